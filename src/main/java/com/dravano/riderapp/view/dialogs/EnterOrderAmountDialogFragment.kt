/*
 * Shows a bottom sheet that asks for an order amount as a whole number and passes it to the
 * callback. setupViews wires up a close icon, a text watcher that turns the submit button on only
 * for a positive amount, and the submit click. That click parses the trimmed field text, calls
 * onAmountEntered and then dismisses.
 */
package com.dravano.riderapp.view.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertBottomSheetDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface
import com.google.android.material.button.MaterialButton

class EnterOrderAmountDialogFragment : AlertBottomSheetDialogFragment<EnterOrderAmountDialogFragment.Callback>() {

    override val viewResourceId: Int
        get() = R.layout.dialog_enter_order_amount

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Closing with the cross dismisses without calling the callback.
        requireView().findViewById<ImageView>(R.id.iv_cross).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.et_amount).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // isNotBlank is checked first, so an empty field never reaches toInt. For example,
                // "  25 " enables the button, while "0" or "" disables it.
                requireView().findViewById<AppCompatEditText>(R.id.et_amount).text?.trim()?.toString()?.let { amountEnteredString ->
                    requireView().findViewById<MaterialButton>(R.id.amount_paid_button).isEnabled =
                        amountEnteredString.isNotBlank() == true && amountEnteredString.toInt() > 0
                }
            }
        })

        requireView().findViewById<MaterialButton>(R.id.amount_paid_button).setOnClickListener {
            // The text is read from the field again instead of reusing the watcher's result, and
            // it is trimmed the same way before toInt.
            requireView().findViewById<AppCompatEditText>(R.id.et_amount).text?.trim()?.toString()?.let { amountEnteredString ->
                callback?.onAmountEntered(amountEnteredString.toInt())
            }
            // Dismissal follows in every case, including when no callback is attached and the
            // amount is dropped.
            dismiss()
        }
    }

    companion object {
        private const val ARG_SHOW_REMOVE_PHOTO_BUTTON = "ARG_SHOW_REMOVE_PHOTO_BUTTON"

        fun newInstance(
                showRemovePhotoButton: Boolean = false
        ): EnterOrderAmountDialogFragment {
            return EnterOrderAmountDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SHOW_REMOVE_PHOTO_BUTTON, showRemovePhotoButton)
                }
            }
        }
    }

    interface Callback : AlertDialogInterface.Callback {
        /**
         * amountEntered is the trimmed field text parsed as an Int.
         */
        fun onAmountEntered(amountEntered: Int)
    }
}

/*
 * Bottom sheet that collects an order number in two parts: a date prefix, prefilled with today's
 * date as yyMMdd, and a code typed into a PinView. A text watcher on each field recomputes whether
 * the submit button is enabled. The button is on only when the edited field is non-blank and the
 * two lengths add up to the sum of two integer resources. Pressing submit sends the callback the
 * date text followed by the code, then closes the sheet. The watchers are attached before the date
 * is prefilled, so writing the date runs the first watcher once.
 */
package com.dravano.riderapp.view.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.chaos.view.PinView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertBottomSheetDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface
import com.dravano.riderapp.extensions.setCursorToTextEnd
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EnterOrderNumberFragment : AlertBottomSheetDialogFragment<EnterOrderNumberFragment.Callback>() {
    interface Callback : AlertDialogInterface.Callback {
        /**
         * Receives the date prefix and code joined into one string.
         */
        fun onOrderNumberEntered(amountEntered: String)
    }

    override val viewResourceId: Int get() = R.layout.dialog_enter_order_number

    /**
     * Views are looked up through the fragment's view, so setup must wait until the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Closing with the cross never reaches the callback.
        view?.findViewById<ImageView>(R.id.iv_cross)!!.setOnClickListener {
            dismiss()
        }

        view?.findViewById<TextView>(R.id.et_order_number)!!
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // If the field has no text, the watcher returns early and leaves the button as
                    // it was.
                    val orderNumber: String = view?.findViewById<AppCompatEditText>(R.id.et_order_number)!!.text?.trim()?.toString() ?: return

                    view?.findViewById<MaterialButton>(R.id.bt_order_number_submitt)!!
                        .isEnabled = if (orderNumber.isBlank()) {
                        false
                    } else {
                        // Trimmed date length plus trimmed code length must equal the two resource
                        // limits combined. For example, with limits of 6 and 4, a six-character
                        // date and a four-digit code give 10 and enable the button, while three
                        // digits give 9 and disable it.
                        orderNumber.length + view?.findViewById<PinView>(
                            R.id.order_code_input_text
                        )!!.text?.trim().toString().length ==
                                (resources.getInteger(R.integer.maxLength_order_date) +
                                resources.getInteger(R.integer.maxLength_order_code))
                    }
                }
            })
        view?.findViewById<TextView>(R.id.order_code_input_text)!!
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Mirrors the date watcher so that editing either field re-checks the same
                    // total.
                    val orderNumber: String = view!!.findViewById<PinView>(R.id.order_code_input_text)!!.text?.trim().toString()

                    view?.findViewById<MaterialButton>(R.id.bt_order_number_submitt)!!
                        .isEnabled = if (orderNumber.isBlank()) {
                        false
                    } else {
                        // The date field's raw text length is used here, without trimming.
                        orderNumber.length + view?.findViewById<AppCompatEditText>(
                            R.id.et_order_number
                        )!!.text.toString().length ==
                                (resources.getInteger(R.integer.maxLength_order_date) +
                                resources.getInteger(R.integer.maxLength_order_code))
                    }
                }
            })
        view?.findViewById<MaterialButton>(R.id.bt_order_number_submitt)!!.setOnClickListener {
            val orderNumber: String? = view?.findViewById<AppCompatEditText>(R.id.et_order_number)!!.text?.trim()?.toString()

            if (orderNumber != null && orderNumber.toString() != null) {
                // The date text is concatenated directly with the PinView text, with no separator,
                // so six date digits followed by a four-digit code arrive as one ten-character
                // string.
                callback?.onOrderNumberEntered(
                    view?.findViewById<AppCompatEditText>(R.id.et_order_number)!!.text
                        .toString() + view?.findViewById<PinView>(
                        R.id.order_code_input_text
                    )!!.text
                )
            }
            // The sheet closes after every submit press, whether or not the callback ran.
            dismiss()

        }

        val currentDateInMillis = System.currentTimeMillis()
        // Locale.US keeps the formatted digits ASCII whatever the device locale, so the prefix is
        // always two-digit year, month and day.
        val sdfTillDate = SimpleDateFormat("yyMMdd", Locale.US)
        val currentDate = sdfTillDate.format(Date(currentDateInMillis))

        // Setting this text fires the date watcher, which evaluates the button against an empty
        // code.
        view?.findViewById<AppCompatEditText>(R.id.et_order_number)!!.setText(currentDate)
        // Places the cursor after the prefilled date so that typing appends to it.
        view?.findViewById<EditText>(R.id.et_order_number)!!.setCursorToTextEnd()
    }

    companion object {
        private const val ARG_SHOW_REMOVE_PHOTO_BUTTON = "ARG_SHOW_REMOVE_PHOTO_BUTTON"

        /**
         * Stores the flag in the fragment arguments so that it survives recreation of the
         * fragment.
         */
        fun newInstance(showRemovePhotoButton: Boolean = false): EnterOrderNumberFragment {
            val fragment = EnterOrderNumberFragment()

            val args = Bundle()

            args.putBoolean(
                ARG_SHOW_REMOVE_PHOTO_BUTTON,
                showRemovePhotoButton
            )

            fragment.arguments = args

            return fragment
        }
    }
}

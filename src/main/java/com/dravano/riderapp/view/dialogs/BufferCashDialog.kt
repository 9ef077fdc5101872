/*
 * Collects a whole-number amount in a dialog and reports it through Callback.onSubmit only when it
 * is at least the minimum passed to newInstance. The minimum is kept in the fragment arguments and
 * read lazily by minAmount, and onViewCreated wires the text field and both buttons. The positive
 * button parses and validates the text and sets an error on the field when the check fails; the
 * next edit clears that error. Both buttons hand the dialog to the callback. Because onSubmit
 * returns Unit, the elvis branch calls dismiss() only when no callback is set.
 */
package com.dravano.riderapp.view.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface
import com.dravano.riderapp.extensions.fromHtml
import com.dravano.riderapp.extensions.makeDialogFullWidth
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

class BufferCashDialog : AlertDialogFragment<BufferCashDialog.Callback>() {

    interface Callback : AlertDialogInterface.Callback {
        fun onSubmit(dialog: Dialog?, amount: Int, isCancelled: Boolean)
    }

    override val viewResourceId = R.layout.layout_buffer_cash_dialog

    /**
     * Read from the arguments on first access and then cached. It is 0 when the arguments or the
     * key are missing, so any amount of 0 or more then passes.
     */
    private val minAmount: Int by lazy {
        arguments?.getInt(KEY_MIN_AMOUNT, 0) ?: 0
    }

    companion object {
        private const val KEY_MIN_AMOUNT = "keyAmount"

        fun newInstance(amount: Int): BufferCashDialog {
            val bundle = Bundle()
            bundle.putInt(KEY_MIN_AMOUNT, amount)
            val fragment = BufferCashDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    private fun setup() {
        setupInput()
        setupPositiveButton()
        setupNegativeButton()
    }

    override fun onResume() {
        dialog?.makeDialogFullWidth()
        super.onResume()
    }

    private fun setupPositiveButton() {
        requireView().findViewById<MaterialButton>(R.id.btnPositive)
            .setOnClickListener {
                val editText =
                    requireView().findViewById<TextInputLayout>(R.id.textInput).editText
                // Empty text, non-numeric text or a value outside the Int range gives null, which
                // validateInput rejects. Text such as "  120 " becomes 120.
                val inputValue = editText?.text?.trim().toString().toIntOrNull()

                if (validateInput(inputValue)) {
                    callback?.onSubmit(dialog, inputValue ?: 0, false) ?: dismiss()
                }
            }
    }

    private fun setupInput() {
        requireView().findViewById<TextInputLayout>(R.id.textInput).editText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextInputLayout>(R.id.textInput)
                        .error = null
                }
            })
        }
    }

    private fun validateInput(input: Int?): Boolean {
        var isValidInput = true
        // With minAmount 500, an input of 450 fails and 500 passes. The error is the string
        // resource formatted with minAmount and rendered from HTML.
        if (input == null || input < minAmount) {
            isValidInput = false
            requireView().findViewById<TextInputLayout>(R.id.textInput).error =
                getString(R.string.place_holder_buffer_cash_error, minAmount).fromHtml()
        }
        return isValidInput
    }

    private fun setupNegativeButton() {
        requireView().findViewById<MaterialButton>(R.id.btnNegative)
            .setOnClickListener { callback?.onSubmit(dialog, 0, true) ?: dismiss() }
    }
}

/*
 * Asks for a base URL string and returns it through Callback.onSubmit once it is non-blank.
 * onViewCreated wires the text field and both buttons. The positive button trims and checks the
 * text and sets an error on the field when the text is blank; any later edit clears that error.
 * dismiss() runs only when no callback is set, since onSubmit returns Unit; otherwise the dialog
 * is passed to the callback.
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
import com.dravano.riderapp.extensions.makeDialogFullWidth
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

class ChangeBaseUrlDialog : AlertDialogFragment<ChangeBaseUrlDialog.Callback>() {

    interface Callback : AlertDialogInterface.Callback {
        fun onSubmit(dialog: Dialog?, isCancelled: Boolean, url: String)
    }

    override val viewResourceId = R.layout.layout_change_base_url_dialog

    companion object {
        /**
         * Creates the fragment with no arguments bundle, because this dialog needs no input
         * values.
         */
        fun newInstance(): ChangeBaseUrlDialog {
            val fragment = ChangeBaseUrlDialog()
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

    /**
     * The width adjustment is applied again on every resume, before the base class resumes.
     */
    override fun onResume() {
        dialog?.makeDialogFullWidth()
        super.onResume()
    }

    private fun setupPositiveButton() {
        requireView().findViewById<MaterialButton>(R.id.btnPositive)
            .setOnClickListener {
                val editText =
                    requireView().findViewById<TextInputLayout>(R.id.textInput).editText
                // Surrounding whitespace is removed before the check and before the value is
                // reported, so "  abc  " becomes "abc".
                val inputValue = editText?.text?.trim().toString()

                if (validateInput(inputValue)) {
                    callback?.onSubmit(dialog,false, inputValue) ?: dismiss()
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

    private fun validateInput(input: String): Boolean {
        var isValidInput = true
        // This check covers only blankness; the text is not checked for URL form here.
        if (input.isBlank()) {
            isValidInput = false
            requireView().findViewById<TextInputLayout>(R.id.textInput).error =
                getString(R.string.valid_base_url)
        }
        return isValidInput
    }

    private fun setupNegativeButton() {
        requireView().findViewById<MaterialButton>(R.id.btnNegative)
            .setOnClickListener { callback?.onSubmit(dialog, true, "") ?: dismiss() }
    }
}

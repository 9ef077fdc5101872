/*
 * Lets the user change their PIN through three fields: old, new and confirmation. A tap on the
 * button reads and trims all three fields and checks them in order. If they pass, it hands the old
 * and new PIN to the activity-scoped SettingsViewModel; otherwise it shows one error dialog. The
 * error path rechecks the fields in the same order, so the first failing field decides the
 * message.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.ValidationUtils
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.viewmodels.SettingsViewModel
import kotlinx.android.synthetic.main.fragment_change_pin.*

class ChangePinFragment : AppSupportFragment() {

    companion object {
        fun newInstance(): ChangePinFragment = ChangePinFragment()
    }

    override val viewResourceId: Int
        get() = R.layout.fragment_change_pin

    override val titleResId: Int?
        get() = R.string.title_change_pin

    // Scoped to the host activity, so this instance is shared with anything else there that asks
    // for SettingsViewModel. It is created on first use and then cached, and it throws if first
    // touched while the fragment is detached.
    private val viewModel: SettingsViewModel by lazy {
        if (lifecycleActivity != null) {
            ViewModelProvider(lifecycleActivity!!, vmFactory).get(SettingsViewModel::class.java)
        } else {
            throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        change_pin_button.setOnClickListener {
            changePin()
        }

        // Posting runs the focus request from the view's message queue, after the current setup
        // pass has finished.
        old_pin_text.post {
            old_pin_text.requestFocus()
        }
    }

    private fun changePin() {
        val oldPin = old_pin_text.text.toString().trim()
        val newPin = new_pin_text.text.toString().trim()
        val confirmPin = confirm_pin_text.text.toString().trim()

        // The checks short-circuit left to right, so a blank old PIN skips the rest. The confirm
        // check compares the trimmed strings read above, not the raw field text.
        val isValid = with(old_pin_text) {
            isValidInput()
        } && with(new_pin_text) {
            isValidInput { ValidationUtils.isValidPin(context, it) }
        } && with(confirm_pin_text) {
            isValidInput { confirmPin == newPin }
        }

        if (isValid) {
            viewModel.updatePassword(oldPin, newPin)
        } else {
            // Each later check runs only if no earlier field gave a message, so with both the old
            // and new fields blank only the old-PIN message is shown.
            var errorMessage =
                old_pin_text.getValidationError(getString(R.string.old_pin_empty_error))
            if (errorMessage.isNullOrBlank()) {
                errorMessage = new_pin_text.getValidationError(
                    getString(R.string.new_pin_empty_error),
                    getString(R.string.error_message_pin_code)
                )
            }
            // getValidationError only tests for blank text, so a non-blank but invalid new PIN is
            // caught here instead.
            if (errorMessage.isNullOrBlank() &&
                !new_pin_text.isValidInput { ValidationUtils.isValidPin(new_pin_text.context, it) }
            ) {
                errorMessage = getString(R.string.error_message_pin_code)
            }
            if (errorMessage.isNullOrBlank()) {
                errorMessage = confirm_pin_text.getValidationError(
                    getString(R.string.confirm_new_pin_empty_error),
                    getString(R.string.error_pin_mismatch)
                )
            }
            // Used when no field gives a message, which happens whenever all three fields are
            // non-blank and the new PIN is valid.
            showError(errorMessage ?: getString(R.string.error_pin_mismatch))
        }
    }

    private fun EditText.isValidInput(validator: (String) -> Boolean = { it.isNotBlank() }): Boolean =
        validator(text.toString())

    // Returns errorOnEmpty for blank text and null otherwise, because the default isValidInput
    // check is the same non-blank test and cannot fail once the first branch is passed.
    private fun EditText.getValidationError(
        errorOnEmpty: String = context.getString(R.string.error_message_empty_field),
        errorOnInvalid: String = errorOnEmpty
    ): String? = when {
        text.toString().isNotBlank().not() -> errorOnEmpty
        isValidInput().not() && errorOnInvalid.isNotBlank() -> errorOnInvalid
        else -> null
    }

    private fun showError(message: String) {
        lifecycleActivity?.let {
            GenericInfoDialog.showGenericInfoDialog(
                it,
                parentFragmentManager,
                message,
                getString(R.string.change_pin_error),
                false,
                getString(R.string.ok)
            )
        }
    }
}

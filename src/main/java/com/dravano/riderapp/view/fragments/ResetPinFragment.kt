/*
 * Collects a new PIN and its confirmation, then asks the activity-shared AuthenticationViewModel
 * to reset the password with the new PIN. A reset happens only when both checks pass: the PIN must
 * be valid and the two entries must match. Going back clears the OTP stored on the shared rider
 * before the normal back handling runs.
 */
package com.dravano.riderapp.view.fragments

import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.validate
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.ValidationUtils
import com.dravano.riderapp.view.widgets.CustomInputView
import com.dravano.riderapp.viewmodels.AuthenticationViewModel
import com.google.android.material.button.MaterialButton
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

class ResetPinFragment :
    AppSupportFragment() {

    companion object {
        fun newInstance(): ResetPinFragment {
            return ResetPinFragment()
        }
    }

    // Shared with the host activity
    private val viewModel by lazy {
        val activity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, vmFactory).get(AuthenticationViewModel::class.java)
    }

    @get:StringRes
    override val titleResId: Int?
        get() = R.string.title_reset_pin

    @LayoutRes
    override val viewResourceId: Int = R.layout.fragment_reset_pin

    override fun onNavigateBack(): Boolean {
        // If the rider LiveData holds no value, nothing is cleared and back handling still
        // proceeds.
        viewModel.rider.value?.mobileNumberOTP = null
        return super.onNavigateBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        view?.findViewById<MaterialButton>(R.id.reset_pin_button)!!.setOnClickListener {
            resetPin()
        }

        // Posting defers the focus request until the view has been attached and laid out, so the
        // new-PIN field is focused once the screen appears.
        view?.findViewById<CustomInputView>(R.id.ci_new_pin)!!.post {
            view?.findViewById<CustomInputView>(R.id.ci_new_pin)!!.requestFocus()
        }
    }

    private fun resetPin() {
        // Both entries are trimmed before comparison, so "1234 " and "1234" count as matching.
        val newPin = view?.findViewById<CustomInputView>(R.id.ci_new_pin)!!.text.trim()
        val confirmPin = view?.findViewById<CustomInputView>(R.id.ci_confirm_pin)!!.text.trim()

        // Both validations are stored in separate values before the combined check. This makes
        // both run and show their errors together; an inline && would skip the second one when the
        // first fails.
        val isPinValid = view?.findViewById<CustomInputView>(R.id.ci_new_pin)!!.validate(
            errorOnEmpty = getString(R.string.error_message_pin_code)
        ) {
            return@validate ValidationUtils.isValidPin(view?.findViewById<CustomInputView>(R.id.ci_new_pin)!!.context, it)
        }

        // An empty confirmation field shows the mismatch message, because that is the message
        // passed as errorOnEmpty.
        val isPinMatching = view?.findViewById<CustomInputView>(R.id.ci_confirm_pin)!!.inputField.validate(
            errorOnEmpty = getString(R.string.error_pin_mismatch)
        ) { confirmPin == newPin }

        if (isPinMatching && isPinValid) {
            viewModel.resetPassword(newPin)
        }
    }
}

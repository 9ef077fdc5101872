/*
 * Shows the rider's profile from a SettingsViewModel and lets the user change the email or mobile
 * number through an input dialog. An email is sent straight to updateEmail. A new number is first
 * kept in newPhoneNumber and passed to verifyPhoneNumber. When the view model later emits
 * showOtpDialog, a one-time-password dialog opens, and its submission sends that stored number
 * with the password to updatePhoneNumber.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.dialogs.OneTimePasswordDialogFragment
import com.dravano.riderapp.view.dialogs.UpdateProfileDialog
import com.dravano.riderapp.viewmodels.SettingsViewModel
import kotlinx.android.synthetic.main.fragment_profile.*

class ProfileFragment : AppSupportFragment() {

    // Carries the number typed in the update dialog over to the OTP dialog. It stays empty until a
    // phone number is submitted, so an OTP event arriving before that passes an empty string.
    var newPhoneNumber = ""

    override val viewResourceId: Int = R.layout.fragment_profile
    override val titleResId: Int? = R.string.title_profile_fragment

    // Shared with the hosting activity
    private val viewModel by lazy {
        // Throws if first read while detached. The first read happens in setupObservers, which
        // runs from onViewCreated, after attachment.
        ViewModelProvider(
            lifecycleActivity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            getVmFactory()
        ).get(SettingsViewModel::class.java)
    }

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        mobile_number_text_input.setOnClickListener {
            val title = getString(R.string.title_enter_phone_number)
            updateProfileDialog(title)
        }
        email_address_text_input.setOnClickListener {
            val title = getString(R.string.title_enter_email)
            updateProfileDialog(title)
        }
    }

    private fun setupObservers() {
        // newPhoneNumber is read when the event arrives, not when verification was requested, so a
        // second phone submission in between changes the number shown and updated.
        viewModel.showOtpDialog.observe(viewLifecycleOwner, EventObserver {
            val message = getString(R.string.title_enter_otp)
            val fragment = OneTimePasswordDialogFragment.newInstance(message, newPhoneNumber)
            fragment.showDialog(parentFragmentManager, object : OneTimePasswordDialogFragment.Callback {
                override fun onPasswordSubmit(password: String) {
                    viewModel.updatePhoneNumber(newPhoneNumber, password)
                }

                override fun onPasswordResendRequested(phoneNumber: String) {
                    // Blank numbers skip the resend. resendOTP = true marks this as a repeat
                    // request, unlike the first verifyPhoneNumber call in updateProfileDialog,
                    // which passes false.
                    if (!phoneNumber.isBlank())
                        viewModel.verifyPhoneNumber(phoneNumber, resendOTP = true)
                }

            })
        })

        // Each emission overwrites all four fields, including any text shown from an earlier
        // emission.
        viewModel.userProfile.observe(viewLifecycleOwner) {
            first_name_text_input.setText(it.firstName)
            last_name_text_input.setText(it.lastName)
            mobile_number_text_input.setText(it.mobileNumber)
            email_address_text_input.setText(it.email)
        }
    }

    private fun updateProfileDialog(title: String) {
        val dialog = UpdateProfileDialog.newInstance(title)
        dialog.showDialog(parentFragmentManager, object : UpdateProfileDialog.Callback {
            override fun onInputSubmit(inputText: String?) {
                // A null input closes the flow silently. Otherwise the branch is chosen by
                // comparing the dialog title with the resource strings. For example, a dialog
                // opened from email_address_text_input has title_enter_email and calls
                // updateEmail. A title matching neither string does nothing.
                inputText ?: return
                if (title == getString(R.string.title_enter_email))
                    viewModel.updateEmail(inputText)
                else if (title == getString(R.string.title_enter_phone_number)) {
                    newPhoneNumber = inputText
                    viewModel.verifyPhoneNumber(inputText, false)
                }
            }
        })
    }
}

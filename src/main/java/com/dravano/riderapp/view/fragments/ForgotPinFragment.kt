/*
 * Collects a phone number to recover a forgotten PIN and sends it to the activity-scoped
 * AuthenticationViewModel through forgetPassword. The Next button is enabled only while
 * ValidationUtils accepts the trimmed input. When the view model emits showOTPDialog, an OTP
 * dialog opens; submitted codes go to verifyOtp and resend requests go to
 * resendOTPToVerifiedPhone. When the rider LiveData reports a verified mobile number, the view
 * model is asked to navigate to the reset screen.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.databinding.FragmentForgotPinBinding
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.ValidationUtils
import com.dravano.riderapp.view.dialogs.OneTimePasswordDialogFragment
import com.dravano.riderapp.viewmodels.AuthenticationViewModel

class ForgotPinFragment: AppSupportFragment() {

    override val viewResourceId = R.layout.fragment_forgot_pin

    // Shared with the host activity
    private val viewModel: AuthenticationViewModel by lazy {
        // The view model is created on first use, in setupObserver. If lifecycleActivity is null,
        // error() throws IllegalStateException, and lazy retries on the next access because it
        // does not cache a failure.
        lifecycleActivity?.run {
            ViewModelProvider(this, vmFactory).get(AuthenticationViewModel::class.java)
        } ?: error("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * This is assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException, so setupViews and setupObserver must run only after
     * the view is inflated.
     */
    private lateinit var binding: FragmentForgotPinBinding

    override val titleResId: Int?
        get() = R.string.title_forgot_pin

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForgotPinBinding.inflate(inflater, container, false)
        return binding.root.also { setContentView(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, and
        // registering them again with a recreated view does not stack listeners.
        setupObserver()
    }

    private fun setupViews() {
        setUpToolbar()

        (binding.ciPhoneNumber.inputField as TextView).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Enable "next" only for a valid phone number
                binding.buttonNext.isEnabled = ValidationUtils.isValidMobileNumber(
                    binding.ciPhoneNumber.inputField.context,
                    binding.ciPhoneNumber.inputField.text.toString().trim()
                )
            }
        })

        binding.buttonNext.setOnClickListener {
            performForgetPassword()
        }
    }

    private fun setupObserver() {
        // The phone number is read from the field when the event arrives. If the text changed
        // after Next was pressed, the dialog shows the current text, not the number that was
        // submitted.
        viewModel.showOTPDialog.observe(viewLifecycleOwner, EventObserver{
            val dialogTitle = getString(R.string.title_enter_otp)
            val oneTimePasswordDialogFragment = OneTimePasswordDialogFragment.newInstance(
                title = dialogTitle,
                phoneNumber = binding.ciPhoneNumber.inputField.text.toString().trim()
            )
            oneTimePasswordDialogFragment.showDialog(
                parentFragmentManager,
                object : OneTimePasswordDialogFragment.Callback{
                    override fun onPasswordSubmit(password: String) {
                        viewModel.verifyOtp(password)
                    }

                    override fun onPasswordResendRequested(phoneNumber: String) {
                        // Blank numbers from the dialog are ignored, so no resend request is made
                        // for them.
                        if (phoneNumber.isNotBlank()){
                            viewModel.resendOTPToVerifiedPhone(phoneNumber)
                        }
                    }
                }
            )
        })

        viewModel.rider.observe(viewLifecycleOwner){
            // Each emission is checked. Only a verified number triggers navigation, and unverified
            // rider updates leave the screen as it is.
            if (it.isMobileNumberVerified){
                viewModel.navigateToResetPassword()
            }
        }
    }

    private fun performForgetPassword() {
        val phoneNumber = binding.ciPhoneNumber.inputField.text.toString().trim()
        // Trimming makes whitespace-only input count as blank. For example, "  " shows the
        // empty-field error rather than calling the view model.
        if (phoneNumber.isBlank()) {
            binding.ciPhoneNumber.error = getString(R.string.error_message_empty_field)
        } else {
            viewModel.forgetPassword(phoneNumber)
        }
    }


    private fun setUpToolbar() {
        // The built-in title is hidden and the custom toolbarTitle view shows the phone-number
        // hint instead. The home-as-up button stays enabled.
        setupActionBar(toolbar = binding.toolbarView.toolbar){
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            binding.toolbarView.toolbarTitle.text = getString(R.string.hint_phone_number)
        }
    }

    companion object {
        fun newInstance() = ForgotPinFragment()
    }

}

/*
 * Runs the login screen: a phone-number field, a PIN field, sign-up and forgot-PIN links, and a
 * base-URL button that starts hidden. Text watchers enable the login button only while both fields
 * have the expected lengths. Pressing login checks for blank fields and for network access, then
 * passes the trimmed credentials to the AuthenticationViewModel. The view model answers with a
 * one-time-password event, which opens an OTP dialog whose input goes back to the view model.
 * onCreateView must set the binding before onViewCreated wires up the views and observers.
 */
package com.dravano.riderapp.view.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.databinding.FragmentLoginBinding
import com.dravano.riderapp.extensions.getCompatColor
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.utils.NetworkUtils
import com.dravano.riderapp.view.activities.SplashActivity
import com.dravano.riderapp.view.dialogs.ChangeBaseUrlDialog
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.view.dialogs.OneTimePasswordDialogFragment
import com.dravano.riderapp.viewmodels.AuthenticationViewModel

class LoginFragment : AppSupportFragment() {

    companion object {
        fun newInstance(): LoginFragment = LoginFragment()
    }

    override val viewResourceId: Int = R.layout.fragment_login
    override val titleResId: Int? = null
    /**
     * The view model is scoped to the host activity, so other fragments of that activity share it.
     * Because it is lazy, the first access must happen while the fragment is attached; accessing
     * it while detached throws.
     */
    internal val viewModel: AuthenticationViewModel by lazy {
        val activity = getLifecycleActivity()
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, getVmFactory())
            .get(AuthenticationViewModel::class.java)
    }
    /**
     * This is assigned in onCreateView, and every helper below reads it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: FragmentLoginBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        setContentView(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
        // The postponed enter transition resumes only after setupViews, so appLogo already has its
        // transition name when the shared-element animation runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getLifecycleActivity()?.supportStartPostponedEnterTransition()
        }
    }

    private fun setupViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val transitionName = getString(R.string.transition_appLogo)
            binding.appLogo.transitionName = transitionName
        }
        setSignUpButtonText()

        binding.btnForgotPin.setOnClickListener {
            viewModel.navigateToForgotPassword()
        }

        binding.btnSignUp.setOnClickListener {
            viewModel.navigateToSignUpBasicInfo()
        }

        binding.loginButton.setOnClickListener {
            performLogin()
        }

        // The button is hidden, but its listener is still attached, so making it visible is enough
        // to reach showBaseUrlDialog.
        binding.btnChangeBaseUrl.visibility = View.GONE
        binding.btnChangeBaseUrl.setOnClickListener {
            showBaseUrlDialog()
        }

        // Both watchers call validate after every edit, so the button's enabled state always
        // follows the current contents of both fields.
        binding.ciPhoneNumberText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validate()
            }
        })

        binding.ciPinText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validate()
            }
        })

        // Returning true consumes the Next action after moving focus to the PIN field; any other
        // action returns false and gets the default handling.
        binding.ciPhoneNumberText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.ciPinText.requestFocus()
                true
            } else false
        }

        // Done on the PIN field goes through the login button's click listener, so the keyboard
        // path runs the same performLogin checks as a tap.
        binding.ciPinText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.loginButton.performClick()
                true
            } else false
        }
    }

    private fun validate() {
        // Lengths are taken from the untrimmed text. For example, 11 phone characters and 4 PIN
        // characters enable the button, while 10 or 12 phone characters disable it.
        val isMobileNumberProper = binding.ciPhoneNumberText.text.length == 11
        val isPinProper = binding.ciPinText.text.length == 4
        binding.loginButton.isEnabled = isMobileNumberProper && isPinProper
    }

    private fun showBaseUrlDialog() {
        val dialog = ChangeBaseUrlDialog.newInstance()
        dialog.showDialog(
            childFragmentManager,
            object : ChangeBaseUrlDialog.Callback {
                // The dialog is dismissed on both cancel and submit. Only a submit with an
                // attached activity stores the URL and restarts at SplashActivity with the task
                // cleared, so the app starts over from the splash screen.
                override fun onSubmit(dialog: Dialog?, isCancelled: Boolean, url: String) {
                    dialog?.dismiss()
                    if (!isCancelled) {
                        getLifecycleActivity()?.let { activity ->
                            viewModel.onBaseUrlChanged(url)
                            val intent = Intent(activity, SplashActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                            startActivity(intent)
                            activity.finish()
                        }
                    }
                }
            }
        )
    }

    private fun setupObservers() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. The
        // phone number is read from the field when the event arrives, not when login was pressed.
        viewModel.showOTPDialog.observe(viewLifecycleOwner, EventObserver {
            val title = getString(R.string.title_enter_otp)
            val dialog = OneTimePasswordDialogFragment.newInstance(
                title,
                binding.ciPhoneNumberText.text.toString().trim())

            dialog.showDialog(parentFragmentManager,
                object : OneTimePasswordDialogFragment.Callback {
                    override fun onPasswordSubmit(password: String) {
                        viewModel.verifyLoginOtp(password)
                    }

                    override fun onPasswordResendRequested(phoneNumber: String) {
                        // A blank phone number from the dialog is ignored, and no resend request
                        // reaches the view model.
                        if (phoneNumber.isNotBlank())
                            viewModel.resendOTPToVerifiedPhone(phoneNumber)
                    }
                })
        })
    }

    private fun setSignUpButtonText() {
        val clickTextString = getString(R.string.label_sign_up)
        // The label is placed into the motto format and then found again with indexOf, so only its
        // first occurrence in the full string gets styled.
        val fullString = getString(R.string.sign_up_motto_format, clickTextString)
        val wordToBeStyled = clickTextString
        val spannable = SpannableStringBuilder(fullString)
        val boldStyle = StyleSpan(Typeface.BOLD)
        val start = spannable.indexOf(wordToBeStyled)

        spannable.setSpan(boldStyle, start, start + wordToBeStyled.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // The colour spans need a context and are skipped without one, while the bold span is
        // always applied. For example, with start 10 and a 7-character label, black covers 0–10
        // and the primary colour and bold cover 10–17.
        context?.let {
            val darkGrayColor = it.getCompatColor(R.color.black)
            val primaryColor = it.getCompatColor(R.color.primaryColor)

            spannable.setSpan(ForegroundColorSpan(darkGrayColor), 0, start, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(primaryColor), start, start + wordToBeStyled.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        binding.btnSignUp.text = spannable
    }

    /**
     * Each field's error is set, or cleared with null, on every call, so errors from an earlier
     * attempt disappear once the field is filled.
     */
    private fun canUserLogin(mobileNumber: String, pin: String): Boolean {
        var isMobileNumberFieldValid = true
        var isPinFieldValid = true
        var message: String? = null
        if (mobileNumber.isBlank()) {
            isMobileNumberFieldValid = false
            message = getString(R.string.error_message_empty_field)
        }

        binding.ciPhoneNumberText.error = message
        // The message is reset here so a phone-number error is not copied onto a PIN field that is
        // filled.
        message = null
        if (pin.isBlank()) {
            isPinFieldValid = false
            message = getString(R.string.error_message_empty_field)
        }

        binding.ciPinText.error = message

        return isMobileNumberFieldValid && isPinFieldValid
    }

    private fun performLogin() {
        // The values are trimmed before the blank check and before they are sent, so a field with
        // only spaces counts as empty here.
        val mobileNumber = binding.ciPhoneNumberText.text.toString().trim()
        val pin = binding.ciPinText.text.toString().trim()

        if (canUserLogin(mobileNumber, pin)) {
            // Without a context nothing happens: no login call and no dialog.
            context?.let {
                if (NetworkUtils.isNetworkAvailable(it)) {
                    viewModel.login(mobileNumber, pin)
                } else {
                    // If the fragment has lost its activity, the network-error dialog is skipped
                    // silently.
                    val activity = getLifecycleActivity() ?: return
                    val message = getString(R.string.error_message_network_not_available)
                    val title = getString(R.string.error_title_network_not_available)
                    val closeButtonText = getString(R.string.ok)
                    GenericInfoDialog.showGenericInfoDialog(activity, parentFragmentManager,
                        message, title, false, closeButtonText)
                }
            }
        }
    }
}

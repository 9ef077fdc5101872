/*
 * Runs the sign-up phone verification step: it shows the rider's phone number, takes the one-time
 * code in a PinView, enables Next once enough characters are typed, and verifies the code through
 * the shared AuthenticationViewModel before navigating on. A java.util.Timer counts down to a
 * resend deadline on a background thread and posts each UI update to a main-thread Handler. For
 * autofill, onStart starts the SMS User Consent flow and registers a receiver; the receiver
 * launches the consent screen, and the launcher's callback copies the first digit run into the
 * PinView. The receiver lives only between onStart and onStop, while the timer is cancelled before
 * each restart and in onDestroy.
 */
package com.dravano.riderapp.view.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.chaos.view.PinView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.drawableTinted
import com.dravano.riderapp.extensions.openDefaultActivityResultContract
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.extensions.toTimeString
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.viewmodels.AuthenticationViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.button.MaterialButton
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import kotlin.math.pow
import timber.log.Timber

class SignUpVerifyOtpFragment : AppSupportFragment() {

    companion object {
        fun newInstance() = SignUpVerifyOtpFragment()
    }

    override val viewResourceId: Int
        get() = R.layout.fragment_sign_up_verify_otp

    override val titleResId: Int?
        get() = R.string.number_ki_tasdeeq

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance;
     * the first access throws if the fragment is not attached.
     */
    private val viewModel: AuthenticationViewModel by lazy {
        val activity = this.lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, this.vmFactory).get(AuthenticationViewModel::class.java)
    }
    /**
     * Lazy because resources are only available once the fragment has a context.
     */
    private val oneTimePasswordLength by lazy { resources.getInteger(R.integer.length_oneTimePassword) }
    /**
     * Matches a run of digits, so in "Your code is 123456, valid 2 min" the first find() returns
     * "123456".
     */
    private val numberPattern = Pattern.compile("\\d+")
    private var oneTimePasswordResendTimer: Timer? = null
    /**
     * Holds an epoch-millisecond deadline once getResendTimer has run; the initial 60 is
     * overwritten in setupViews before the timer reads it.
     */
    private var oneTimePasswordTimeout: Long = 60
    private val handler = Handler(Looper.getMainLooper())
    private var oneTimePasswordSMSReceiver: SMSConsentBroadcastReceiver? = null
    /**
     * Created as a field initializer so the launcher is registered before the fragment starts, as
     * AndroidX result launchers require; the callback receives the result of the consent screen.
     */
    private val openSMSConsentBroadcastReceiver: ActivityResultLauncher<Intent> =
        openDefaultActivityResultContract { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val message: String? =
                    result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (!message.isNullOrBlank()) {
                    val matcher = numberPattern.matcher(message)
                    // Only the first digit run is checked: with a length of 6, "Code 12345 ..." is
                    // ignored rather than filled.
                    if (matcher.find()) {
                        val code = matcher.group()
                        if (code.length == oneTimePasswordLength) {
                            view?.findViewById<PinView>(R.id.otpInputText)?.setText(code)
                        }
                    }
                }
            }
        }

    override fun onStart() {
        super.onStart()
        startSMSRetriever()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }


    /**
     * Resends the code to the number shown in phoneNumberTv; the callback restarts the countdown
     * and discards its returned string.
     */
    private fun registerResendCodeTvClickListener() {
        view!!.findViewById<TextView>(R.id.resendCodeTv).setOnClickListener {
            viewModel.verifyPhoneNumber(view!!.findViewById<TextView>(R.id.phoneNumberTv).text.toString(), true) {
                getResendTimer()
            }
        }
    }

    /** Restarts the resend countdown and returns its initial formatted value. */
    private fun getResendTimer(): String {
        stopResendTimer()

        val calendar = Calendar.getInstance()
        val passwordTimeout = passwordTimeoutMultiplier
        // With a multiplier of 1 this is 2^1 × 60 = 120 seconds, so the deadline is two minutes
        // from now.
        calendar.add(Calendar.SECOND, 2.0.pow(passwordTimeout).toInt() * 60)
        oneTimePasswordTimeout = calendar.timeInMillis

        oneTimePasswordResendTimer = Timer()
        val fixedRateTimer = oneTimePasswordResendTimer!!.apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer thread immediately and then every 1000 ms; UI work is
                    // posted to the main thread and guarded by isAdded because the fragment may be
                    // detached when the post runs.
                    val milliSecRemaining = oneTimePasswordTimeout - Calendar.getInstance().timeInMillis
                    if (milliSecRemaining >= 0) {
                        val currentTimeRemaining = DateTimeUtils.timeDifferenceBreakdown(milliSecRemaining)
                        handler.post {
                            if (isAdded) {
                                showTimer()
                                val currentTimeDifference = getString(R.string.format_timeout, currentTimeRemaining.minutes.toTimeString, currentTimeRemaining.seconds.toTimeString)
                                setTimer(currentTimeDifference)
                            }
                        }
                    } else {
                        // Once the deadline passes, the task cancels its own timer and restores
                        // the resend link if a view still exists.
                        stopResendTimer()
                        handler.post { if (view != null) hideTimer() }
                    }
                }
            }, 0, 1000)
        }
        oneTimePasswordResendTimer = fixedRateTimer

        // Computed synchronously so the caller gets the starting value without waiting for the
        // first tick.
        val milliSecRemaining = oneTimePasswordTimeout - Calendar.getInstance().timeInMillis
        val currentTimeRemaining = DateTimeUtils.timeDifferenceBreakdown(milliSecRemaining)
        return getString(R.string.format_timeout, currentTimeRemaining.minutes.toTimeString, currentTimeRemaining.seconds.toTimeString)
    }

    private fun showTimer() {
        view!!.findViewById<TextView>(R.id.resendCodeTv).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.intezarKarinTv).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.timerTv).visibility = View.VISIBLE
    }

    private fun setTimer(timerValue: String) {
        view!!.findViewById<TextView>(R.id.timerTv).text = timerValue
    }

    private fun hideTimer() {
        view!!.findViewById<TextView>(R.id.intezarKarinTv).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.timerTv).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.resendCodeTv).visibility = View.VISIBLE
    }

    /**
     * Pairs with the registration triggered from onStart, so the receiver is never left registered
     * while the fragment is stopped.
     */
    override fun onStop() {
        stopSMSRetriever()
        super.onStop()
    }

    /**
     * The countdown keeps running while the fragment is stopped; its UI updates are skipped unless
     * the fragment is added.
     */
    override fun onDestroy() {
        stopResendTimer()
        super.onDestroy()
    }

    /**
     * Works when no timer exists; purge drops the cancelled tasks, and clearing the field lets
     * getResendTimer start fresh.
     */
    private fun stopResendTimer() {
        oneTimePasswordResendTimer?.cancel()
        oneTimePasswordResendTimer?.purge()
        oneTimePasswordResendTimer = null
    }

    private fun setupViews() {
        setUpToolbar()
        showPhoneNumber()
        animateProgressBar()
        registerEditPhoneNumberLayoutClickListener()
        registerTextChangeListenerOfOtpInputText()
        registerResendCodeTvClickListener()
        registerNextButtonClickListener()
        // Called last, after the listeners are in place; the first tick hides the resend link and
        // shows the countdown.
        getResendTimer()
    }

    private fun registerNextButtonClickListener() {
        view!!.findViewById<MaterialButton>(R.id.nextButton).setOnClickListener {
            viewModel.verifySignUpOtp(view!!.findViewById<PinView>(R.id.otpInputText).text.toString()) {
                navigateToSignUpSetPinFragment()
            }
        }
    }

    private fun navigateToSignUpSetPinFragment() {
        viewModel.navigateToSignUpSetPin()
    }

    private fun registerTextChangeListenerOfOtpInputText() {
        view!!.findViewById<TextView>(R.id.otpInputText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Trimmed length is compared with the configured length: with 6, "12345" keeps
                    // Next disabled and "123456" enables it.
                    val enableNextButton = s.toString().trim().length >= oneTimePasswordLength
                    view?.findViewById<MaterialButton>(R.id.nextButton)?.isEnabled = enableNextButton
                }
            })
    }

    private fun animateProgressBar() {
        // After 400 ms the progress is set to 75, with animation only from API 24, where
        // setProgress(int, boolean) exists.
        view!!.findViewById<ProgressBar>(R.id.signUpProgress).postDelayed({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) view!!.findViewById<ProgressBar>(R.id.signUpProgress).setProgress(75, true)
            else view!!.findViewById<ProgressBar>(R.id.signUpProgress).setProgress(75)
        }, 400)
    }

    private fun registerEditPhoneNumberLayoutClickListener() {
        view!!.findViewById<LinearLayout>(R.id.editPhoneNumberLayout).setOnClickListener {
            // Editing the number goes back to the previous screen instead of opening an editor
            // here.
            lifecycleActivity?.onBackPressed()
        }
    }

    private fun showPhoneNumber() {
        // With no rider loaded, the number text is left unchanged; the resend listener reads its
        // number back from this TextView.
        val rider = viewModel.rider.value ?: return
        view!!.findViewById<TextView>(R.id.phoneNumberTv).text = rider.mobileNumber
    }

    private fun setUpToolbar() {
        setupActionBar(view?.findViewById<Toolbar>(R.id.toolbar)) {
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            val drawable = requireContext().drawableTinted(R.drawable.ic_arrow_left, R.color.black)
            drawable?.let { setHomeAsUpIndicator(it) }
            view!!.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.number_ki_tasdeeq)
        }
    }


    private fun startSMSRetriever() {
        val context = context ?: return
        val client = SmsRetriever.getClient(context)
        // A null sender lets the consent API match messages from any number.
        val clientStartTask = client.startSmsUserConsent(null)
        // The retriever starts only after consent start succeeds; without failure listeners, a
        // failed task leaves no receiver registered.
        clientStartTask.addOnSuccessListener {
            val retrieverTask = client.startSmsRetriever()
            retrieverTask.addOnSuccessListener {
                // The task can complete after the fragment is stopped or detached, and then no
                // receiver is registered.
                if (!isAdded || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@addOnSuccessListener
                // Clears any earlier receiver first, so repeated onStart calls do not register
                // twice.
                stopSMSRetriever()
                oneTimePasswordSMSReceiver = SMSConsentBroadcastReceiver()
                val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                // The permission argument limits delivery to broadcasters holding
                // SmsRetriever.SEND_PERMISSION.
                this.context?.registerReceiver(oneTimePasswordSMSReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
        }
    }

    private fun stopSMSRetriever() {
        // Skipped when the fragment has no context, and the reference is cleared either way.
        oneTimePasswordSMSReceiver?.apply { context?.unregisterReceiver(this) }
        oneTimePasswordSMSReceiver = null
    }

    /**
     * Used as the exponent in the resend deadline, so 1 gives a two-minute wait.
     */
    private val passwordTimeoutMultiplier: Int
        get() = 1

    /**
     * Inner so it can reach the fragment's consent launcher.
     */
    inner class SMSConsentBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                intent.extras?.apply {
                    // Returns when the status extra is missing or is not a Status.
                    val smsRetrieverStatus = get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
                    // Only SUCCESS is handled; timeouts and other codes leave the code to be typed
                    // by hand.
                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val consentIntent = getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            try {
                                // Approving the consent screen delivers the message to the
                                // launcher callback, which fills the PinView.
                                openSMSConsentBroadcastReceiver.launch(consentIntent)
                            } catch (e: ActivityNotFoundException) {
                                // Logs the failure without rethrowing, so typing the code by hand
                                // still works.
                                Timber.e(e, "SMS Permission denied")
                            }
                        }
                    }
                }
            }
        }
    }
}

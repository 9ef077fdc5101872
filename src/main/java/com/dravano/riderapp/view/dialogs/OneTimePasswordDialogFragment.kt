/*
 * A dialog asks the rider for a one-time password sent by SMS to a given phone number, and hands
 * the entry or a resend request to a Callback. onCreate starts the SMS User Consent flow. A
 * registered broadcast receiver launches the system consent prompt, and the approved message's
 * first run of digits fills the PinView when its length is right. onCreateDialog builds the view
 * by hand and starts the resend countdown. onShow then captures the dialog buttons so the text
 * watcher and timer ticks can enable them.
 */
package com.dravano.riderapp.view.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.chaos.view.PinView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface
import com.dravano.riderapp.extensions.openDefaultActivityResultContract
import com.dravano.riderapp.extensions.toTimeString
import com.dravano.riderapp.utils.DateTimeUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.regex.Pattern
import kotlin.concurrent.timer
import kotlin.math.pow
import timber.log.Timber

class OneTimePasswordDialogFragment :
    AlertDialogFragment<OneTimePasswordDialogFragment.Callback>(),
    DialogInterface.OnShowListener {

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_PHONE_NUMBER = "ARG_PHONE_NUMBER"

        private val SMS_CONSENT_REQUEST_CODE = 401

        /**
         * The title and number go into the arguments Bundle, so the framework restores them if the
         * fragment is recreated.
         */
        fun newInstance(title: String, phoneNumber: String) =
            OneTimePasswordDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_PHONE_NUMBER, phoneNumber)
                }
            }
    }

    override val viewResourceId: Int = R.layout.dialog_one_time_password

    /**
     * Lazy because resources need an attached context; it is first read from the text watcher or
     * onShow, after attachment.
     */
    private val oneTimePasswordLength by lazy {
        resources.getInteger(R.integer.length_oneTimePassword)
    }

    private val phoneNumber by lazy {
        // Falls back to an empty string when the argument is absent, so formatting and the resend
        // callback never see null.
        arguments?.getString(ARG_PHONE_NUMBER).orEmpty()
    }

    private var contentView: View? = null
    private var dialogButtonPositive: Button? = null
    private var dialogButtonNeutral: Button? = null
    /**
     * Replaced by getResendTimer with an absolute deadline in epoch milliseconds before the timer
     * first reads it.
     */
    private var oneTimePasswordTimeout: Long = 60L
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment; timer
     * ticks run on a background thread and post button updates through it.
     */
    private val handler = Handler()
    private var oneTimePasswordResendTimer: Timer? = null
    private var oneTimePasswordSMSReceiver: SMSConsentBroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Consent listening starts here, while a context is attached, so an SMS that arrives
        // before the dialog is drawn is not missed.
        startSMSRetriever()
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context ?: return super.onCreateDialog(savedInstanceState)
        val inflater = LayoutInflater.from(context)

        // The view is inflated here and onViewCreated is called by hand, because the content goes
        // to AlertDialog.Builder rather than becoming the fragment's own view.
        val contentView: View = onCreateView(inflater, null, savedInstanceState)
            ?: return super.onCreateDialog(savedInstanceState)

        onViewCreated(contentView, savedInstanceState)

        // Kept so that onShow and the consent result can find the PinView later.
        this.contentView = contentView

        return with(AlertDialog.Builder(context)) {
            setView(contentView)
            setPositiveButton(R.string.button_verify) { _, _ ->
                callback?.onPasswordSubmit(
                    contentView.findViewById<PinView>(R.id.otp_input_text).text.toString().trim()
                )
            }
            // getResendTimer is called once while the dialog is built; it returns the first
            // countdown label and also starts the ticking timer.
            setNeutralButton(getResendTimer()) { _, _ ->
                callback?.onPasswordResendRequested(phoneNumber)
            }
            setNegativeButton(R.string.cancel, null)
            setCancelable(false)

            create()
        }.apply {
            // Buttons exist only once the dialog is shown, so their references are captured in
            // onShow.
            setOnShowListener(this@OneTimePasswordDialogFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Formats with the SIM country, falling back to "PK" when it is missing or blank;
        // upper-casing uses the English locale so the ISO code is not changed by locale-specific
        // case rules. If formatNumber returns null, the raw number is used.
        val formattedPhoneNumber = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PhoneNumberUtils.formatNumber(
                phoneNumber,
                ((context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                    ?.simCountryIso
                    ?.takeUnless { it.isBlank() }
                    ?: "PK").uppercase(Locale.ENGLISH)
            )
        } else {
            PhoneNumberUtils.formatNumber(phoneNumber)
        } ?: phoneNumber

        val timeoutDescription = SpannableStringBuilder(
            getString(R.string.description_enter_otp, formattedPhoneNumber)
        )
        // The span covers exactly the number inside the formatted sentence, e.g. a 14-character
        // number starting at index 20 is coloured over 20 to 34.
        val indexOfFormattedPhoneNumber = timeoutDescription.indexOf(formattedPhoneNumber)
        context?.let {
            timeoutDescription.setSpan(
                ForegroundColorSpan(it.resources.getColor(R.color.primaryColor)),
                indexOfFormattedPhoneNumber,
                formattedPhoneNumber.length + indexOfFormattedPhoneNumber,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        view.findViewById<TextView>(R.id.description_enter_otp).text = timeoutDescription
        view.findViewById<TextView>(R.id.tv_dialog_title).text = arguments?.getString(ARG_TITLE)

        view.findViewById<PinView>(R.id.otp_input_text).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // For a length of 6, "12345" leaves Verify disabled and "123456" enables it; before
            // onShow the button reference is null, so early edits are ignored until onShow
            // recomputes.
            override fun afterTextChanged(s: Editable?) {
                dialogButtonPositive?.isEnabled =
                    s.toString().trim().length >= oneTimePasswordLength
            }
        })
    }

    override fun onShow(dialog: DialogInterface?) {
        try {
            (dialog as? AlertDialog)?.apply {
                // The state is recomputed from the current PIN text, so text already present when
                // the dialog appears is respected.
                dialogButtonPositive = getButton(AlertDialog.BUTTON_POSITIVE)?.apply {
                    isEnabled = contentView
                        ?.findViewById<PinView>(R.id.otp_input_text)
                        ?.text
                        .toString()
                        .trim().length >= oneTimePasswordLength
                }
                // Resend stays disabled until the countdown timer reaches its deadline.
                dialogButtonNeutral = getButton(AlertDialog.BUTTON_NEUTRAL)?.apply {
                    isEnabled = false
                }
            }
        } catch (e: Exception) {
            // Any failure while wiring the buttons is only printed; the dialog still shows.
            e.printStackTrace()
        }
    }

    override fun onDetach() {
        // The receiver is unregistered before detaching, because unregistering needs the context
        // that becomes null afterwards.
        stopSMSRetriever()
        super.onDetach()
    }

    private fun startSMSRetriever() {

        val context = context ?: return

        SmsRetriever.getClient(context).apply {

            // A null sender lets consent cover a message from any number; the retriever and
            // receiver are set up only after consent listening has started.
            startSmsUserConsent(null).addOnSuccessListener {
                startSmsRetriever().addOnSuccessListener {
                    if (isAdded) {
                        // Any earlier receiver is removed first, so at most one stays registered;
                        // isAdded guards against a fragment that went away during the async calls.
                        stopSMSRetriever()
                        oneTimePasswordSMSReceiver = SMSConsentBroadcastReceiver()
                        this@OneTimePasswordDialogFragment.context?.registerReceiver(
                            oneTimePasswordSMSReceiver,
                            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                            SmsRetriever.SEND_PERMISSION,
                            null
                        )
                    }
                }
            }
        }
    }

    private fun stopSMSRetriever() {
        oneTimePasswordSMSReceiver?.also {
            context?.unregisterReceiver(it)
        }
        oneTimePasswordSMSReceiver = null
    }

    override fun onDestroy() {
        // Stops the ticks so they no longer post updates for a destroyed fragment.
        stopResendTimer()
        super.onDestroy()
    }

    /**
     * The deadline is now plus 2^multiplier minutes: the default multiplier 1 gives 120 s, 3 gives
     * 480 s, and a null callback gives 2^0 = 1, so 60 s. The timer fires at once and then every
     * 1000 ms. While time remains it posts an mm:ss label; once the deadline passes it cancels
     * itself and posts the enabled resend label.
     */
    private fun getResendTimer(): String {
        stopResendTimer()
        val calendar = Calendar.getInstance().apply {
            this.add(
                Calendar.SECOND,
                ((2.0.pow(callback?.passwordTimeoutMultiplier ?: 0)).toInt()) * 60
            )
        }
        oneTimePasswordTimeout = calendar.timeInMillis
        oneTimePasswordResendTimer = timer(null, false, 0L, 1000L) {
            val differenceTimeOTP = (oneTimePasswordTimeout - Calendar.getInstance().timeInMillis)
            if (differenceTimeOTP >= 0) {
                val breakdown = DateTimeUtils.timeDifferenceBreakdown(differenceTimeOTP)
                handler.post {
                    if (isAdded) {
                        dialogButtonNeutral?.text =
                            getString(
                                R.string.format_timeout,
                                breakdown.minutes.toTimeString,
                                breakdown.seconds.toTimeString
                            )
                        dialogButtonNeutral?.isEnabled = false
                    }
                }
            } else {
                // Cancelling from inside its own task is allowed by Timer and makes this the last
                // run.
                stopResendTimer()
                handler.post {
                    dialogButtonNeutral?.setText(R.string.button_resend_otp)
                    dialogButtonNeutral?.isEnabled = true
                }
            }
        }
        // The first label is computed synchronously, so the button shows the countdown before the
        // first posted tick lands.
        val differenceTimeOTP = (oneTimePasswordTimeout - Calendar.getInstance().timeInMillis)
        val breakdown = DateTimeUtils.timeDifferenceBreakdown(differenceTimeOTP)
        return getString(
            R.string.format_timeout,
            breakdown.minutes.toTimeString,
            breakdown.seconds.toTimeString
        )
    }

    private fun stopResendTimer() {
        oneTimePasswordResendTimer?.apply {
            // cancel stops future runs and purge drops the cancelled task from the timer's queue.
            cancel()
            purge()
        }
        oneTimePasswordResendTimer = null
    }

    /**
     * Matches a run of one or more digits.
     */
    private val numberPattern = Pattern.compile("\\d+")

    private val openSMSConsentBroadcastReceiver =
        openDefaultActivityResultContract { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    ?.takeIf { it.isNotBlank() }?.also { message ->
                        message.let {
                            val matcher = numberPattern.matcher(it)
                            // Only the first digit run is tried: in "Your code is 482913" it
                            // yields "482913", which fills the field when six digits are expected.
                            // In "Ref 12 code 482913" it yields "12", which is rejected, and no
                            // later run is checked.
                            if (matcher.find()) {
                                val otpText = matcher.group()
                                if (otpText.length == oneTimePasswordLength) {
                                    // Setting the text triggers the text watcher, which enables
                                    // Verify when a PinView button reference is present.
                                    contentView?.findViewById<PinView>(R.id.otp_input_text)
                                        ?.setText(otpText)
                                }
                            }
                        }
                    }
            }

        }

    /**
     * Inner so that it can reach the fragment's consent-result launcher.
     */
    inner class SMSConsentBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val extras = intent.extras ?: return
                with(extras) {
                    (get(SmsRetriever.EXTRA_STATUS) as? Status)?.also { smsRetrieverStatus ->
                        when (smsRetrieverStatus.statusCode) {

                            // On SUCCESS the extras carry an intent for the system prompt that
                            // asks the user to share the message; other status codes are ignored.
                            CommonStatusCodes.SUCCESS -> getParcelable<Intent>(
                                SmsRetriever.EXTRA_CONSENT_INTENT
                            ).also { intent ->
                                try {
                                    openSMSConsentBroadcastReceiver.launch(intent)
                                } catch (ex: ActivityNotFoundException) {
                                    // Failing to start the prompt is only logged; the user can
                                    // still type the code.
                                    Timber.e(ex, "SMS Permission denied")
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    interface Callback : AlertDialogInterface.Callback {
        fun onPasswordSubmit(password: String)
        fun onPasswordResendRequested(phoneNumber: String)
        /**
         * The default of 1 makes the first countdown two minutes.
         */
        val passwordTimeoutMultiplier get() = 1
    }

}

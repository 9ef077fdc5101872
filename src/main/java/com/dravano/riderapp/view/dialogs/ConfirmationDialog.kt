/*
 * Shows a confirmation dialog whose title, message, close cross and up to three buttons all come
 * from the argument bundle that newInstance builds. onCreate reads the cancellable flag,
 * onViewCreated calls setup, and setup hands each argument to one helper that sets up one view.
 * Each click sends a ConfirmationResponseCode to the callback's onSubmit. If no callback is
 * attached, the click dismisses the dialog instead, so with a callback this code leaves closing
 * the dialog to the receiver.
 */
package com.dravano.riderapp.view.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface
import com.dravano.riderapp.extensions.makeDialogFullWidth
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

class ConfirmationDialog : AlertDialogFragment<ConfirmationDialog.Callback>() {

    override val viewResourceId: Int = R.layout.layout_confirmation_dialog

    interface Callback : AlertDialogInterface.Callback {
        /**
         * responseCode is one of the ConfirmationResponseCode constants, and dialog is the
         * fragment's own nullable dialog at the time of the click.
         */
        fun onSubmit(dialog: Dialog?, responseCode: Int)
    }

    /**
     * Groups the response codes at source level only; CANCELLED is -1 so it stays apart from the
     * button codes 0 to 2.
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.SOURCE)
    annotation class ConfirmationResponseCode {
        companion object {
            const val POSITIVE = 0
            const val NEGATIVE = 1
            const val NEUTRAL = 2
            const val CANCELLED = -1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no argument bundle this falls back to false, so a back press or an outside touch
        // only dismisses the dialog when newInstance passed isCancellable = true.
        isCancelable = arguments?.getBoolean(KEY_IS_CANCELLABLE) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onResume() {
        // The extension is applied on every resume, before super.onResume(), so it runs again each
        // time the dialog comes back to the foreground.
        dialog?.makeDialogFullWidth()
        super.onResume()
    }

    /**
     * Every missing or null text argument becomes an empty string, so a view that hides on empty
     * or blank text is hidden rather than shown with nothing in it.
     */
    private fun setup() {
        // fragment title (if any)
        val title: CharSequence = arguments?.getCharSequence(KEY_TITLE) ?: ""
        val showCancelButton: Boolean = arguments?.getBoolean(KEY_SHOW_CANCEL) ?: false
        setupTitle(title, showCancelButton)

        // dialog content
        val msg: CharSequence = arguments?.getCharSequence(KEY_MESSAGE) ?: ""
        setupMessage(msg)

        val positiveBtnText: CharSequence = arguments?.getCharSequence(KEY_POSITIVE_TEXT) ?: ""
        setupPositiveButton(positiveBtnText)

        val negativeBtnText: CharSequence = arguments?.getCharSequence(KEY_NEGATIVE_TEXT) ?: ""
        setupNegativeButton(negativeBtnText)

        val neutralBtnText: CharSequence = arguments?.getCharSequence(KEY_NEUTRAL_TEXT) ?: ""
        setupNeutralButton(neutralBtnText)
    }

    private fun setupTitle(title: CharSequence, showCancelButton: Boolean) {
        requireView().findViewById<MaterialTextView>(R.id.tv_dialog_title).apply {
            // The title checks isNotEmpty while the buttons check isNotBlank, so a title of " "
            // stays VISIBLE but a button text of " " is GONE.
            visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
            text = title
        }

        requireView().findViewById<ImageView>(R.id.btn_cancel).apply {
            visibility = if (showCancelButton) View.VISIBLE else View.GONE
            setOnClickListener {
                // The cross reports CANCELLED (-1). The ?: branch only runs when callback is null,
                // because onSubmit returns Unit.
                callback?.onSubmit(dialog, ConfirmationResponseCode.CANCELLED)
                    ?: dismiss()
            }
        }
    }

    private fun setupMessage(msg: CharSequence) {
        // The message has no visibility rule, so an empty message leaves the view shown with no
        // text.
        requireView().findViewById<MaterialTextView>(R.id.tv_message).apply {
            text = msg
        }
    }

    private fun setupPositiveButton(title: CharSequence) {
        requireView().findViewById<MaterialButton>(R.id.btn_positive).apply {
            // Blank text hides the button, so passing only positiveBtnText gives a dialog with one
            // button.
            visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE
            text = title
            setOnClickListener {
                callback?.onSubmit(dialog, ConfirmationResponseCode.POSITIVE)
                    ?: dismiss()
            }
        }
    }

    private fun setupNegativeButton(title: CharSequence) {
        requireView().findViewById<MaterialButton>(R.id.btn_negative).apply {
            visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE
            text = title
            setOnClickListener {
                // Reports NEGATIVE (1), or dismisses when there is no callback.
                callback?.onSubmit(dialog, ConfirmationResponseCode.NEGATIVE)
                    ?: dismiss()
            }
        }
    }

    private fun setupNeutralButton(title: CharSequence) {
        requireView().findViewById<MaterialButton>(R.id.btn_neutral).apply {
            visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE
            text = title
            setOnClickListener {
                // Reports NEUTRAL (2), or dismisses when there is no callback.
                callback?.onSubmit(dialog, ConfirmationResponseCode.NEUTRAL)
                    ?: dismiss()
            }
        }
    }

    /**
     * These bundle keys tie newInstance to onCreate and setup, so a key renamed in one place and
     * not the other reads back as the default.
     */
    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_SHOW_CANCEL = "showCancel"
        private const val KEY_IS_CANCELLABLE = "isCancellable"

        private const val KEY_POSITIVE_TEXT = "positiveText"
        private const val KEY_NEGATIVE_TEXT = "negativeText"
        private const val KEY_NEUTRAL_TEXT = "neutralText"

        /**
         * @param title: Title of the dialog. By default, it will be invisible and won't be shown
         * @param message: Main dialog message
         * @param isCancellable: To make the user able to dismiss it without tapping on any button
         * @param showCancel: Show cancel (cross) button
         * @param positiveBtnText: Positive button text, hidden when blank
         * @param negativeBtnText: Negative button text, hidden when blank
         * @param neutralBtnText: Neutral button text, hidden when blank
         */
        fun newInstance(
            title: CharSequence? = null,
            message: CharSequence? = null,
            isCancellable: Boolean = false,
            showCancel: Boolean = false,

            positiveBtnText: CharSequence? = null,
            negativeBtnText: CharSequence? = null,
            neutralBtnText: CharSequence? = null,
        ): ConfirmationDialog {

            val fragment = ConfirmationDialog()
            val args = Bundle().apply {
                // Null texts are stored as null, and setup turns them into empty strings when it
                // reads them back.
                putCharSequence(KEY_TITLE, title)
                putCharSequence(KEY_MESSAGE, message)
                putBoolean(KEY_SHOW_CANCEL, showCancel)
                putBoolean(KEY_IS_CANCELLABLE, isCancellable)

                putCharSequence(KEY_POSITIVE_TEXT, positiveBtnText)
                putCharSequence(KEY_NEGATIVE_TEXT, negativeBtnText)
                putCharSequence(KEY_NEUTRAL_TEXT, neutralBtnText)
            }

            fragment.arguments = args
            return fragment
        }
    }
}

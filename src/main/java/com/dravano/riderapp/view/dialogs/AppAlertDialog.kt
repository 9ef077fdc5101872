/*
 * Shows a full-width alert dialog on a transparent background, with a title, a message and one or
 * two buttons. newInstance writes all of these settings into the arguments. onCreate reads whether
 * the dialog can be cancelled, and onViewCreated notifies the callback and fills in the views.
 * Both buttons dismiss the dialog and report to onSubmit with a flag that tells which button was
 * pressed. Every dismissal also reaches onDismissListener.
 */
package com.dravano.riderapp.view.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface
import com.dravano.riderapp.extensions.makeDialogFullWidth
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class AppAlertDialog : AlertDialogFragment<AppAlertDialog.Callback>() {

    override val viewResourceId: Int = R.layout.layout_app_alert_dialog

    interface Callback : AlertDialogInterface.Callback {
        fun onShowListener(dialog: DialogInterface?)
        fun onDismissListener(dialog: DialogInterface)
        fun onSubmit(dialog: Dialog?, isNegativeButtonClicked: Boolean)
    }

    override fun setDialogBackgroundResource() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismissListener(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the dialog cannot be cancelled by back press or outside touch. The
        // value is read here, before the view is created.
        isCancelable = arguments?.getBoolean(KEY_IS_CANCELLABLE) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is notified from onViewCreated, before setup fills in the title, message
        // and buttons.
        callback?.onShowListener(dialog)
        setup()
    }

    private fun setup() {
        // A missing title or message becomes empty text through orEmpty, so the views never
        // receive null.
        val title = arguments?.getString(KEY_TITLE).orEmpty()
        setupTitle(title)

        val message = arguments?.getString(KEY_MESSAGE).orEmpty()
        setupMessage(message)

        val positiveBtnText = arguments?.getString(KEY_POSITIVE_TEXT).orEmpty()
        setupPositiveButton(positiveBtnText)

        val negativeBtnText = arguments?.getString(KEY_NEGATIVE_TEXT).orEmpty()
        setupNegativeButton(negativeBtnText)
    }

    private fun setupTitle(title: String) {
        val titleView = requireView().findViewById<MaterialTextView>(R.id.tvDialogTitle)
        titleView.text = title
    }

    private fun setupMessage(msg: String) {
        val msgView = requireView().findViewById<MaterialTextView>(R.id.tvMessage)
        msgView.text = msg
    }

    override fun onResume() {
        // The window is widened on every resume, before the superclass resume runs.
        dialog?.makeDialogFullWidth()
        super.onResume()
    }

    private fun setupPositiveButton(title: String) {
        val submitBtn = requireView().findViewById<MaterialButton>(R.id.btnPositive)
        submitBtn.text = title
        submitBtn.setOnClickListener {
            // This dismiss still works after state has been saved. The click then reports
            // isNegativeButtonClicked as false.
            dismissAllowingStateLoss()
            callback?.onSubmit(this.dialog, false)
        }
    }

    private fun  setupNegativeButton(title: String) {
        val cancelBtn = requireView().findViewById<MaterialButton>(R.id.btnNegative)
        // Null, empty or blank text hides the negative button, which leaves a dialog with a single
        // button.
        cancelBtn.isVisible = title.isNotBlank()
        cancelBtn.text = title
        cancelBtn.setOnClickListener {
            dismissAllowingStateLoss()
            // Reports true so callers can tell a cancel from a confirm, since both buttons dismiss
            // in the same way.
            callback?.onSubmit(this.dialog, true)
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_IS_CANCELLABLE = "isCancellable"
        private const val KEY_POSITIVE_TEXT = "positiveText"
        private const val KEY_NEGATIVE_TEXT = "negativeText"

        fun newInstance(
            title: String? = null,
            message: String? = null,
            isCancellable: Boolean = false,
            positiveBtnText: String,
            negativeBtnText: String?
        ): AppAlertDialog = AppAlertDialog().apply {
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_MESSAGE, message)
            args.putBoolean(KEY_IS_CANCELLABLE, isCancellable)
            args.putString(KEY_POSITIVE_TEXT, positiveBtnText)
            args.putString(KEY_NEGATIVE_TEXT, negativeBtnText)
            arguments = args
        }
    }
}

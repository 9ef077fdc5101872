/*
 * Turns a one-shot Event of AlertDialogParams into a GenericInfoDialog, filling a blank message, a
 * missing title and blank button labels with defaults. Button taps go to one shared click listener
 * as BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
package com.dravano.riderapp.architecture

import android.app.Activity
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.dravano.riderapp.R
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.view.dialogs.GenericInfoDialog

class ErrorMessageObserver(
    private val activity: Activity,
    private val onClickListener: DialogInterface.OnClickListener? = null,
    private val onShowListener: DialogInterface.OnShowListener? = null,
    private val onDismissListener: DialogInterface.OnDismissListener? = null,
    private val fallbackErrorMessage: String = activity.getString(R.string.error_message_server_error)
) : Observer<Event<AlertDialogParams>> {

    override fun onChanged(t: Event<AlertDialogParams>?) {
        // Consumes the event before the finishing check below, so an event that arrives while the
        // activity is finishing is marked handled and never shown.
        val params = t?.getContentIfNotHandled() ?: return

        val message = if (params.message.isNullOrBlank()) {
            fallbackErrorMessage
        } else {
            params.message
        }

        if (activity.isFinishing) return

        // The activity must be a FragmentActivity; any other Activity makes this cast throw.
        val supportFragmentManager = (activity as FragmentActivity).supportFragmentManager
        val isCancelable = params.isCancelable
        val title = params.title ?: activity.getString(R.string.error)

        val positiveButtonText = if (params.positiveButtonText.isNullOrBlank()) activity.getString(R.string.ok) else params.positiveButtonText
        // Stays null, and is passed as null, when showNegativeButton is false.
        var negativeButtonText: String? = null
        if(params.showNegativeButton){
            negativeButtonText = if (params.negativeButtonText.isNullOrBlank()) activity.getString(R.string.cancel) else params.negativeButtonText
        }

        GenericInfoDialog.showGenericInfoDialog(
            activity,
            supportFragmentManager,
            message,
            title,
            isCancelable,
            positiveButtonText,
            negativeButtonText,
            {
                // Taps reach onClickListener only when the matching show flag is set, and no
                // DialogInterface is passed with them.
                if (params.showPositiveButton) onClickListener?.onClick(null, DialogInterface.BUTTON_POSITIVE)
            },
            {
                if (params.showNegativeButton) onClickListener?.onClick(null, DialogInterface.BUTTON_NEGATIVE)
            },
            onShowListener,
            onDismissListener
        )
    }
}

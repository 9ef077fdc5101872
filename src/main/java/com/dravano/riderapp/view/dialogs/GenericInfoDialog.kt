/*
 * Shows an AppAlertDialog through a fragment manager and turns its single submit callback into
 * separate positive and negative lambdas. Show and dismiss events are forwarded only when the
 * context is an Activity that is not finishing; otherwise they are dropped. By default the dialog
 * is titled with the error string, is not cancellable and has only a yes button.
 */
package com.dravano.riderapp.view.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.dravano.riderapp.R

object GenericInfoDialog {
    fun showGenericInfoDialog(
        context: Context,
        fragmentManager: FragmentManager,
        message: String = "",
        title: String = context.getString(R.string.error),
        isCancellable: Boolean = false,
        positiveBtnText: String = context.getString(R.string.yes),
        negativeBtnText: String? = null,
        positiveBtnClickListener: (() -> Unit)? = null,
        negativeBtnClickListener: (() -> Unit)? = null,
        showListener: DialogInterface.OnShowListener? = null,
        dismissListener: DialogInterface.OnDismissListener? = null,
    ): AppAlertDialog {
        // A null negativeBtnText is passed through to AppAlertDialog as is.
        val dialog = AppAlertDialog.newInstance(
            title, message, isCancellable, positiveBtnText, negativeBtnText
        )
        dialog.showDialog(fragmentManager, object : AppAlertDialog.Callback {
            override fun onSubmit(dialog: Dialog?, isNegativeButtonClicked: Boolean) {
                // The dialog is dismissed before the chosen listener runs.
                dialog?.dismiss()
                if (isNegativeButtonClicked)
                    negativeBtnClickListener?.invoke()
                else
                    positiveBtnClickListener?.invoke()
            }

            override fun onShowListener(dialog: DialogInterface?) {
                // A non-Activity context, such as an application context, never receives show
                // events.
                if (context is Activity && !context.isFinishing) {
                    showListener?.onShow(dialog)
                }
            }

            override fun onDismissListener(dialog: DialogInterface) {
                if (context is Activity && !context.isFinishing) {
                    dismissListener?.onDismiss(dialog)
                }
            }

        })
        // The dialog is returned so that callers can dismiss it later.
        return dialog
    }
}

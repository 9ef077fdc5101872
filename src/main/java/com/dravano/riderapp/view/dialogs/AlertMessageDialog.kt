package com.dravano.riderapp.view.dialogs

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface
import com.dravano.riderapp.databinding.DialogFragmentAlertMessageBinding

/**
 * A message with an icon and one button. The button closes the dialog and then calls onSuccess.
 */
class AlertMessageDialog : AlertDialogFragment<AlertMessageDialog.Callback>() {

    override val viewResourceId: Int = R.layout.dialog_fragment_alert_message

    interface Callback : AlertDialogInterface.Callback {
        fun onSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = arguments?.getBoolean(KEY_IS_CANCELABLE) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        DialogFragmentAlertMessageBinding.bind(view).apply {
            title.text = args.getString(KEY_TITLE).orEmpty()
            message.text = args.getString(KEY_MESSAGE).orEmpty()
            topImage.isVisible = args.containsKey(KEY_ICON_RES)
            if (args.containsKey(KEY_ICON_RES)) topImage.setImageResource(args.getInt(KEY_ICON_RES))
            if (args.containsKey(KEY_ICON_TINT)) topImage.setColorFilter(args.getInt(KEY_ICON_TINT))
            negativeButton.isVisible = false
            neutralButton.isVisible = false
            positiveButton.text = args.getString(KEY_BUTTON_TEXT) ?: getString(R.string.ok)
            positiveButton.setOnClickListener {
                dismissAllowingStateLoss()
                callback?.onSuccess()
            }
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_BUTTON_TEXT = "buttonText"
        private const val KEY_IS_CANCELABLE = "isCancelable"
        private const val KEY_ICON_RES = "iconRes"
        private const val KEY_ICON_TINT = "iconTint"

        fun newInstance(
            title: String?,
            message: String?,
            buttonText: String? = null,
            isCancelable: Boolean = false,
            @DrawableRes iconRes: Int? = null,
            @ColorInt iconTint: Int? = null
        ): AlertMessageDialog = AlertMessageDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
                putString(KEY_BUTTON_TEXT, buttonText)
                putBoolean(KEY_IS_CANCELABLE, isCancelable)
                iconRes?.let { putInt(KEY_ICON_RES, it) }
                iconTint?.let { putInt(KEY_ICON_TINT, it) }
            }
        }
    }
}

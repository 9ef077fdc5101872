/*
 * Sizes dialog windows: a Dialog gets full width with wrapped height, and a DialogFragment takes
 * resource IDs or layout constants for each side, optionally with a transparent background.
 */
package com.dravano.riderapp.extensions

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

fun Dialog.makeDialogFullWidth() {
    val width = ViewGroup.LayoutParams.MATCH_PARENT
    val height = ViewGroup.LayoutParams.WRAP_CONTENT
    // Has no effect while the dialog has no window, because of the safe call.
    this.window?.setLayout(width, height)
}

/**
 * Dialog Fragment's Height and width method extends on dialog fragment
 */
fun DialogFragment.resizeIt(height: Int? = null, width: Int? = null, backgroundTransparent: Boolean = true) {
    // A null width means MATCH_PARENT, and MATCH_PARENT or WRAP_CONTENT pass through unchanged;
    // any other value is read as a dimension resource ID and resolved to pixels.
    this.dialog?.window?.setLayout(
        when (width) {
            null -> ViewGroup.LayoutParams.MATCH_PARENT
            ViewGroup.LayoutParams.MATCH_PARENT -> width
            ViewGroup.LayoutParams.WRAP_CONTENT -> width
            ViewGroup.LayoutParams.MATCH_PARENT -> width
            else -> resources.getDimensionPixelSize(width)
        }, when {
            // Height follows the same rules and also defaults to MATCH_PARENT.
            height != null -> when (height) {
                ViewGroup.LayoutParams.MATCH_PARENT -> height
                ViewGroup.LayoutParams.WRAP_CONTENT -> height
                ViewGroup.LayoutParams.MATCH_PARENT -> height
                else -> resources.getDimensionPixelSize(height)
            }
            else -> ViewGroup.LayoutParams.MATCH_PARENT
        }
    )

    if (backgroundTransparent)
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

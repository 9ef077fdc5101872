package com.dravano.riderapp.core

import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * Shared by the dialog and bottom-sheet bases. The callback is attached when the dialog is shown;
 * implementations add the fragment to the manager in onShowDialog.
 */
interface AlertDialogInterface<C : AlertDialogInterface.Callback> {

    interface Callback

    var callback: C?

    val viewResourceId: Int

    /**
     * Called once the dialog view exists; the default keeps the theme's background.
     */
    fun setDialogBackgroundResource() {
    }

    fun showDialog(manager: FragmentManager) {
        onShowDialog(manager, javaClass.name)
    }

    /**
     * The context (usually the host activity) is used as the callback when it implements C.
     */
    fun showDialog(manager: FragmentManager, context: Context) {
        @Suppress("UNCHECKED_CAST")
        callback = (context as? Callback) as? C
        showDialog(manager)
    }

    fun showDialog(manager: FragmentManager, callback: C) {
        this.callback = callback
        showDialog(manager)
    }

    fun onShowDialog(manager: FragmentManager, tag: String)
}

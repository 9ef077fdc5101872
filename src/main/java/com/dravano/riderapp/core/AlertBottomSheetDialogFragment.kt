/*
 * Base for bottom-sheet alerts that satisfies AlertDialogInterface on Material's
 * BottomSheetDialogFragment. Its show and background overrides only hand back to the interface's
 * own default bodies. onShowDialog is where the fragment is actually shown, through
 * DialogFragment.show with the given tag. The sheet's content is inflated from the interface's
 * viewResourceId.
 */
package com.dravano.riderapp.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class AlertBottomSheetDialogFragment<C : AlertDialogInterface.Callback> : BottomSheetDialogFragment(), AlertDialogInterface<C> {

    /**
     * Stays null until a caller assigns it, for example through the showDialog overload that takes
     * a callback.
     */
    override var callback: C? = null

    override fun setDialogBackgroundResource() {
        super.setDialogBackgroundResource()
    }

    override fun showDialog(manager: FragmentManager, context: Context) {
        super.showDialog(manager, context)
    }

    override fun showDialog(manager: FragmentManager, callback: C) {
        super.showDialog(manager, callback)
    }

    /**
     * Calls the platform show with the caller's tag, so the fragment manager can later find or
     * replace this sheet by that tag.
     */
    override fun onShowDialog(manager: FragmentManager, tag: String) {
        super.show(manager, tag)
    }

    /**
     * Unlike AlertDialogFragment, this does not call setDialogBackgroundResource after inflating.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewId = viewResourceId
        return inflater.inflate(viewId, container, false) ?: super.onCreateView(inflater, container, savedInstanceState)
    }
}

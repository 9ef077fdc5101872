/*
 * Same contract as the bottom-sheet base, but on a plain DialogFragment. The showDialog overloads
 * and setDialogBackgroundResource defer to the interface's default bodies. onShowDialog calls
 * DialogFragment.show. onCreateView inflates viewResourceId and then applies the background hook,
 * so the background is set each time the view is created.
 */
package com.dravano.riderapp.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base class for all alert dialog interface,
 * Uses callback to interact with the view elements
 * @param C: Type of callbacks to observe the class life cycle
 */
abstract class AlertDialogFragment<C : AlertDialogInterface.Callback> : DialogFragment(), AlertDialogInterface<C> {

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
     * Calls the platform show with the caller's tag, so the fragment manager can later find this
     * dialog by that tag.
     */
    override fun onShowDialog(manager: FragmentManager, tag: String) {
        super.show(manager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewId = viewResourceId
        // The view is not attached to the container because a dialog supplies its own window.
        // `also` runs the background hook only after a view exists, so the hook runs on every view
        // creation.
        return (inflater.inflate(viewId, container, false) ?: super.onCreateView(inflater, container, savedInstanceState)).also {
            setDialogBackgroundResource()
        }
    }

    /**
     * Delegates to requireContext, which throws IllegalStateException when the fragment is not
     * attached.
     */
    fun getContextOrThrow(): Context = requireContext()
}

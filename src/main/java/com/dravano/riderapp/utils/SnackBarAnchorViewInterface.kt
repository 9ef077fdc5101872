/*
 * Supplies the view a snackbar attaches to; the root implementation prefers the first child of the
 * activity's content frame and otherwise falls back to the window's root decor view.
 */
package com.dravano.riderapp.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

interface SnackBarAnchorViewInterface {


    fun getAnchorView(activity: Activity): View?

    object RootViewSnackBar: SnackBarAnchorViewInterface {
        override fun getAnchorView(activity: Activity): View? {

            val root = activity.findViewById<View>(android.R.id.content)

            return (root as? ViewGroup)?.getChildAt(0) ?: run {
                activity.window.decorView.rootView
            }
        }

    }
}

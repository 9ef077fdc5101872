/*
 * Shows a snackbar for an activity by first resolving an anchor view; nothing is shown when no
 * anchor is found.
 */
package com.dravano.riderapp.utils

import android.app.Activity

interface SnackBarInterface: SnackBarAnchorViewInterface, SnackBarViewHandler {


    fun showSnackbar(activity: Activity) {
        getAnchorView(activity)?.let {
            showSnackbar(it)
        }
    }

}

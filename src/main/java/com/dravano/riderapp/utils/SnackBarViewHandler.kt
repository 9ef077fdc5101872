package com.dravano.riderapp.utils

import android.view.View
import com.dravano.riderapp.R
import com.google.android.material.snackbar.Snackbar

interface SnackBarViewHandler {

    fun showSnackbar(view: View)

    fun dismissSnackbar()

    /**
     * One indefinite "no internet" snackbar at a time; showing it again replaces the previous one.
     */
    object NoInternetSnackBar : SnackBarViewHandler {

        private var snackbar: Snackbar? = null

        override fun showSnackbar(view: View) {
            snackbar?.dismiss()
            snackbar = Snackbar.make(view, R.string.error_message_network_not_available, Snackbar.LENGTH_INDEFINITE)
                .also { it.show() }
        }

        override fun dismissSnackbar() {
            snackbar?.dismiss()
            snackbar = null
        }
    }
}

/*
 * Shows the progress view while loading is true and hides it otherwise, including when the value
 * is null. It also blocks touches on the hosting window for the same time.
 */
package com.dravano.riderapp.architecture

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer

class LoaderObserver(private val progressView : View) : Observer<Boolean> {

    override fun onChanged(loading: Boolean?) {
        progressView.visibility = if (loading == true) View.VISIBLE else View.GONE

        // Only a context that is itself an Activity gets touch blocking; any other context changes
        // visibility alone.
        val window = (progressView.context as? Activity)?.window ?: return
        if (loading == true) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}

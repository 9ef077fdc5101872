/*
 * Maps a boolean to VISIBLE or GONE, so false removes the view from layout instead of leaving
 * blank space.
 */
package com.dravano.riderapp.binding

import android.view.View
import androidx.databinding.BindingAdapter

class DataBindingUtils {
    companion object {
        @BindingAdapter("android:xVisibility")
        @JvmStatic
        fun setMoreVisibility(view: View, isVisible: Boolean) = if (isVisible) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}

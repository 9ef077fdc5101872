/*
 * Sets an EditText's start-side compound drawable from a resource id, and a null id leaves the
 * drawables unchanged.
 */
package com.dravano.riderapp.binding

import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter("drawableStart")
fun setImageSrc(view: EditText, iconRes: Int?) {
    iconRes?.let {
        view.setCompoundDrawablesWithIntrinsicBounds(
            iconRes,
            0,
            0,
            0
        )
    }
}

/*
 * Despite its name, topMarginPixels is read as a dimension resource id, resolved to pixels and
 * written as the TextView's top margin.
 */
package com.dravano.riderapp.binding

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

class TextViewBindings {
    companion object {
        @SuppressLint("ResourceType")
        @BindingAdapter("app:layout_marginTop")
        @JvmStatic
        fun bindTopMargin(textView: TextView, topMarginPixels: Int) {
            // Any other parent makes this a no-op, and toInt truncates, so 12.75px becomes 12.
            if (textView.parent is ConstraintLayout) {
                (textView.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    textView.context.resources.getDimension(topMarginPixels).toInt()
            }
        }
    }
}

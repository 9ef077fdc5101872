/*
 * Resolves a color resource id to an ARGB int through ContextCompat.
 */
package com.dravano.riderapp.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getCompatColor(@ColorRes id: Int) =
    ContextCompat.getColor(this, id)

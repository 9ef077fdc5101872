/*
 * Extensions that let a ViewHolder reach its item view's Context and string resources, and switch
 * off change animations on a RecyclerView.
 */
package com.dravano.riderapp.extensions

import android.content.Context
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

// Callers use both forms (context and getContext()).
@JvmName("contextOf")
fun RecyclerView.ViewHolder.getContext(): Context = context

fun RecyclerView.ViewHolder.getString(@StringRes id: Int): String = itemView.context.getString(id)
fun RecyclerView.ViewHolder.getString(@StringRes id: Int, vararg formatArgs: Any?): String =
    itemView.context.getString(id, *formatArgs)

fun RecyclerView.disableChangeAnimations() {
    val itemAnimator = itemAnimator
    // Only a SimpleItemAnimator exposes supportsChangeAnimations; any other animator, or a null
    // one, is left as it is.
    if (itemAnimator is SimpleItemAnimator) itemAnimator.supportsChangeAnimations = false
}

// Stand-in for Groupie's Item (see Group.kt): not served on Maven Central.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** One adapter row; its layout resource is also its view type. */
abstract class Item<VH : GroupieViewHolder> : Group {

    abstract fun getLayout(): Int

    abstract fun createViewHolder(itemView: View): VH

    abstract fun bind(viewHolder: VH, position: Int)

    /** Whether [other] stands for the same row (the adapter's diff moves it instead of replacing it). */
    open fun isSameAs(other: Item<*>): Boolean = this === other

    /** Whether [other] shows the same content (the adapter's diff then skips rebinding it). */
    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    override fun getItemCount() = 1

    override fun getItem(position: Int): Item<*> =
        if (position == 0) this else throw IndexOutOfBoundsException("Item has one row, asked for $position")

    override fun registerGroupDataObserver(onChanged: () -> Unit) {}

    @Suppress("UNCHECKED_CAST")
    internal fun bindRow(viewHolder: GroupieViewHolder, position: Int) = bind(viewHolder as VH, position)
}

// Stand-in for Groupie's GroupieAdapter (see Group.kt): not served on Maven Central.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView adapter over a list of groups, showing their rows one after another. */
open class GroupieAdapter : RecyclerView.Adapter<GroupieViewHolder>() {

    private val groups = mutableListOf<Group>()
    private val onGroupChanged: () -> Unit = { notifyDataSetChanged() }

    override fun getItemCount() = groups.sumOf { it.getItemCount() }

    fun getItem(position: Int): Item<*> {
        var rest = position
        for (group in groups) {
            if (rest < group.getItemCount()) return group.getItem(rest)
            rest -= group.getItemCount()
        }
        throw IndexOutOfBoundsException("Adapter has $itemCount rows, asked for $position")
    }

    override fun getItemViewType(position: Int) = getItem(position).getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        val item = (0 until itemCount).map(::getItem).first { it.getLayout() == viewType }
        return item.createViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) =
        getItem(position).bindRow(holder, position)

    fun clear() {
        groups.clear()
        notifyDataSetChanged()
    }

    /** Replaces the groups; rows are matched by Item.isSameAs / hasSameContentAs. */
    fun update(newGroups: Collection<Group>) {
        val oldItems = (0 until itemCount).map(::getItem)
        groups.clear()
        groups.addAll(newGroups)
        newGroups.forEach { it.registerGroupDataObserver(onGroupChanged) }
        val newItems = (0 until itemCount).map(::getItem)
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPos: Int, newPos: Int) = newItems[newPos].isSameAs(oldItems[oldPos])
            override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                newItems[newPos].hasSameContentAs(oldItems[oldPos])
        }).dispatchUpdatesTo(this)
    }
}

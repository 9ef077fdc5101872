// Stand-in for Groupie's ExpandableGroup (see Group.kt): not served on Maven Central.
package com.xwray.groupie

/**
 * A header group followed by child groups, which are shown only while expanded. A header that is
 * an ExpandableItem is handed this group so it can call [onToggleExpanded].
 */
class ExpandableGroup(private val parent: Group, isExpanded: Boolean) : Group {

    var isExpanded = isExpanded
        private set

    private val children = mutableListOf<Group>()
    private val observers = mutableListOf<() -> Unit>()

    init {
        (parent as? ExpandableItem)?.setExpandableGroup(this)
        parent.registerGroupDataObserver(::notifyChanged)
    }

    fun add(group: Group) {
        children.add(group)
        group.registerGroupDataObserver(::notifyChanged)
        if (isExpanded) notifyChanged()
    }

    fun onToggleExpanded() {
        isExpanded = !isExpanded
        notifyChanged()
    }

    override fun getItemCount(): Int =
        parent.getItemCount() + if (isExpanded) children.sumOf { it.getItemCount() } else 0

    override fun getItem(position: Int): Item<*> {
        if (position < parent.getItemCount()) return parent.getItem(position)
        var rest = position - parent.getItemCount()
        if (isExpanded) {
            for (child in children) {
                if (rest < child.getItemCount()) return child.getItem(rest)
                rest -= child.getItemCount()
            }
        }
        throw IndexOutOfBoundsException("ExpandableGroup has ${getItemCount()} rows, asked for $position")
    }

    override fun registerGroupDataObserver(onChanged: () -> Unit) {
        observers.add(onChanged)
    }

    private fun notifyChanged() = observers.forEach { it() }
}

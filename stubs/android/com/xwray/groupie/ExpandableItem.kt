// Stand-in for Groupie's ExpandableItem (see Group.kt): not served on Maven Central.
package com.xwray.groupie

/** A header item that is told which ExpandableGroup it heads, so it can toggle it. */
interface ExpandableItem {
    fun setExpandableGroup(onToggleListener: ExpandableGroup)
}

// Stand-in for Groupie (com.xwray.groupie): GroupieAdapter (2.9+) is served only on JitPack, and
// the old com.xwray:groupie only on jcenter; neither is on Maven Central. Written from this app's
// callers (MyLeavesHistoryFragment, view/adapters/groupie/leaves): only what they use.
package com.xwray.groupie

/** A run of adapter rows: one Item, or an ExpandableGroup (its header, then its children). */
interface Group {
    fun getItemCount(): Int

    fun getItem(position: Int): Item<*>

    /** [onChanged] runs whenever the rows of this group change. */
    fun registerGroupDataObserver(onChanged: () -> Unit)
}

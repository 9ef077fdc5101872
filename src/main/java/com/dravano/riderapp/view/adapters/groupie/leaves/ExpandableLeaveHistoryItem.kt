/*
 * Leave history header that opens and closes its Groupie ExpandableGroup when its title is tapped.
 * Groupie hands the owning group in through setExpandableGroup, and the tap handler set up in bind
 * depends on that call having happened first. After each toggle, the title turns grey2 when the
 * group is expanded and black when it is collapsed.
 */
package com.dravano.riderapp.view.adapters.groupie.leaves

import androidx.core.content.ContextCompat
import com.dravano.riderapp.R
import com.dravano.riderapp.data.enums.LeaveType
import com.dravano.riderapp.databinding.LayoutItemLeaveHeaderBinding
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.Item

class ExpandableLeaveHistoryItem(private val itemType: LeaveType) :
    TextHeaderLeaveItem(itemType.value),
    ExpandableItem {

    private var expandableGroup: ExpandableGroup? = null

    override fun bind(viewBinding: LayoutItemLeaveHeaderBinding, position: Int) {
        super.bind(viewBinding, position)
        viewBinding.tvTitle.setOnClickListener {
            viewBinding.tvTitle.apply {
                expandableGroup!!.onToggleExpanded()
                // The color is read after the toggle, so a tap that opens the group sets grey2 and
                // a tap that closes it sets black.
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (expandableGroup?.isExpanded == true) R.color.grey2 else R.color.black
                    )
                )
            }
        }
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }

    /**
     * Two headers match when their leave type values are equal; content is compared the same way,
     * because the value is all the header shows.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other !is TextHeaderLeaveItem) {
            return false
        }

        return itemType.value == other.value
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other !is TextHeaderLeaveItem) {
            return false
        }

        return itemType.value == other.value
    }

}

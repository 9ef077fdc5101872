/*
 * Group header row for an expandable fuel allowance list: bind shows the group's title in dateTv,
 * and the library's expand and collapse callbacks switch the arrow icon between pointing down and
 * pointing right.
 */
package com.dravano.riderapp.view.adapters.fuelAllowance

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.data.fuelAllowance.FuelItemsWithCategory
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class FuelCategoryViewHolder(private val view: View) : GroupViewHolder(view) {
    private var dateTv: TextView = view.findViewById(R.id.dateTv)
    private var rightArrowIv: ImageView = view.findViewById(R.id.rightArrowIv)

    fun bind(fuelItemsWithCategory: FuelItemsWithCategory) {
        dateTv.text = fuelItemsWithCategory.title
    }

    /**
     * Only the arrow icon is changed here; nothing else in the header view reflects whether the
     * group is open.
     */
    override fun expand() {
        onExpand()
    }

    override fun collapse() {
        onCollapse()
    }

    private fun onExpand() {
        rightArrowIv.setImageResource(R.drawable.ic_fuel_bottom_arrow)
    }

    private fun onCollapse() {
        rightArrowIv.setImageResource(R.drawable.ic_fuel_right_arrow)
    }
}

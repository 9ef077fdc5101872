/*
 * Plain header row that shows value as its title and attaches onClick to it. Both default to null,
 * which gives an empty title with no click handler. ExpandableLeaveHistoryItem extends this class
 * and compares headers by value.
 */
package com.dravano.riderapp.view.adapters.groupie.leaves

import android.view.View
import com.dravano.riderapp.R
import com.dravano.riderapp.databinding.LayoutItemLeaveHeaderBinding
import com.xwray.groupie.databinding.BindableItem

open class TextHeaderLeaveItem(
    val value: String? = null,
    private val onClick: View.OnClickListener? = null
) : BindableItem<LayoutItemLeaveHeaderBinding>() {

    override fun bind(viewBinding: LayoutItemLeaveHeaderBinding, position: Int) {
        viewBinding.tvTitle.text = value
        viewBinding.tvTitle.setOnClickListener(onClick)
    }

    override fun getLayout() = R.layout.layout_item_leave_header
}

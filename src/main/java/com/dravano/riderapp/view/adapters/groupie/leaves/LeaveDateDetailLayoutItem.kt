/*
 * Row for one leave entry. bind gives every leave type the same bordered card background and shows
 * the cancel button only for UPCOMING_LEAVE, where tapping it runs onCancel. When the leave has an
 * offDate, the title shows that date and the leave object is stored as the root view's tag.
 */
package com.dravano.riderapp.view.adapters.groupie.leaves

import android.view.View
import androidx.core.content.ContextCompat
import com.dravano.riderapp.R
import com.dravano.riderapp.data.enums.LeaveType
import com.dravano.riderapp.data.network.RiderOffDaysInfoData
import com.dravano.riderapp.databinding.LayoutLeaveDetailItemBinding
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.utils.formatAs
import com.xwray.groupie.databinding.BindableItem

class LeaveDateDetailLayoutItem(
    private val leaveType: LeaveType = LeaveType.PAST_LEAVE,
    private val leaveDetail: RiderOffDaysInfoData.Leave,
    private val onItemClick: View.OnClickListener? = null,
    private val onCancel: View.OnClickListener? = null
) : BindableItem<LayoutLeaveDetailItemBinding>() {

    override fun bind(viewBinding: LayoutLeaveDetailItemBinding, position: Int) {
        // PAST_LEAVE and every other type hide the cancel button, so a row recycled from an
        // upcoming leave does not keep showing it.
        when (leaveType) {
            LeaveType.PAST_LEAVE -> {
                viewBinding.rootView.background =
                    ContextCompat.getDrawable(viewBinding.rootView.context, R.drawable.performance_card_bg_bordered)
                viewBinding.tvCancel.visibility = View.GONE
            }
            LeaveType.UPCOMING_LEAVE -> {
                viewBinding.rootView.background =
                    ContextCompat.getDrawable(viewBinding.rootView.context, R.drawable.performance_card_bg_bordered)
                viewBinding.tvCancel.visibility = View.VISIBLE
                viewBinding.tvCancel.setOnClickListener(onCancel)
            }
            else -> {
                viewBinding.rootView.background =
                    ContextCompat.getDrawable(viewBinding.rootView.context, R.drawable.performance_card_bg_bordered)
                viewBinding.tvCancel.visibility = View.GONE
            }
        }

        // With no offDate, the title and tag are cleared here, so a recycled view does not keep the
        // values from its last bind.
        viewBinding.tvTitle.text = ""
        viewBinding.rootView.tag = null
        leaveDetail.offDate?.let {
            // The server date is parsed and then written with the pattern E dd MMMM, yyyy:
            // abbreviated weekday, two-digit day, full month name and four-digit year.
            viewBinding.tvTitle.text = DateTimeUtils.parseServerDate(it).formatAs("E dd MMMM, yyyy")
            viewBinding.rootView.tag = leaveDetail
        }
        // The listener goes on the title only. It is set even when onItemClick is null, which
        // removes any listener left from an earlier bind of this view.
        viewBinding.tvTitle.setOnClickListener(onItemClick)
    }


    override fun getLayout() = R.layout.layout_leave_detail_item
}

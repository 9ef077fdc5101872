/*
 * Renders earning detail rows whose layout and wording depend on the EarningType fixed at
 * construction. onCreateViewHolder picks a holder class by type. Failed orders get their own
 * layout, while overtime, penalties and every other type share the overtime row layout through
 * different holders. onBindViewHolder branches on the same type and casts the holder to the class
 * created for it, so the two switches must stay in step. Each holder parses the server date,
 * reformats it and fills binding variables for the date, the amount and the row text.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.enums.EarningType
import com.dravano.riderapp.data.models.EarningDetailGenericSubscreenModel
import com.dravano.riderapp.databinding.LayoutFailedOrderDetailRowBinding
import com.dravano.riderapp.databinding.LayoutOvertimeEarningsDetailRowBinding
import com.dravano.riderapp.extensions.formatUpTo2Places
import com.dravano.riderapp.extensions.getString
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.utils.formatTo

/**
 * The holder type argument is the base ViewHolder, because the concrete holder class changes with
 * type.
 */
class EarningDetailSubScreenAdapter(context: Context, private val type: EarningType) :
    RecyclerViewAdapter<EarningDetailGenericSubscreenModel, RecyclerViewAdapter
    .ViewHolder<EarningDetailGenericSubscreenModel>>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<EarningDetailGenericSubscreenModel> {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            EarningType.FAILED_ORDERS -> {
                val binding: LayoutFailedOrderDetailRowBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_failed_order_detail_row,
                    parent,
                    false
                )
                FailedOrderViewHolder(this, binding)
            }
            EarningType.OVERTIME -> {
                val binding: LayoutOvertimeEarningsDetailRowBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_overtime_earnings_detail_row,
                    parent,
                    false
                )
                return OverTimeViewHolder(this, binding)
            }

            // Penalties reuse the overtime row layout but need PenaltyViewHolder for the minus
            // sign and the red amount.
            EarningType.PENALTIES -> {
                val binding: LayoutOvertimeEarningsDetailRowBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_overtime_earnings_detail_row,
                    parent,
                    false
                )

                return PenaltyViewHolder(this,binding )
            }
            else -> {
                // Every type not listed above falls back to OverTimeViewHolder, whose bind gives
                // such rows an empty description because only OVERTIME shows a time.
                val binding = DataBindingUtil.inflate<LayoutOvertimeEarningsDetailRowBinding>(
                    inflater,
                    R.layout.layout_overtime_earnings_detail_row,
                    parent,
                    false
                )
                return OverTimeViewHolder(this, binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder<EarningDetailGenericSubscreenModel>,
        position: Int
    ) {
        // Each cast assumes onCreateViewHolder built the matching holder for the same type.
        // Changing one mapping without the other fails with a ClassCastException when the row
        // binds.
        when (type) {
            EarningType.FAILED_ORDERS -> {
                val item = getItem(position)
                item?.let {
                    (holder as FailedOrderViewHolder).bind(position, item)
                }
            }
            EarningType.PENALTIES -> {
                val item = getItem(position)
                item?.let {
                    (holder as PenaltyViewHolder).bind(position, item)
                }
            }
            EarningType.OVERTIME -> {
                val item = getItem(position)
                item?.let {
                    (holder as OverTimeViewHolder).bind(position, item)
                }
            }
            else -> getItem(position)?.let { (holder as OverTimeViewHolder).bind(position, it) }
        }

    }

    inner class OverTimeViewHolder(
        adapter: EarningDetailSubScreenAdapter,
        val binding: LayoutOvertimeEarningsDetailRowBinding
    ): RecyclerViewAdapter.ViewHolder<EarningDetailGenericSubscreenModel>(adapter, binding.root) {
        override fun bind(position: Int, item: EarningDetailGenericSubscreenModel) {
            super.bind(position, item)

            // The parsed server date is shown with a short weekday name, a two-digit day, a short
            // month name and a four-digit year.
            val date = DateTimeUtils.parseServerDate(item.date).formatTo("EEE, dd MMM yyyy")
            binding.dateText = date
            binding.showArrow = false
            // Only OVERTIME rows show item.time. The fallback types share this holder and get an
            // empty description.
            binding.descriptionText = when(type) {
                EarningType.OVERTIME -> item.time
                else -> ""

            }
            // The amount gets a Rs. prefix, and the rounding comes from formatUpTo2Places.
            binding.amountText = "Rs. ${item.amount.formatUpTo2Places()}"
            // Earnings use the primary color, while PenaltyViewHolder colors its amounts
            // light_red.
            binding.amountColor = binding.root.resources.getColor(R.color.colorPrimary)
        }

    }

    inner class PenaltyViewHolder(
        adapter: EarningDetailSubScreenAdapter,
        val binding: LayoutOvertimeEarningsDetailRowBinding
    ): RecyclerViewAdapter.ViewHolder<EarningDetailGenericSubscreenModel>(adapter, binding.root) {
        override fun bind(position: Int, item: EarningDetailGenericSubscreenModel) {
            super.bind(position, item)

            val date = DateTimeUtils.parseServerDate(item.date).formatTo("EEE, dd MMM yyyy")
            binding.dateText = date
            binding.showArrow = false
            binding.descriptionText = ""
            // A deduction reads as a minus-prefixed amount. The row otherwise matches the overtime
            // one, with the arrow hidden and no description.
            binding.amountText = "- Rs. ${item.amount.formatUpTo2Places()}"
            binding.amountColor = binding.root.resources.getColor(R.color.light_red)
        }

    }

    inner class FailedOrderViewHolder(
        adapter: EarningDetailSubScreenAdapter,
        val binding: LayoutFailedOrderDetailRowBinding
    ): RecyclerViewAdapter.ViewHolder<EarningDetailGenericSubscreenModel>(adapter, binding.root) {
        override fun bind(position: Int, item: EarningDetailGenericSubscreenModel) {
            super.bind(position, item)

            // Failed orders use a shorter date pattern with no weekday.
            val date = DateTimeUtils.parseServerDate(item.date).formatTo("dd MMM yyyy")
            binding.dateText = date
            binding.amountText = "Rs. ${item.amount.formatUpTo2Places()}"
            binding.reasonText = item.reason
            // The order number is formatted through the order_number string resource rather than
            // inline text.
            binding.orderNoText = getString(R.string.order_number, item.orderNo)
            binding.vendorNameText = item.time
        }

    }
}

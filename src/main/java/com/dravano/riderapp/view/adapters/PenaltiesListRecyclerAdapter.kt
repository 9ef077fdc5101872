/*
 * Shows penalties in the overtime-earnings detail row layout through data binding. The penalty
 * name fills the date slot, the description is left empty, and the amount gets a minus prefix in
 * light red with the arrow shown. Every row gets the same styling, and only the name and amount
 * vary.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.Penalties
import com.dravano.riderapp.databinding.LayoutOvertimeEarningsDetailRowBinding

class PenaltiesListRecyclerAdapter(context: Context) : RecyclerViewAdapter<Penalties, PenaltiesListRecyclerAdapter.EarningsDetailViewHolder>(
    context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PenaltiesListRecyclerAdapter.EarningsDetailViewHolder {
        // Inflates with the parent's context rather than the adapter's.
        val binding = DataBindingUtil.inflate<LayoutOvertimeEarningsDetailRowBinding>(LayoutInflater.from(parent.context), R.layout.layout_overtime_earnings_detail_row, parent, false)
        return EarningsDetailViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: PenaltiesListRecyclerAdapter.EarningsDetailViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(position, it) }
    }

    inner class EarningsDetailViewHolder(adapter: PenaltiesListRecyclerAdapter, val binding: LayoutOvertimeEarningsDetailRowBinding) : RecyclerViewAdapter.ViewHolder<Penalties>(adapter, binding.root) {
        override fun bind(position: Int, item: Penalties) {
            super.bind(position, item)
            binding.showArrow = true
            binding.dateText = item.name
            // The description is cleared on every bind, so a recycled row never keeps earlier
            // text.
            binding.descriptionText = ""
            // The amount is shown as stored with "- Rs. " in front, so 150 becomes "- Rs. 150".
            binding.amountText = "- Rs. ${item.amount}"
            // The color is read from the row's own resources.
            binding.amountColor = binding.root.resources.getColor(R.color.light_red)
        }
    }
}

/*
 * Shows work-hour segments as toggle buttons, several of which can be chosen at once. The adapter
 * keeps the chosen segments in one list. Each tap updates that list, passes it to the registered
 * callback and rebinds all rows so their checked state follows the list.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.RiderJobType
import com.dravano.riderapp.databinding.ListItemWorkShiftButtonBinding

class ShiftTypeDaySegmentAdapter(context: Context) :
    RecyclerViewAdapter<RiderJobType.WorkHour, ShiftTypeDaySegmentAdapter.ViewHolder>(context) {

    private val selectedItems = mutableListOf<RiderJobType.WorkHour>()

    private var onAnyShiftHourIsAvailableChange: ((List<RiderJobType.WorkHour>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // As with rows bound later, the callback is captured here, so it has to be registered
        // before rows are created to reach every row.
        return ViewHolder(
            this,
            ListItemWorkShiftButtonBinding.inflate(LayoutInflater.from(context), parent, false),
            onAnyShiftHourIsAvailableChange
        )
    }

    class ViewHolder(
        val adapter: ShiftTypeDaySegmentAdapter,
        val binding: ListItemWorkShiftButtonBinding,
        val onAnyShiftHourIsAvailableChange: ((List<RiderJobType.WorkHour>) -> Unit)? = null
    ) :
        RecyclerViewAdapter.ViewHolder<RiderJobType.WorkHour>(adapter, binding.root) {
        override fun bind(position: Int, item: RiderJobType.WorkHour) {
            super.bind(position, item)
            binding.tvLabel.isChecked = adapter.selectedItems.contains(item)
            binding.tvLabel.text = item.title
            binding.tvLabel.setOnClickListener {
                // The item is removed first and added back only if the label reads checked when
                // the listener runs, so each segment appears at most once and unchecking drops it.
                if (adapter.selectedItems.contains(item)) {
                    adapter.selectedItems.remove(item)
                }
                if (binding.tvLabel.isChecked) {
                    adapter.selectedItems.add(item)
                }
                // The callback receives the adapter's own mutable list, not a copy.
                onAnyShiftHourIsAvailableChange?.invoke(adapter.selectedItems)
                adapter.notifyDataSetChanged()

            }
        }

    }

    fun getSelectedJobTypeHours(): List<RiderJobType.WorkHour> {
        // Returns that same live list, which keeps changing as buttons are toggled.
        return selectedItems
    }

    fun onShiftHourChange(selected: ((List<RiderJobType.WorkHour>) -> Unit)?) {
        onAnyShiftHourIsAvailableChange = selected
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(position, it) }
    }
}

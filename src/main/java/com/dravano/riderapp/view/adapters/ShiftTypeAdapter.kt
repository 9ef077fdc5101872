/*
 * Shows rider job types as a single-choice list, each row with its name, daily hours and a clock
 * image. The adapter owns the one selected item. Row taps and forceSelectItem change it, report it
 * through the registered callback, and rebind every row so only the matching row is highlighted.
 * set drops the selection without calling back.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.RiderJobType
import com.dravano.riderapp.databinding.ListItemRiderJobTypeBinding
import com.dravano.riderapp.extensions.checkedToggle
import com.dravano.riderapp.extensions.colorCheckedToggle
import com.dravano.riderapp.extensions.getContext
import com.dravano.riderapp.extensions.getText
import com.dravano.riderapp.utils.loadImageFromDrawable

class ShiftTypeAdapter(context: Context) : RecyclerViewAdapter<RiderJobType, ShiftTypeAdapter.ViewHolder>(context) {

    /**
     * Matched with equals against each row in bind and on tap.
     */
    private var selectedItem: RiderJobType? = null

    private var onAnyShiftIsAvailableChange: ((RiderJobType?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each holder keeps the callback current at its creation, so a listener set through
        // onShiftChange after rows exist reaches only holders created later.
        return ViewHolder(
            this,
            ListItemRiderJobTypeBinding.inflate(LayoutInflater.from(context), parent, false),
            onAnyShiftIsAvailableChange
        )
    }

    class ViewHolder(
        val adapter: ShiftTypeAdapter,
        val binding: ListItemRiderJobTypeBinding,
        private val onAnyShiftIsAvailableChange: ((RiderJobType?) -> Unit)? = null
    ) : RecyclerViewAdapter.ViewHolder<RiderJobType>(adapter, binding.root) {
        override fun bind(position: Int, item: RiderJobType) {
            super.bind(position, item)
            binding.tvLabelJobName.text = item.name
            // A null workHoursPerDay is formatted as 0.
            binding.tvLabelHours.text = getContext().getText(R.string.format_working_hours, item.workHoursPerDay ?: 0)
            binding.imageClock.loadImageFromDrawable(
                if (item.id == 1)
                    R.drawable.full_clock
                else
                    R.drawable.half_clock
            )
            // Highlight is recomputed on every bind because recycled holders would otherwise keep
            // another row's colors.
            checkStateChange(item == adapter.selectedItem)
            binding.btnRoot.setOnClickListener {
                // Tapping the selected row clears the choice and tapping any other replaces it, so
                // at most one item is selected and the callback may receive null.
                if (adapter.selectedItem == item)
                    adapter.selectedItem = null
                else
                    adapter.selectedItem = item
                onAnyShiftIsAvailableChange?.invoke(adapter.selectedItem)
                // The full rebind is what removes the highlight from the previously selected row.
                adapter.notifyDataSetChanged()
            }
        }

        private fun checkStateChange(checked: Boolean) {
            binding.tvLabelJobName.colorCheckedToggle(R.color.colorPrimary, R.color.black, checked)
            binding.tvLabelHours.colorCheckedToggle(R.color.colorPrimary, R.color.gray1, checked)
            binding.imageClock.checkedToggle(R.color.colorPrimary, R.color.gray2, checked)
            binding.borderImage.checkedToggle(R.color.colorPrimary, R.color.mercury, checked)
        }
    }

    fun forceSelectItem(index:Int) {
        // An out-of-range index, for example 3 with three rows, leaves the selection and callback
        // untouched but still redraws.
        if(index in 0 until this.data.size){
            val item = this.data[index] as RiderJobType
            selectedItem = item
            onAnyShiftIsAvailableChange?.invoke(item)
        }

        notifyDataSetChanged()
    }

    override fun set(arr: List<RiderJobType>?) {
        super.set(arr)
        // Cleared after the rows are replaced and without a callback, so a listener keeps the old
        // value until the next tap or forced selection.
        selectedItem = null
    }

    fun getSelectedJobType(): RiderJobType? {
        return selectedItem
    }

    fun onShiftChange(selected: ((RiderJobType?) -> Unit)?) {
        onAnyShiftIsAvailableChange = selected
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(position, it) }
    }
}

/*
 * Shows equipment as check boxes and remembers the user's ticks by equipment id, so states survive
 * view recycling. At construction the adapter installs its own item-click listener. That listener
 * records the check box state and then forwards the click to the listener given through
 * setOnEquipmentClickListener. onBindViewHolder reads the map back into each holder.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.Equipment

class EquipmentSelectionRecyclerAdapter(context: Context) :
    RecyclerViewAdapter<Equipment, EquipmentSelectionRecyclerAdapter.ViewHolder>(context) {

    /**
     * When null, clicks only update markedEquipmentsMap.
     */
    private var onEquipmentClickListener: OnItemClickListener<Equipment>? = null
    /**
     * Public state read by callers. Ids with no entry count as unchecked, and items with the same
     * id share one entry.
     */
    val markedEquipmentsMap = hashMapOf<Long, Boolean>()

    init {
        // Calls super directly to bypass this class's throwing override.
        super.setOnItemClickListener(object : OnItemClickListener<Equipment> {
            override fun onItemClick(
                adapter: RecyclerViewAdapter<Equipment, *>,
                view: View,
                position: Int,
                item: Equipment
            ) {
                // Stores the check box state as it reads when the click is delivered, before the
                // external listener runs.
                markedEquipmentsMap[item.id] =
                    view.findViewById<CheckBox>(R.id.equipment_item_check_box).isChecked
                onEquipmentClickListener?.onItemClick(adapter, view, position, item)
            }
        })
    }

    fun setOnEquipmentClickListener(onClick: OnItemClickListener<Equipment>?) {
        onEquipmentClickListener = onClick
    }

    /**
     * Always throws, so the internal recording listener can't be replaced from outside.
     */
    override fun setOnItemClickListener(onItemClick: OnItemClickListener<Equipment>?) {
        throw IllegalArgumentException("Method not supported. Use EquipmentSelectionRecyclerAdapter#setOnEquipmentClickListener instead.")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            this,
            inflater.inflate(R.layout.list_item_equipment_selection, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // Defaults to unchecked for ids never clicked.
        val isChecked = markedEquipmentsMap[item.id] ?: false
        holder.bind(position, item, isChecked)
    }

    class ViewHolder(
        adapter: EquipmentSelectionRecyclerAdapter,
        itemView: View
    ) :
        RecyclerViewAdapter.ViewHolder<Equipment>(adapter, itemView) {

        fun bind(
            position: Int,
            item: Equipment,
            isChecked: Boolean
        ) {
            super.bind(position, item)
            // Required items use the mandatory format string wrapped around their name.
            itemView.findViewById<CheckBox>(R.id.equipment_item_check_box).text =
                if (item.isRequired) itemView.context.getString(
                    R.string.format_mandatory_equipment_item,
                    item.name
                ) else item.name
            itemView.findViewById<CheckBox>(R.id.equipment_item_check_box).isChecked = isChecked
            // Rows the rider can't edit are disabled.
            itemView.isEnabled = item.canRiderEdit
        }
    }
}

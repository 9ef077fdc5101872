/*
 * Lists equipment read-only. Each row inflates list_item_equipment_details and shows only
 * Equipment.name, and this adapter adds no click handling of its own.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.Equipment

class EquipmentsListRecyclerAdapter(context: Context) :
    RecyclerViewAdapter<Equipment, EquipmentsListRecyclerAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            this,
            inflater.inflate(R.layout.list_item_equipment_details, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item skips binding, leaving the recycled row's previous name.
        val item = getItem(position) ?: return
        holder.bind(position, item)
    }

    class ViewHolder(adapter: EquipmentsListRecyclerAdapter, itemView: View) :
        RecyclerViewAdapter.ViewHolder<Equipment>(adapter, itemView) {

        override fun bind(position: Int, item: Equipment) {
            super.bind(position, item)
            itemView.findViewById<TextView>(R.id.equipment_item_view).text = item.name
        }
    }
}

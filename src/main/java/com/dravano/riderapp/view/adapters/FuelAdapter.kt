/*
 * Lists fuel earnings entries. Each row shows the bonus as a rupee amount with two decimals, plus
 * a name and a coverage text.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.FuelEarnings

class FuelAdapter (context: Context):
    RecyclerViewAdapter<FuelEarnings, FuelAdapter.ViewHolder>(context){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.fuel_item, parent, false)
        return ViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position with no item leaves the row showing whatever it was bound to before.
        val fuelInfo = getItem(position) ?: return
        holder.bind(position, fuelInfo)
    }

    class ViewHolder(adapter: FuelAdapter, itemView: View) : RecyclerViewAdapter.ViewHolder<FuelEarnings>(adapter, itemView) {
        override fun bind(position: Int, item: FuelEarnings) {
            super.bind(position, item)
            // For example, a bonus of 12.5 shows as "Rs. 12.50". The format uses the default
            // locale, so the decimal sign can differ on some devices.
            itemView.findViewById<TextView>(R.id.priceTv).text = "Rs. ${"%.2f".format(item.bonus)}"
            itemView.findViewById<TextView>(R.id.descriptionTv).text = item.name
            itemView.findViewById<TextView>(R.id.distanceTv).text = item.user_coverage
        }
    }
}

/*
 * Lists rider payout cycles as date ranges and puts a tick on the cycle whose id matches the
 * selected id. The selected id lives in the companion object, so the static nested ViewHolder can
 * read it and every adapter instance shares it. The constructor and
 * changeRiderCurrentlySelectedPayoutCycleId both write it, and the last write wins. Changing the
 * id does not redraw anything by itself, so a row's tick follows the new id only once that row is
 * bound again. Row clicks reach the caller's lambda as a position and a cycle.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.RiderPayoutCycle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AllEarningsFilterAdapter(
    context: Context, riderCurrentlySelectedPayoutCycleIdTemp: Int,
    onItemClick: (position: Int, selectedDate: RiderPayoutCycle) -> Unit
) :
    RecyclerViewAdapter<RiderPayoutCycle, AllEarningsFilterAdapter.ViewHolder>(context) {
    companion object {
        /**
         * A value of -1 is the default before any adapter sets it. It is shared across all adapter
         * instances, so building a second adapter also moves the tick shown by the first.
         */
        var riderCurrentlySelectedPayoutCycleId: Int = -1
    }

    init {
        riderCurrentlySelectedPayoutCycleId = riderCurrentlySelectedPayoutCycleIdTemp
        // The listener interface is wrapped so that callers only supply a lambda of position and
        // item; the adapter and view arguments are dropped.
        setOnItemClickListener(object : OnItemClickListener<RiderPayoutCycle> {
            override fun onItemClick(
                adapter: RecyclerViewAdapter<RiderPayoutCycle, *>,
                view: View,
                position: Int,
                item: RiderPayoutCycle
            ) {
                onItemClick.invoke(position, item)
            }
        })
    }

    var riderCurrentlySelectedPayoutCycleIdTemp = riderCurrentlySelectedPayoutCycleIdTemp

    fun changeRiderCurrentlySelectedPayoutCycleId(riderCurrentlySelectedPayoutCycleIdTemp: Int) {
        riderCurrentlySelectedPayoutCycleId = riderCurrentlySelectedPayoutCycleIdTemp
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(this, inflater.inflate(R.layout.date_filters_layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(position, it) }
    }

    class ViewHolder(adapter: AllEarningsFilterAdapter, itemView: View) :
        RecyclerViewAdapter.ViewHolder<RiderPayoutCycle>(adapter, itemView) {
        override fun bind(position: Int, item: RiderPayoutCycle) {
            super.bind(position, item)
            showDate(item, itemView)
            showTickMark(item, itemView)
        }

        private fun showTickMark(item: RiderPayoutCycle, itemView: View) {
            // Visibility is set in both branches so that a recycled row does not keep a tick from
            // the cycle it showed before.
            if (item.id == riderCurrentlySelectedPayoutCycleId)
                itemView.findViewById<ImageView>(R.id.tick_iv).visibility = View.VISIBLE
            else itemView.findViewById<ImageView>(R.id.tick_iv).visibility = View.GONE
        }

        /**
         * Dates arrive as "yyyy-MM-dd" text and are shown as "dd MMM - dd MMM yyyy". Only the end
         * date carries the year, so a cycle that crosses a year boundary shows its start without a
         * year.
         */
        private fun showDate(item: RiderPayoutCycle, itemView: View) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val sDate: Calendar = Calendar.getInstance()
            val eDate: Calendar = Calendar.getInstance()
            // Text that does not match the pattern makes parse throw ParseException, so bind fails
            // for that row instead of showing a blank date.
            sDate.time = sdf.parse(item.startDate)!!
            eDate.time = sdf.parse(item.endDate)!!

            val sdfDate = SimpleDateFormat("dd MMM", Locale.US)
            val sdfDateWithYear = SimpleDateFormat("dd MMM yyyy", Locale.US)
            itemView.findViewById<TextView>(R.id.date_Tv).text =
                "${sdfDate.format(sDate.time).plus(" - ")}" + sdfDateWithYear.format(eDate.time)
        }
    }

}

/*
 * A pager where each page is one RoasterDayPlan, whose shifts appear in a nested list filtered by
 * the selected hotspot ids. Every page holder owns its own AvailableShiftsRecyclerAdapter and
 * reuses it across binds. The holder receives the take-shift listener and the hotspot list when it
 * is created. Holders keep a reference to the adapter's single hotspot list, so setHotspotIds
 * changes filtering for every page once that page is bound again. The listener, though, is
 * captured at creation, so setOnTakeShiftClickListener must be called before the pager creates its
 * holders.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.RoasterDayPlan
import com.dravano.riderapp.data.models.Shift
import com.dravano.riderapp.view.decorations.SpaceItemDecoration

class AvailableShiftsPagerAdapter(context: Context, list: List<RoasterDayPlan>)
    : RecyclerViewAdapter<RoasterDayPlan, AvailableShiftsPagerAdapter.ViewHolder>(context, list) {
    private var onTakeShiftClickListener: OnItemClickListener<Shift>? = null

    fun setOnTakeShiftClickListener(onClickListener: OnItemClickListener<Shift>?) {
        this.onTakeShiftClickListener = onClickListener
    }

    /**
     * Half of the condensed margin, using integer division: 16 px gives 8, and 17 px also gives 8.
     */
    private val itemSpaceDecorationSpace: Int =
        context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin_condensed) / 2
    //Hotspot Ids
    private val selectedHotspotIds = mutableListOf<Long>()

    /**
     * The list is changed in place instead of being replaced, so holders that already hold this
     * list object see the new ids. An empty list turns filtering off. Nothing is notified here, so
     * pages refilter only when they are rebound.
     */
    fun setHotspotIds(hotspotIds: List<Long>) {
        selectedHotspotIds.clear()
        selectedHotspotIds.addAll(hotspotIds)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            this, inflater.inflate(R.layout.pager_item_available_shifts, parent, false),
            onTakeShiftClickListener, selectedHotspotIds
        )
        // The decoration is added once per holder here; adding it in bind would stack another
        // spacing every time the page is rebound.
        holder.itemView.findViewById<RecyclerView>(R.id.availableShiftsList)
            .addItemDecoration(SpaceItemDecoration(space = itemSpaceDecorationSpace))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(position, it) }
    }

    class ViewHolder(
        adapter: AvailableShiftsPagerAdapter, itemView: View,
        onTakeShiftClickListener: OnItemClickListener<Shift>?,
        private val hotspots: List<Long>
    ) :
        RecyclerViewAdapter.ViewHolder<RoasterDayPlan>(adapter, itemView) {
        private val availableShiftsRecyclerAdapter: AvailableShiftsRecyclerAdapter =
            AvailableShiftsRecyclerAdapter(
                itemView.context
            )

        init {
            itemView.findViewById<RecyclerView>(R.id.availableShiftsList).adapter =
                availableShiftsRecyclerAdapter
            availableShiftsRecyclerAdapter.setOnTakeShiftClickListener(onTakeShiftClickListener)
        }

        override fun bind(position: Int, item: RoasterDayPlan) {
            super.bind(position, item)
            // The list is cleared first so that a recycled page does not keep the shifts of the
            // day it showed before.
            availableShiftsRecyclerAdapter.clear()
            val tempUpcomingShifts = mutableListOf<Shift>()
            item.shifts.forEach {
                // An empty hotspot list lets every shift through. Otherwise only shifts whose
                // hotspotId is in the list pass: with ids [3] and shifts at hotspots 3, 5 and 3,
                // two shifts are shown.
                if (hotspots.isEmpty() || hotspots.contains(it.hotspotId))
                    tempUpcomingShifts.add(it)
            }
            availableShiftsRecyclerAdapter.addAll(tempUpcomingShifts)
            availableShiftsRecyclerAdapter.notifyDataSetChanged()
            // The list is shown when at least one shift passed the filter, and the empty-state
            // text takes the opposite visibility, so exactly one of the two is visible.
            itemView.findViewById<RecyclerView>(R.id.availableShiftsList).visibility =
                if (availableShiftsRecyclerAdapter.itemCount > 0) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.emptySelectedShiftsView).visibility =
                if (itemView.findViewById<RecyclerView>(R.id.availableShiftsList).visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }


    }

}

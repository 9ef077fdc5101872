/*
 * Shows the points breakdown of an order as RecyclerView rows, one LoyaltyOrderBreakDownItem per
 * row. Each bind passes the item to setUpUIByBreakDown, which picks one ConstraintLayout Group by
 * the item's logType and fills only the text and rating views in that group. Rows are recycled, so
 * the groups are reset before each choice and a row shows at most one section. Item storage and
 * getItem come from the RecyclerViewAdapter base.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.Group
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.LoyaltyOrderBreakDownItem
import com.dravano.riderapp.data.models.OrderBreakDownLogType
import com.dravano.riderapp.extensions.getString
import com.google.android.material.textview.MaterialTextView

class OrderBreakDownRecyclerAdapter(context: Context) :
    RecyclerViewAdapter<LoyaltyOrderBreakDownItem, OrderBreakDownRecyclerAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent without attaching lets the RecyclerView supply the layout params and do
        // the attaching itself.
        val view = inflater.inflate(R.layout.list_item_lotalty_order_break_down, parent, false)
        return ViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item skips binding, which leaves the recycled row's previous section and values
        // in place.
        getItem(position)?.let {
            holder.bind(position, it)
        }
    }

    class ViewHolder(
        adapter: OrderBreakDownRecyclerAdapter,
        itemView: View
    ) : RecyclerViewAdapter.ViewHolder<LoyaltyOrderBreakDownItem>(adapter, itemView) {

        override fun bind(position: Int, item: LoyaltyOrderBreakDownItem) {
            super.bind(position, item)
            setUpUIByBreakDown(item)
        }

        private fun setUpUIByBreakDown(item: LoyaltyOrderBreakDownItem) {
            // Each branch makes its own Group visible, and a ConstraintLayout Group applies that
            // visibility to all views it references. Every group is hidden first, so unlisted
            // log types fall to else and show no section.
            listOf(R.id.group2, R.id.group3, R.id.group4, R.id.group5, R.id.group6, R.id.group7)
                .forEach { itemView.findViewById<Group>(it).visibility = View.GONE }
            // Each branch shows its own group and writes points through the format_points string.
            // Views in the other groups are left untouched, and they stay hidden.
            when (item.logType) {
                OrderBreakDownLogType.PER_ORDER_BONUS -> {
                    itemView.findViewById<Group>(R.id.group2).visibility = View.VISIBLE
                    itemView.findViewById<MaterialTextView>(R.id.mtv_order_bonus_points)
                        .setText(getString(R.string.format_points, item.points.toString()))
                }
                OrderBreakDownLogType.PER_KM_BONUS -> {
                    itemView.findViewById<Group>(R.id.group3).visibility = View.VISIBLE
                    // A null deliveredDistance writes an empty string rather than skipping, so a
                    // recycled row does not keep an old distance.
                    itemView.findViewById<MaterialTextView>(R.id.mtv_distance_traveled_km)
                        .setText(item.deliveredDistance?.let {
                            getString(R.string.distance_km_place_holder, it)
                        } ?: "")
                    itemView.findViewById<MaterialTextView>(R.id.mtv_distance_pts)
                        .setText(getString(R.string.format_points, item.points.toString()))
                }
                OrderBreakDownLogType.FIVE_STAR_CUSTOMER_RATING_BONUS -> {
                    itemView.findViewById<Group>(R.id.group4).visibility = View.VISIBLE
                    itemView.findViewById<MaterialTextView>(R.id.mtv_rating_pts)
                        .setText(getString(R.string.format_points, item.score.toString()))
                    // The star count is set to five on every bind. The rating takes score as a
                    // float, so a score of 4 fills four stars and a null score shows none.
                    itemView.findViewById<AppCompatRatingBar>(R.id.arb_order_rating).numStars = 5
                    itemView.findViewById<AppCompatRatingBar>(R.id.arb_order_rating).rating =
                        item.score?.toFloat() ?: 0f
                    // This second setText on mtv_rating_pts replaces the score text written just
                    // above, so the view ends up showing points.
                    itemView.findViewById<MaterialTextView>(R.id.mtv_rating_pts)
                        .setText(getString(R.string.format_points, item.points.toString()))
                }
                // The remaining three branches differ only in which group they show and which text
                // view gets the points.
                OrderBreakDownLogType.ON_TIME_DELIVERY_BONUS -> {
                    itemView.findViewById<Group>(R.id.group5).visibility = View.VISIBLE
                    itemView.findViewById<MaterialTextView>(R.id.mtv_ontime_delivery_pts)
                        .setText(getString(R.string.format_points, item.points.toString()))
                }
                OrderBreakDownLogType.TIMELY_PICKUP_BONUS -> {
                    itemView.findViewById<Group>(R.id.group6).visibility = View.VISIBLE
                    itemView.findViewById<MaterialTextView>(R.id.mtv_timely_pick_pts)
                        .setText(getString(R.string.format_points, item.points.toString()))
                }
                OrderBreakDownLogType.TIMELY_DROP_OFF_BONUS -> {
                    itemView.findViewById<Group>(R.id.group7).visibility = View.VISIBLE
                    itemView.findViewById<MaterialTextView>(R.id.mtv_timely_dropoff)
                        .setText(getString(R.string.format_points, item.points.toString()))
                }
                else -> {}
            }
        }
    }
}

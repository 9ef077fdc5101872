/*
 * Shows one row per LoyaltyTier in a RecyclerView. The adapter inflates list_item_lotalty_tier,
 * and its nested ViewHolder fills a LoyaltyBadgeView and three point texts from the tier. The
 * badge icon and label both come from LoyaltyTierType.from on the tier's tierType, so they stay in
 * step. Item storage and getItem come from the RecyclerViewAdapter base.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.LoyaltyTier
import com.dravano.riderapp.data.models.LoyaltyTierType
import com.dravano.riderapp.extensions.formatToCommaAmount
import com.dravano.riderapp.extensions.context
import com.dravano.riderapp.extensions.getString
import com.dravano.riderapp.view.widgets.LoyaltyBadgeView
import com.google.android.material.textview.MaterialTextView

class LoyaltyTiersRecyclerAdapter(context: Context) :
    RecyclerViewAdapter<LoyaltyTier, LoyaltyTiersRecyclerAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView.
        val view = inflater.inflate(R.layout.list_item_lotalty_tier, parent, false)
        return ViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When getItem gives null for this position, bind is skipped and the holder keeps whatever
        // it showed before it was recycled.
        getItem(position)?.let {
            holder.bind(position, it)
        }
    }

    class ViewHolder(
        adapter: LoyaltyTiersRecyclerAdapter,
        itemView: View
    ) : RecyclerViewAdapter.ViewHolder<LoyaltyTier>(adapter, itemView) {

        override fun bind(position: Int, item: LoyaltyTier) {
            super.bind(position, item)
            // Only the four named tier types get a drawable. Any other result of from falls to
            // else, leaving iconRes null, so the badge icon is cleared instead of keeping a
            // recycled row's icon.
            val iconRes = when (LoyaltyTierType.from(item.tierType)) {
                LoyaltyTierType.BRONZE -> R.drawable.ic_bronze_badge
                LoyaltyTierType.SILVER -> R.drawable.ic_silver
                LoyaltyTierType.GOLD -> R.drawable.ic_gold_badge
                LoyaltyTierType.DIAMOND -> R.drawable.ic_diamond_badge
                else -> null
            }
            itemView.findViewById<LoyaltyBadgeView>(R.id.lbv_badge).icon =
                iconRes?.let {
                    // Passing the context theme lets theme attributes inside the drawable resolve.
                    ResourcesCompat.getDrawable(
                        context.resources,
                        it,
                        context.theme
                    )
                }

            // The label is whatever toString gives for the from result, not the raw tierType.
            itemView.findViewById<LoyaltyBadgeView>(R.id.lbv_badge).text =
                LoyaltyTierType.from(item.tierType).toString()
            itemView.findViewById<LoyaltyBadgeView>(R.id.lbv_badge).appearAs =
                LoyaltyBadgeView.AppearAs.CARD

            itemView.findViewById<MaterialTextView>(R.id.mtv_lifetime_pts)
                .setText(item.pointsRequired.formatToCommaAmount())
            itemView.findViewById<MaterialTextView>(R.id.mtv_monthly_pts)
                .setText(item.monthlyPointsRequired.formatToCommaAmount())
            itemView.findViewById<MaterialTextView>(R.id.mtv_earned_multiplier_pts)
                .setText(getString(R.string.format_points_multiplier, item.pointsMultiplier))
        }
    }
}

/*
 * Lists loyalty-point redemption options, one row per LoyaltyRedeemListItem showing its points,
 * value and per-point rate beside a redeem button. The maxRedeemablePoints given to the adapter is
 * passed into every ViewHolder it creates, where bind compares it with each item's points to
 * enable or disable the button. Button taps are forwarded to the listener set through
 * setOnRedeemButtonClickListener. That listener is read when the tap happens, not when the row is
 * bound, so it can be set or replaced after rows are shown.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.LoyaltyRedeemListItem
import com.dravano.riderapp.extensions.formatToCommaAmount
import com.dravano.riderapp.extensions.formatUpToNPlaces
import com.dravano.riderapp.extensions.multiLet
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class PointsRedeemRecyclerAdapter(
    context: Context,
    private val maxRedeemablePoints: Long
) : RecyclerViewAdapter<LoyaltyRedeemListItem, PointsRedeemRecyclerAdapter.ViewHolder>(context) {

    private var onRedeemButtonClickListener: ClickListener<LoyaltyRedeemListItem>? = null

    /**
     * Passing null clears the listener, after which taps do nothing.
     */
    fun setOnRedeemButtonClickListener(onClick: ClickListener<LoyaltyRedeemListItem>?) {
        this.onRedeemButtonClickListener = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            this,
            maxRedeemablePoints,
            inflater.inflate(R.layout.list_item_redeem_points, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(position, item)
    }

    inner class ViewHolder(
        adapter: PointsRedeemRecyclerAdapter,
        private val maxRedeemablePoints: Long?,
        itemView: View
    ) : RecyclerViewAdapter.ViewHolder<LoyaltyRedeemListItem>(adapter, itemView) {

        /**
         * With a maximum of 1000, an item costing 500 gets an enabled button and one costing 1500
         * a disabled one. Value and rate are nullable, so their views get null text when missing.
         */
        override fun bind(position: Int, item: LoyaltyRedeemListItem) {
            super.bind(position, item)

            itemView.findViewById<MaterialTextView>(R.id.mtv_points).text = item.points.formatToCommaAmount()
            itemView.findViewById<MaterialTextView>(R.id.mtv_value).text = item.value?.formatToCommaAmount()
            itemView.findViewById<MaterialTextView>(R.id.mtv_rate).text = item.valuePerPoint?.formatUpToNPlaces()

            // Redeeming is only possible when the item costs no more than the redeemable maximum
            arrayOf(item.points, maxRedeemablePoints)
                .multiLet { (points, maxRedeemablePoints) ->
                    itemView.findViewById<MaterialButton>(R.id.mbtn_redeem_item).isEnabled =
                        points <= maxRedeemablePoints
                }

            itemView.findViewById<MaterialButton>(R.id.mbtn_redeem_item).also {
                // The listener receives the item and the position captured when this row was
                // bound.
                it.setOnClickListener {
                    onRedeemButtonClickListener?.onClick(item, position)
                }
            }
        }
    }

    /**
     * Generic so the callback is typed to the adapter's item class.
     */
    interface ClickListener<T> {
        fun onClick(item: T, position: Int)
    }
}

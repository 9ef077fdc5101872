/*
 * Renders one loyalty-points history row per UIModel by pushing its five optional TextFields into
 * five text views of the row layout. Every field goes through the adapter's shared setText helper,
 * which shows or hides the view and applies the field's color and alignment. ViewHolder is an
 * inner class so it can reach that private helper. Positions for which getItem yields null are not
 * bound.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.LoyaltyPointsItem
import com.google.android.material.textview.MaterialTextView

class PointsHistoryRecyclerAdapter(
    context: Context
) : RecyclerViewAdapter<PointsHistoryRecyclerAdapter.UIModel, PointsHistoryRecyclerAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            this,
            inflater.inflate(R.layout.layout_loyalty_history_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(position, it)
        }
    }

    inner class ViewHolder(adapter: PointsHistoryRecyclerAdapter, itemView: View) :
        RecyclerViewAdapter.ViewHolder<UIModel>(adapter, itemView) {

        private val dateTextView: MaterialTextView = itemView.findViewById(R.id.tv_date)
        private val orderStatusTextView: MaterialTextView = itemView.findViewById(R.id.tv_tile_status)
        private val orderNoTextView: MaterialTextView = itemView.findViewById(R.id.tv_order_no)
        private val partnerNameTextView: MaterialTextView = itemView.findViewById(R.id.tv_partner_name)
        private val loyaltyPointsTextView: MaterialTextView = itemView.findViewById(R.id.tv_points)

        /**
         * The mapping is not by name: title feeds the date view, subtitle the order number,
         * summary the status, pickUpLocation the partner name and points the points view.
         */
        override fun bind(position: Int, item: UIModel) {
            super.bind(position, item)
            dateTextView.let {
                setText(it, item.title)
            }
            orderNoTextView.let {
                setText(it, item.subtitle)
            }
            orderStatusTextView.let {
                setText(it, item.summary)
            }
            partnerNameTextView.let {
                setText(it, item.pickUpLocation)
            }
            loyaltyPointsTextView.let {
                setText(it, item.points)
            }
        }
    }

    // Hides the view when the field is missing or blank
    private fun setText(textView: TextView, textField: TextField?) {
        // A null field gives null == false, which is false, so the view hides; text of "  " is
        // blank and also hides it.
        textView.isVisible = textField?.text?.isBlank() == false
        textView.text = textField?.text
        // Alignment falls back to start when the field is null, so a recycled row does not keep
        // the previous item's alignment.
        textView.textAlignment = textField?.textAlignment ?: View.TEXT_ALIGNMENT_TEXT_START
        textField?.let {
            textView.setTextColor(it.textColor)
        }
    }

    /**
     * Each TextField defaults to null, which setText treats as hidden.
     */
    data class UIModel(
        val orderId: Long?,
        val title: TextField? = null,
        val subtitle: TextField? = null,
        val points: TextField? = null,
        val summary: TextField? = null,
        val pickUpLocation: TextField? = null,
        val pointsLogType: LoyaltyPointsItem.PointsItemType = LoyaltyPointsItem.PointsItemType.UNKNOWN
    )

    /**
     * Unless overridden, text is black and start-aligned.
     */
    data class TextField(
        val text: String,
        @ColorInt
        val textColor: Int = Color.BLACK,
        val textAlignment: Int = View.TEXT_ALIGNMENT_TEXT_START
    )
}

/*
 * Binds Earning items into list_item_earning cards in one of two modes fixed per adapter. Monthly
 * mode puts the item name in the tvBonus slot and a signed, coloured amount in tvUserCoverage. The
 * default mode shows the amount or bonus, the name, the coverage text and optional criteria. The
 * adapter only inflates views and passes each non-null item, with the two flags it was built with,
 * to ViewHolder.bind. Because holders are recycled, both modes set every visibility, colour and
 * background they touch on each bind.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.enums.EarningType
import com.dravano.riderapp.data.models.Earning
import com.dravano.riderapp.extensions.context
import com.dravano.riderapp.extensions.formatToCurrencyAmount
import com.dravano.riderapp.extensions.formatToNegativeCurrencyAmount
import com.dravano.riderapp.extensions.formatUpToNPlaces
import com.dravano.riderapp.extensions.getCompatColor
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * When showCriteriaForMinimumGuarantee is false, criteria are hidden for MINIMUM_GUARANTEE items.
 * isMonthlyEarningsScreen defaults to false, which selects the default layout.
 */
class EarningsRecyclerAdapter(
    context: Context,
    private val showCriteriaForMinimumGuarantee: Boolean,
    private val isMonthlyEarningsScreen: Boolean = false
) : RecyclerViewAdapter<Earning, EarningsRecyclerAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            this,
            inflater.inflate(R.layout.list_item_earning, parent, false),
            showCriteriaForMinimumGuarantee,
            isMonthlyEarningsScreen
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item skips binding, so the holder keeps whatever it last displayed.
        val item = getItem(position) ?: return
        holder.bind(position, item)
    }

    class ViewHolder(adapter: EarningsRecyclerAdapter,
                     itemView: View,
                     private val showCriteriaForMinimumGuarantee: Boolean,
                     private val isMonthlyEarningsScreen: Boolean
    ) : RecyclerViewAdapter.ViewHolder<Earning>(adapter, itemView) {

        override fun bind(position: Int, item: Earning) {
            super.bind(position, item)
            // Monthly mode hides tvName and tvCriteria, and the default branch never shows them
            // again; this is safe only because the flag is fixed for the adapter's lifetime.
            if (isMonthlyEarningsScreen){
                itemView.findViewById<MaterialTextView>(R.id.tvName).visibility = View.GONE
                itemView.findViewById<MaterialTextView>(R.id.tvCriteria).visibility = View.GONE
                itemView.findViewById<MaterialTextView>(R.id.tvBonus).text =  item.name
                bindEarningsAmount(item)
                // In monthly mode isDetailAvailable drives the chevron and card background.
                // INVISIBLE rather than GONE keeps the chevron's space, so rows stay aligned.
                if (!item.isDetailAvailable) {
                    itemView.findViewById<ImageView>(R.id.ivDetails).visibility = View.INVISIBLE
                    itemView.findViewById<MaterialCardView>(R.id.item_card_view).background =  ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        R.drawable.ic_background_shadow,
                        itemView.context.theme
                    )
                } else {
                    itemView.findViewById<ImageView>(R.id.ivDetails).visibility = View.VISIBLE
                    itemView.findViewById<MaterialCardView>(R.id.item_card_view).background =  ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        R.drawable.white_background,
                        itemView.context.theme
                    )
                }
            } else{
                // amount wins when present; bonus is used only when amount is null.
                bindEarningBonus(item.amount ?: item.bonus, item.type)
                itemView.findViewById<MaterialTextView>(R.id.tvName).text = item.name
                itemView.findViewById<MaterialTextView>(R.id.tvUserCoverage).text = item.user_coverage
                itemView.findViewById<MaterialTextView>(R.id.tvCriteria).text = item.criteria
                // Together with the check below, criteria end up visible only when the item is not
                // a suppressed minimum guarantee and criteria is non-null. For example, a
                // MINIMUM_GUARANTEE item with the flag false is GONE even with text, and any type
                // with null criteria is GONE.
                itemView.findViewById<MaterialTextView>(R.id.tvCriteria).visibility =
                    if (item.type == EarningType.MINIMUM_GUARANTEE && !showCriteriaForMinimumGuarantee) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                if (itemView.findViewById<MaterialTextView>(R.id.tvCriteria).visibility == View.VISIBLE && item.criteria != null) {
                    itemView.findViewById<MaterialTextView>(R.id.tvCriteria).visibility = View.VISIBLE
                } else itemView.findViewById<MaterialTextView>(R.id.tvCriteria).visibility = View.GONE

                // The default mode decides detail availability with hasDetails(), while monthly
                // mode reads isDetailAvailable.
                if (!item.hasDetails()) {
                    itemView.findViewById<ImageView>(R.id.ivDetails).visibility = View.INVISIBLE
                    itemView.findViewById<MaterialCardView>(R.id.item_card_view).background =  ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        R.drawable.ic_background_shadow,
                        itemView.context.theme
                    )
                } else {
                    itemView.findViewById<ImageView>(R.id.ivDetails).visibility = View.VISIBLE
                    itemView.findViewById<MaterialCardView>(R.id.item_card_view).background =  ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        R.drawable.white_background,
                        itemView.context.theme
                    )
                }

            }
        }


        /**
         * Shows the signed amount in tvUserCoverage: red for "Subtract" actions and green for
         * everything else. A null amount is treated as 0.0 in the sign checks.
         */
        private fun bindEarningsAmount(item: Earning) {
            itemView.findViewById<MaterialTextView>(R.id.tvUserCoverage).visibility = View.VISIBLE
            // This is an exact, case-sensitive match; any other action, including null, takes the
            // green branch. With Subtract, 120.0 gets a "-" prefix; -120.0 gets no added prefix,
            // leaving the sign to the formatted number; 0.0 or null gets no sign, and the text
            // starts with a space.
            if (item.action == "Subtract") {
                itemView.findViewById<MaterialTextView>(R.id.tvUserCoverage).text = if ((item.amount
                        ?: 0.0) < 0.0
                ) "Rs. ${item.amount?.formatUpToNPlaces(2, 2)}"
                else
                    "${if ((item.amount ?: 0.0) != 0.0) "-" else ""} Rs. ${
                    (item.amount ?: 0.0).formatUpToNPlaces(
                        2,
                        2
                    )
                }"
                itemView.findViewById<MaterialTextView>(R.id.tvUserCoverage).setTextColor(
                    itemView.context.resources.getColor(
                        R.color.light_red
                    )
                )
            } else {
                // Any non-zero amount gets a "+" prefix, e.g. 120.0 becomes "+ Rs. " followed by
                // the formatted value.
                itemView.findViewById<MaterialTextView>(R.id.tvUserCoverage).text =
                    "${if ((item.amount ?: 0.0) != 0.0) "+" else ""} Rs. ${(item.amount ?: 0.0).formatUpToNPlaces(2, 2)}"
                itemView.findViewById<MaterialTextView>(R.id.tvUserCoverage).setTextColor(
                    itemView.context.resources.getColor(
                        R.color.light_green
                    )
                )

            }
        }

        /**
         * Penalties are formatted as negative currency from the string form of bonus. Other types
         * use formatToCurrencyAmount, and a null bonus leaves the text null, which renders empty.
         */
        private fun bindEarningBonus(bonus: Double?, type: EarningType?) {
            itemView.findViewById<MaterialTextView>(R.id.tvBonus).text =
                if (type == EarningType.PENALTIES) bonus.toString()
                    .formatToNegativeCurrencyAmount(context)
                else bonus?.formatToCurrencyAmount(
                    context = context
                )

            // The colour is reset on every bind, red for penalties and black otherwise, so a
            // recycled penalty row doesn't leak its colour.
            itemView.findViewById<MaterialTextView>(R.id.tvBonus).setTextColor(
                context.getCompatColor(
                    if (type == EarningType.PENALTIES) R.color.red else R.color.black
                )
            )
        }
    }
}

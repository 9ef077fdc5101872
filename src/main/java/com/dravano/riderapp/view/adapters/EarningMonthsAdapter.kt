/*
 * Shows month-year entries as text rows, each inflated from a spinner dropdown item layout. The
 * base adapter holds the list, `set` replaces it and refreshes, and each bound row passes its item
 * and position to the optional click listener.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.data_sources.PagingMonthYear
import com.dravano.riderapp.extensions.context

class EarningMonthsAdapter(context: Context, private val itemClickListener: OnListItemClickListener<PagingMonthYear>?) :
    RecyclerViewAdapter<PagingMonthYear, EarningMonthsAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(
            R.layout.support_simple_spinner_dropdown_item,
            parent,
            false
        )

        return ViewHolder(this, view, itemClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, data[position])
    }

    /**
     * A null list is ignored, so the current rows stay; an empty list clears them.
     */
    override fun set(arr: List<PagingMonthYear>?) {
        if (arr != null) {
            data.clear()
            data.addAll(arr)
            notifyDataSetChanged()
        }
    }

    class ViewHolder(
        adapter: EarningMonthsAdapter,
        itemView: View,
        val itemClickListener: OnListItemClickListener<PagingMonthYear>?
    ) : RecyclerViewAdapter.ViewHolder<PagingMonthYear>(adapter, itemView) {
        override fun bind(position: Int, item: PagingMonthYear) {
            super.bind(position, item)
            // The cast expects margin-capable layout params from the parent. Margins are set again
            // on every bind: left uses margin_design_36, the other sides margin_design_18.
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                context.resources.getDimensionPixelSize(R.dimen.margin_design_36),
                context.resources.getDimensionPixelSize(R.dimen.margin_design_18),
                context.resources.getDimensionPixelSize(R.dimen.margin_design_18),
                context.resources.getDimensionPixelSize(R.dimen.margin_design_18)
            )
            // This cast relies on the layout's root view being a TextView.
            val mTextView = itemView as TextView
            mTextView.text = (item.formatedDate)
            mTextView.typeface = ResourcesCompat.getFont(itemView.context, R.font.poppins_regular)
            mTextView.tag = item
            // The handler is reassigned on each bind, so a recycled row reports its current item
            // and position; without a listener a click does nothing.
            itemView.setOnClickListener {
                itemClickListener?.onListItemClick(itemView, item, position)
            }
        }
    }
}

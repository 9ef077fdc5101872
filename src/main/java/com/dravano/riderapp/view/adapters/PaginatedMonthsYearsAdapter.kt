/*
 * Pages month-and-year choices into a list. Each row is the single TextView of a spinner
 * dropdown-item layout showing formatedDate. Rows count as the same item when formatedDate
 * matches, and their contents are unchanged only when date also matches. The click listener is
 * handed to each holder when it is created, so it must be set before the rows are built.
 */
package com.dravano.riderapp.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.data.data_sources.PagingMonthYear

class PaginatedMonthsYearsAdapter : PagedListAdapter<PagingMonthYear, PaginatedMonthsYearsAdapter.ViewHolder>(DIFF_CALLBACK) {

    private var itemClickListener: OnListItemClickListener<PagingMonthYear>? = null

    /**
     * Holders that already exist keep the listener they were built with, so a later call reaches
     * only newly created rows.
     */
    fun setOnItemClick(itemClickListener: OnListItemClickListener<PagingMonthYear>?) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaginatedMonthsYearsAdapter.ViewHolder
            = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.support_simple_spinner_dropdown_item, parent, false), itemClickListener)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A paged list returns null for placeholders not yet loaded, and those rows are left
        // unbound.
        if (item != null) {
            holder.bind(item, position)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PagingMonthYear>() {
            override fun areItemsTheSame(oldItem: PagingMonthYear, newItem: PagingMonthYear): Boolean {
                return oldItem.formatedDate == newItem.formatedDate
            }

            override fun areContentsTheSame(oldItem: PagingMonthYear, newItem: PagingMonthYear): Boolean {
                return oldItem.date == newItem.date && oldItem.formatedDate == newItem.formatedDate
            }
        }
    }

    class ViewHolder(itemView: View, val itemClickListener: OnListItemClickListener<PagingMonthYear>?) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: PagingMonthYear, position: Int) {
            // The cast requires the row's layout params to support margins. The value 10 is in
            // pixels, not dp.
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(10, 10, 10, 10)
            // This cast requires the inflated layout root to be a TextView.
            val textView = itemView as TextView
            textView.text = item.formatedDate
            textView.typeface = ResourcesCompat.getFont(textView.context, R.font.poppins_regular)
            // Stores the item on the view, so code holding only the view can read it back.
            textView.tag = item
            // The position captured here is the one from this bind.
            itemView.setOnClickListener {
                itemClickListener?.onListItemClick(itemView, item, position)
            }
        }
    }
}

/*
 * Shows ranking rows, each with a title, a summary and an optional info button that pops up a
 * tooltip, backed by a list of RankingItem values. The adapter inflates a row layout, and
 * ViewHolder.bind fills the two text views and either hides the info button or wires it to show
 * the tooltip. Stable ids come from each item's id. Calls to set swap in a new list through a
 * DiffUtil pass, so only the rows that were added, removed, moved or changed are redrawn.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.extensions.context
import com.dravano.riderapp.extensions.getCompatColor
import com.dravano.riderapp.extensions.showTooltip
import com.github.florent37.viewtooltip.ViewTooltip

/**
 * Displays the rows in the "Rankings" section.
 */
class RankingsRecyclerAdapter(context: Context) : RecyclerViewAdapter<RankingsRecyclerAdapter.RankingItem, RankingsRecyclerAdapter.ViewHolder>(context) {
    /**
     * One ranking row; id is used both as the stable RecyclerView id and as the identity key in
     * the diff, so it must be unique within a list.
     */
    data class RankingItem(
        val id: Long,
        val title: String,
        /**
         * The summary details for the item.
         */
        val summary: String,
        /**
         * If not `null` or blank, then an info icon is displayed in this row.
         * Clicking it shows the tooltip text.
         */
        val tooltipText: String? = null
    )

    class ViewHolder(adapter: RankingsRecyclerAdapter, itemView: View) : RecyclerViewAdapter.ViewHolder<RankingItem>(adapter, itemView) {
        private val titleTextView: TextView = itemView.findViewById(R.id.tv_title)
        private val summaryTextView: TextView = itemView.findViewById(R.id.tv_value)
        private val tooltipButton: ImageButton = itemView.findViewById(R.id.iv_info)

        /**
         * Calls super.bind first so the base holder records position and item, then refreshes
         * every view, because a recycled holder still shows the previous row's values.
         */
        override fun bind(position: Int, item: RankingItem) {
            super.bind(position, item)
            bindTitle(item.title)
            bindSummary(item.summary)
            bindTooltip(item.tooltipText)
        }

        private fun bindTitle(title: String) {
            titleTextView.text = title
        }

        private fun bindSummary(summary: String) {
            summaryTextView.text = summary
        }

        private fun bindTooltip(tooltip: String?) {
            // Blank text such as "  " counts as no tooltip, the same as null or empty.
            if (tooltip.isNullOrBlank()) {
                /* Tooltip is not needed here. Just hide the button */
                tooltipButton.isVisible = false
                // Clearing the listener matters for recycled holders, which may still carry a
                // listener that would show the previous row's tooltip.
                tooltipButton.setOnClickListener(null)
            }
            else {
                /* Show tooltip. */
                tooltipButton.isVisible = true
                // The lambda captures this row's tooltip string; `it` is the clicked button, so
                // the tooltip is anchored below it.
                tooltipButton.setOnClickListener {
                    it.showTooltip(
                        text = tooltip,
                        position = ViewTooltip.Position.BOTTOM,
                        textColor = context.getCompatColor(R.color.wild_sand),
                        backgroundColor = context.getCompatColor(R.color.black),
                        duration = DURATION_TOOLTIP
                    )
                }
            }
        }
    }

    init {
        // Set in the constructor, before any observer is attached, so RecyclerView can match rows
        // across updates by the ids from getItemId.
        setHasStableIds(true)
    }

    companion object {
        /**
         * Passed as the duration argument of every tooltip this adapter shows.
         */
        private const val DURATION_TOOLTIP = 2_000L
    }

    override fun getItemId(position: Int): Long {
        // Falls back to the base id when getItem yields null for the position.
        val item = getItem(position) ?: return super.getItemId(position)
        return item.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            inflater.inflate(R.layout.layout_ranking_row, parent, false)
        return ViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, data[position])
    }

    /**
     * A null list is ignored and the current rows stay as they are.
     */
    override fun set(arr: List<RankingItem>?) {
        if (arr == null) {
            return
        }
        // Items are considered unique by their ids, and their content is
        // the same if the summary is the same.
        val diffUtilCallback = DiffUtilCallback(data, arr)
        // The diff is computed while data still holds the old rows, because the callback reads
        // that same list, which is cleared on the next line.
        val result = DiffUtil.calculateDiff(diffUtilCallback)
        data.clear()
        data.addAll(arr)
        // Dispatched after data holds the new rows, so the notifications line up with the counts
        // RecyclerView reads back.
        result.dispatchUpdatesTo(this)
    }

    class DiffUtilCallback(
        private val oldList: List<RankingItem>,
        private val newList: List<RankingItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].summary == newList[newItemPosition].summary
        }

        /**
         * Delegates to the DiffUtil default, which returns no payload, so a changed row is bound
         * again in full.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }
}

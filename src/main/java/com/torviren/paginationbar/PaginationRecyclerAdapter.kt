/*
 * Turns a total page count and a selected page into at most five numbered cells. The window slides
 * so the selected page sits in the middle except near either end. The adapter holds this shared
 * state, and each inner view holder reads it on bind to work out its page number, highlight,
 * divider and click target.
 */
package com.torviren.paginationbar

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import kotlin.math.min

/**
 * Adapter to handle pagination logic
 */
class PaginationRecyclerAdapter :
    RecyclerView.Adapter<PaginationRecyclerAdapter.UnselectedItemViewHolder>() {

    companion object {
        private const val MAX_ITEMS_TO_DISPLAY = 5
        private const val MIDDLE_POINT = 3
    }

    var clickListener: ClickListener? = null

    /**
     * Zero or below throws, so once set, the item count is never zero.
     */
    var totalPages: Int = 0
        set(value) {
            if (value <= 0)
                throw IllegalStateException("Total items cannot be negative")
            field = value
        }

    var selectedPageNumber: Int = 0
        set(value) {
            // Checked against the total at the moment of assignment, so the total must be set
            // first; zero passes but matches no cell.
            if (value !in 0..totalPages)
                throw IllegalStateException("Invalid selected Item")

            field = value
        }

    override fun getItemCount(): Int = min(MAX_ITEMS_TO_DISPLAY, totalPages)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnselectedItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_pagination_item,
            parent,
            false
        )

        return UnselectedItemViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: UnselectedItemViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * ViewHolder class to calculate actual page number to show and highlighting selected page
     * accordingly
     */
    inner class UnselectedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val pageNumberTextView: MaterialTextView = view.findViewById(R.id.tv_page_number)
        private val divider: View = view.findViewById(R.id.divider)

        fun bind(position: Int) {
            handleDividerVisibility(divider, position, getNumberOfItemsDisplayed())

            val pageNumberFromPosition = getPageNumberFromPosition(position)
            pageNumberTextView.text = pageNumberFromPosition.toString()

            val isSelected = isSelected(position)
            pageNumberTextView.setTextColor(getTextColor(isSelected))
            // getDimension returns pixels, hence the pixel unit.
            pageNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize(isSelected))

            itemView.setOnClickListener {
                clickListener?.onClick(pageNumberFromPosition)
            }
            // This is set after the listener because assigning a click listener makes the view
            // clickable again; setting it last leaves the selected cell inert.
            itemView.isClickable = !isSelected
        }

        private fun getNumberOfItemsDisplayed(): Int {
            return min(MAX_ITEMS_TO_DISPLAY, totalPages)
        }

        private fun getPageNumberFromPosition(position: Int): Int {
            // The end window is tested first. With total 10, selected 9 shows 6 to 10, selected 2
            // shows 1 to 5, and selected 5 falls to the centred case and shows 3 to 7. With total
            // 4 and selected 2 the first case applies and shows 1 to 4.
            return when {
                selectedPageNumber > totalPages - MIDDLE_POINT ->
                    totalPages - (getNumberOfItemsDisplayed() - (position + 1))

                selectedPageNumber < MIDDLE_POINT -> position + 1

                else -> {
                    val adjustedPosition = position % MAX_ITEMS_TO_DISPLAY
                    selectedPageNumber + getPositionModifier(adjustedPosition)
                }
            }
        }

        /**
         * Hides the separator only after the last displayed cell.
         */
        private fun handleDividerVisibility(view: View, position: Int, totalItems: Int) {
            view.visibility = if (position == totalItems - 1) View.GONE else View.VISIBLE
        }

        private fun getPositionModifier(adjustedPosition: Int): Int {
            return when (adjustedPosition) {
                // These are offsets around the centre cell at position 2, which keeps the selected
                // page itself.
                0 -> -2
                1 -> -1
                MIDDLE_POINT -> 1
                4 -> 2
                else -> 0
            }
        }

        private fun isSelected(position: Int): Boolean {
            return getPageNumberFromPosition(position) == selectedPageNumber
        }

        private fun getTextColor(isSelected: Boolean): Int {
            return ContextCompat.getColor(
                itemView.context,
                if (isSelected) R.color.orange else R.color.grey
            )
        }

        private fun getFontSize(isSelected: Boolean): Float {
            return itemView.context.resources.getDimension(
                if (isSelected) R.dimen.font_size_selected else R.dimen.font_size_unselected
            )
        }
    }

    interface ClickListener {
        fun onClick(pageNumber: Int)
    }
}

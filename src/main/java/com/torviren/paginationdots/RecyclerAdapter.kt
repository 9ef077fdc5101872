/*
 * Backs the dot row. The item count is totalItems, and each bound dot takes its size, side margins
 * and tint from the adapter's public fields, with selectedColor used only at currentIndex. A
 * change of count rebinds everything through notifyDataSetChanged, while a change of index
 * notifies just the old and new positions. The style fields are read at bind time, so dots already
 * on screen keep their old look until they are rebound.
 */
package com.torviren.paginationdots

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

class RecyclerAdapter : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

    var selectedColor: Int = Color.WHITE
    var unselectedColor: Int = Color.GRAY
    /**
     * Both size and margin are in pixels and stay 0 until the owning view sets them.
     */
    var size: Int = 0
    var margin: Int = 0
    private var currentIndex: Int = 0
    private var totalItems: Int = 0

    override fun getItemCount(): Int = totalItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_row_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    fun setTotalItems(total: Int) {
        this.totalItems = total
        notifyDataSetChanged()
    }

    /**
     * The old position is notified before it is overwritten so that its dot rebinds as unselected,
     * then the new one is notified. Moving from 2 to 5 notifies 2, then 5, and setting the same
     * index notifies that one position twice.
     */
    fun setCurrentIndex(index: Int) {
        notifyItemChanged(currentIndex)
        currentIndex = index
        notifyItemChanged(currentIndex)
    }

    /**
     * This is an inner class so that bind can read the adapter's current size, margin, colors and
     * index.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val dot: ImageView = view.findViewById(R.id.iv)

        fun bind(position: Int) {
            bindSize(size, margin)
            bindColor(position)
        }

        private fun bindColor(position: Int) {
            val color = when (position == currentIndex) {
                true -> selectedColor
                else -> unselectedColor
            }
            ImageViewCompat.setImageTintList(dot, ColorStateList.valueOf(color))
        }

        /**
         * The existing layout params are changed in place. A margin of 16 gives 8 on each side,
         * while 15 gives 7 on each side because of integer division.
         */
        private fun bindSize(dotSize: Int, dotMargin: Int) {
            val layoutParams = dot.layoutParams
            layoutParams.width = dotSize
            layoutParams.height = dotSize

            // The margin is split evenly between both sides of the dot
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.marginStart = dotMargin / 2
                layoutParams.marginEnd = dotMargin / 2
            }
        }
    }
}

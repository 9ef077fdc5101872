package com.dravano.riderapp.view.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space pixels after each item: below it in a vertical list, after it in a horizontal
 * one. Without an orientation, the one of recyclerView's LinearLayoutManager is used.
 */
class SpaceItemDecoration(
    recyclerView: RecyclerView? = null,
    private val space: Int,
    private val orientation: Int = (recyclerView?.layoutManager as? LinearLayoutManager)?.orientation
        ?: RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = space else outRect.right = space
    }
}

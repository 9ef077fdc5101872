/*
 * Shows a horizontal strip of page numbers by inflating its own layout and attaching a
 * PaginationRecyclerAdapter to the RecyclerView inside it. The public setters only forward values
 * to that adapter and force a full rebind.
 */
package com.torviren.paginationbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A scrollable Pagination Bar
 */
class PaginationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookup runs in setup after inflate has added the view; an earlier access would
     * find nothing.
     */
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }

    private val adapter = PaginationRecyclerAdapter()

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_pagination_bar, this, true)
        setup()
    }

    private fun setup() {
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * Call this before setSelectedPage, since the adapter rejects totals of zero or less and
     * checks the selected page against the current total.
     */
    fun setTotalItems(count: Int) {
        adapter.totalPages = count
        adapter.notifyDataSetChanged()
    }

    fun setSelectedPage(pageNumber: Int) {
        adapter.selectedPageNumber = pageNumber
        adapter.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: PaginationRecyclerAdapter.ClickListener) {
        adapter.clickListener = listener
    }
}

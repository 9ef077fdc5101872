package com.dravano.riderapp.view.adapters

import android.view.View

/**
 * A listener to be invoked when a list item is clicked.
 */
interface OnListItemClickListener<T> {
    /**
     * Receives the clicked view, the item bound to it and its adapter position.
     */
    fun onListItemClick(view: View, item: T, position: Int)
}

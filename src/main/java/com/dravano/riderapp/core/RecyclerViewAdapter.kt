package com.dravano.riderapp.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R

/**
 * Base adapter over a mutable list. set replaces the items and redraws; addAll and clear leave
 * notifying to the caller.
 */
abstract class RecyclerViewAdapter<T, VH : RecyclerViewAdapter.ViewHolder<T>>(
    val context: Context,
    list: List<T>? = null
) : RecyclerView.Adapter<VH>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    val data: MutableList<T> = list.orEmpty().toMutableList()

    // Callers use both forms (onItemClickListener = and setOnItemClickListener()).
    @set:JvmName("assignOnItemClickListener")
    var onItemClickListener: OnItemClickListener<T>? = null

    override fun getItemCount(): Int = data.size

    /**
     * Null when the position is outside the list.
     */
    fun getItem(position: Int): T? = data.getOrNull(position)

    open fun set(arr: List<T>?) {
        data.clear()
        if (arr != null) data.addAll(arr)
        notifyDataSetChanged()
    }

    fun addAll(list: List<T>) {
        data.addAll(list)
    }

    fun clear() {
        data.clear()
    }

    open fun setOnItemClickListener(onItemClick: OnItemClickListener<T>?) {
        onItemClickListener = onItemClick
    }

    interface OnItemClickListener<T> {
        fun onItemClick(adapter: RecyclerViewAdapter<T, *>, view: View, position: Int, item: T)
    }

    /**
     * Reads the position from the clicked view's R.id.position tag and hands that item on.
     */
    class ItemClickListener<T>(
        private val adapter: RecyclerViewAdapter<T, *>,
        private val listener: OnItemClickListener<T>?
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val position = view.getTag(R.id.position) as? Int ?: return
            val item = adapter.getItem(position) ?: return
            listener?.onItemClick(adapter, view, position, item)
        }
    }

    open class ViewHolder<T>(private val adapter: RecyclerViewAdapter<T, *>, itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Tags the row with its position and sends row clicks to the adapter's item listener.
         */
        open fun bind(position: Int, item: T) {
            itemView.setTag(R.id.position, position)
            itemView.setOnClickListener(ItemClickListener(adapter, adapter.onItemClickListener))
        }
    }
}

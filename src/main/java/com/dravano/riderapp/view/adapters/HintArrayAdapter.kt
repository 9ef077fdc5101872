package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravano.riderapp.R

/**
 * This is a `ArrayAdapter` implementation which make is possible to show a hint before the actual items.
 *
 * @param T The type of item to show in the spinner.
 * @constructor
 * @param context The `Context` passed by constructor.
 * @param viewResourceId the ID of the layout to be used when the spinner list is closed.
 * @param dropDownViewResourceId The ID of the layout used to show the items when dropdown mode is used.
 * @param hint The text to show as a hint.
 * @param isHintSelectable The flag to indicate if the hint item must be selectable. Deault is `false`
 * @param textColor The color used to show all items except the hint view.
 * @param hintTextColor The color used to show the hint.
 */
class HintArrayAdapter<T>(
    context: Context,
    viewResourceId: Int = R.layout.chat_spinner_header,
    dropDownViewResourceId: Int = R.layout.chat_spinner_item,
    private val hint: String,
    private val isHintSelectable: Boolean = false,
    private val textColor: Int = ContextCompat.getColor(
        context,
        R.color.primaryTextColor
    ),
    private val hintTextColor: Int = ContextCompat.getColor(
        context,
        R.color.hintTextColor
    ),
    private val mapToString: (T) -> String,
    private val mapToId: (T) -> Long
) :
    ArrayAdapter<String>(context, viewResourceId) {

    /**
     * The list of items to show.
     */
    private val data = mutableListOf<T?>()

    /**
     * Get the [items][getItems] in this adapter.
     */
    fun getItems(): List<T> = data.filterNotNull()

    /**
     * Replace the items in this adapter with [items].
     */
    fun setItems(items: List<T>?) {
        // data mirrors the ArrayAdapter's string list index for index, with index 0 as the hint,
        // so spinner positions index both. For example, items [a, b] give data [null, a, b] and
        // strings [hint, "a", "b"].
        this.data.run {
            clear()
            // The null keeps the hint's slot in data, so getItems' filterNotNull drops it. Null
            // items passed in would be dropped the same way.
            add(null) // add null for hint value
            // A null list leaves only the hint, the same as an empty list.
            items?.let { addAll(it) }
        }
        // Both lists are rebuilt in the same order. A change to one must be made to the other, or
        // positions stop matching.
        clear()
        add(hint)
        addAll(items?.map(mapToString) ?: emptyList())
    }

    /**
     * @see ArrayAdapter.isEnabled
     */
    override fun isEnabled(position: Int): Boolean = (isHintSelectable || position != 0) && super.isEnabled(
        position
    )

    /**
     * @see ArrayAdapter.getItemId
     */
    override fun getItemId(position: Int): Long {
        data[position]?.let(mapToId)
        return super.getItemId(position)
    }

    /**
     * @see ArrayAdapter.getView
     */
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return (super.getView(position, convertView, parent) as TextView).apply {
            setTextColor(
                when (position) {
                    // The color is set on every bind because recycled views keep the previous
                    // row's color.
                    0 -> hintTextColor
                    else -> textColor
                }
            )
        }
    }

    /**
     * @see ArrayAdapter.getDropDownView
     */
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return (super.getDropDownView(position, convertView, parent) as TextView).apply {
            setTextColor(
                when (position) {
                    // The dropdown is colored the same way as the closed view, so the hint stays
                    // distinguishable in the open list.
                    0 -> hintTextColor
                    else -> textColor
                }
            )
        }
    }

    /**
     * Find the index of the item associated with the specified [id].
     *
     * @param id The ID to find.
     * @param fallback The fallback value if the [id] was not found.
     * @return The index found or [fallback] if the ID was not found.
     */
    fun findItemPosition(
        id: Long?,
        fallback: Int,
    ): Int {
        // The search runs over data, so the returned index already counts the hint at 0 and can be
        // passed straight to the spinner.
        if(id == null) return fallback
        // With duplicate IDs the first matching position wins. The null hint slot is never
        // matched.
        data.forEachIndexed { index, i ->
            if (i != null && id == mapToId(i)) return index
        }
        return fallback
    }

    /**
     * Set values in the adapter.
     */
    init {
        // This init block must stay below the data property. Otherwise data is still uninitialised
        // when setItems runs, and the hint would not be at position 0 from the start.
        setItems(emptyList())
        setDropDownViewResource(dropDownViewResourceId)
    }
}

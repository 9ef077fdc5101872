/*
 * Lists problem options as radio-button rows and keeps at most one of them selected. Selection is
 * stored as a problem id, not a position. When a row is clicked, an internal item-click listener
 * registered in init changes the selection, rebinds the old and new rows, and then forwards the
 * click to the listener given to setOnOptionClickListener. onBindViewHolder checks each row's
 * radio button by comparing its id with the selected id.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.Problem
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * RecyclerView adapter for showing problem list item items.
 */
class ReportProblemRecyclerAdapter(context: Context) : RecyclerViewAdapter<Problem, ReportProblemRecyclerAdapter.ViewHolder>(context) {
    class ViewHolder(adapter: ReportProblemRecyclerAdapter, itemView: View) : RecyclerViewAdapter.ViewHolder<Problem>(adapter, itemView) {
        /**
         * isChecked is worked out by the adapter, so the button's state always follows
         * selectedProblemID and not a previous binding.
         */
        fun bind(position: Int, item: Problem, isChecked: Boolean) {
            super.bind(position, item)
            itemView.findViewById<MaterialRadioButton>(R.id.problem_choice).text = item.problemChoiceText
            itemView.findViewById<MaterialRadioButton>(R.id.problem_choice).isChecked = isChecked
        }
    }

    /**
     * Outside listener, called only when the selection actually changes.
     */
    private var onOptionClickListener: OnItemClickListener<Problem>? = null
    /**
     * The problem option that has been currently selected.
     */
    var selectedProblemID: Long? = null
        private set

    init {
        // Registered through super because this class's own setOnItemClickListener override
        // throws.
        super.setOnItemClickListener(object: OnItemClickListener<Problem> {

            override fun onItemClick(adapter: RecyclerViewAdapter<Problem, *>, view: View, position: Int, item: Problem) {
                // Finds the row currently holding the selected id, or -1 if there is none.
                // Example: selected id 7 is at index 2 and the user clicks index 4; the id becomes
                // item 4's id, rows 2 and 4 are rebound, and the outside listener is called.
                // Clicking index 2 again does nothing.
                val selectedProblemPosition = selectedProblemID?.let { selectedProblemID ->
                    data.indexOfFirst {
                        it.id == selectedProblemID
                    }
                } ?: -1
                if (selectedProblemPosition != position) {
                    selectedProblemID = item.id
                    // The bounds check skips notifying a row index that is not within the
                    // adapter's item count.
                    if (selectedProblemPosition != -1 && selectedProblemPosition < itemCount) {
                        // Currently, there's a selected item. So reset its selected state first.
                        adapter.notifyItemChanged(selectedProblemPosition)
                    }
                    adapter.notifyItemChanged(position)
                    onOptionClickListener?.onItemClick(adapter, view, position, item)
                }
            }
        })
    }

    /**
     * Sets the listener to trigger when a problem option is selected
     *
     * @param onOptionClick The listener to trigger
     */
    fun setOnOptionClickListener(onOptionClick: OnItemClickListener<Problem>?) {
        this.onOptionClickListener = onOptionClick
    }

    /**
     * This method is not supported. In order to set a click listener, use [setOnOptionClickListener] instead.
     */
    override fun setOnItemClickListener(onItemClick: OnItemClickListener<Problem>?) {
        // Blocks callers from replacing the internal selection listener, which would stop
        // selection from working.
        throw IllegalArgumentException("Method not supported. Use ReportProblemRecyclerAdapter#setOnOptionClickListener instead.")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            inflater.inflate(R.layout.list_item_problem, parent, false)
        return ViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position with no item binds nothing.
        val problem = getItem(position) ?: return
        val isChecked = problem.id == selectedProblemID
        holder.bind(position, problem, isChecked)
    }
}

/*
 * Shows feedback options as a list of checkboxes and remembers which ones are ticked, keyed by
 * feedback id. The constructor installs its own click handler on the base adapter. That handler
 * stores the checkbox state in markedFeedbackOptionsMap, then passes the click on to the listener
 * given through setOnEquipmentClickListener. Binding reads the same map, so a recycled row shows
 * the stored state for its item.
 */
package com.dravano.riderapp.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.Feedback

class FeedbackOptionsRecyclerAdapter(context: Context) : RecyclerViewAdapter<Feedback, FeedbackOptionsRecyclerAdapter.ViewHolder>(context) {

    private var onFeedbackOptionClickListener: OnItemClickListener<Feedback>? = null
    /**
     * Maps feedback id to checked state. Ids that were never clicked have no entry and bind as
     * unchecked. The map is public, so the screen can read the selection from it.
     */
    val markedFeedbackOptionsMap = HashMap<Long, Boolean>()

    init {
        // Goes to the base implementation directly, because this class's own override always
        // throws.
        super.setOnItemClickListener(object : OnItemClickListener<Feedback> {
            override fun onItemClick(adapter: RecyclerViewAdapter<Feedback, *>, view: View, position: Int, item: Feedback) {
                    // Reads the state straight from the clicked row's checkbox, so the map holds
                    // what that view shows when the base adapter reports the click.
                    markedFeedbackOptionsMap[item.id] = view.findViewById<CheckBox>(R.id.feedback_option_check_box).isChecked
                    onFeedbackOptionClickListener?.onItemClick(adapter, view, position, item)
            }
        })
    }

    fun setOnEquipmentClickListener(onClick: OnItemClickListener<Feedback>?) {
        this.onFeedbackOptionClickListener = onClick
    }

    /**
     * Always throws, so outside code cannot replace the internal handler that keeps the map in
     * step with the rows.
     */
    override fun setOnItemClickListener(onItemClick: OnItemClickListener<Feedback>?) {
        throw IllegalArgumentException("Method not supported. Use FeedbackOptionsRecyclerAdapter#setOnFeedbackOptionsClickListener instead.")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.list_item_feedback_options, parent, false)
        return ViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val equipment = getItem(position) ?: return
        holder.bind(position, equipment, markedFeedbackOptionsMap[equipment.id] ?: false)
    }

    class ViewHolder(adapter: FeedbackOptionsRecyclerAdapter, itemView: View) : RecyclerViewAdapter.ViewHolder<Feedback>(adapter, itemView) {
        fun bind(position: Int, item: Feedback, isChecked: Boolean) {
            super.bind(position, item)

            itemView.findViewById<CheckBox>(R.id.feedback_option_check_box).text = item.feedbackOptionText
            itemView.findViewById<CheckBox>(R.id.feedback_option_check_box).isChecked = isChecked
        }
    }
}

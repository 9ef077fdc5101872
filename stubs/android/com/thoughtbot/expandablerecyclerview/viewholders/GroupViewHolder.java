// Stand-in for thoughtbot expandablerecyclerview's GroupViewHolder (see
// ../models/ExpandableGroup.java): the served one extends the support library's RecyclerView.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;

/** A group's header row: a tap on it toggles the group. */
public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Object adapter = getBindingAdapter();
        int position = getBindingAdapterPosition();
        if (adapter instanceof MultiTypeExpandableRecyclerViewAdapter && position != RecyclerView.NO_POSITION) {
            ((MultiTypeExpandableRecyclerViewAdapter<?, ?>) adapter).toggleGroup(position);
        }
    }

    /** Called when the row is bound while its group is open. */
    public void expand() {
    }

    /** Called when the row is bound while its group is closed. */
    public void collapse() {
    }
}

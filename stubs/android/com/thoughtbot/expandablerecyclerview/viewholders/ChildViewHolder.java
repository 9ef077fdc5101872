// Stand-in for thoughtbot expandablerecyclerview's ChildViewHolder (see
// ../models/ExpandableGroup.java): the served one extends the support library's RecyclerView.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}

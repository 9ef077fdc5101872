// Stand-in for thoughtbot expandablerecyclerview's MultiTypeExpandableRecyclerViewAdapter (see
// models/ExpandableGroup.java): the served one extends the support library's RecyclerView.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.BitSet;
import java.util.List;

/**
 * Shows each group's header row followed, while the group is open, by a row per child. Positions
 * ("flat positions") count the rows as shown. The group list is read live, so a caller may change
 * it in place and then notify.
 */
public abstract class MultiTypeExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CHILD = 1;
    private static final int GROUP = 2;

    private final List<? extends ExpandableGroup<?>> groups;
    private final BitSet expanded = new BitSet();
    private GroupExpandCollapseListener listener;

    public MultiTypeExpandableRecyclerViewAdapter(List<? extends ExpandableGroup<?>> groups) {
        this.groups = groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup<?> group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup<?> group);

    public void setOnGroupExpandCollapseListener(GroupExpandCollapseListener listener) {
        this.listener = listener;
    }

    public boolean isGroupExpanded(int flatPosition) {
        return expanded.get(groupAt(flatPosition)[0]);
    }

    /** Opens or closes the group of the row at flatPosition, and tells the listener. */
    public void toggleGroup(int flatPosition) {
        int group = groupAt(flatPosition)[0];
        int header = headerPosition(group);
        int children = childCount(group);
        boolean expand = !expanded.get(group);
        expanded.set(group, expand);
        notifyItemChanged(header);
        if (expand) {
            notifyItemRangeInserted(header + 1, children);
            if (listener != null) listener.onGroupExpanded(groups.get(group));
        } else {
            notifyItemRangeRemoved(header + 1, children);
            if (listener != null) listener.onGroupCollapsed(groups.get(group));
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) count += 1 + shownChildren(g);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return groupAt(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = groupAt(position);
        ExpandableGroup<?> group = groups.get(at[0]);
        if (at[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (expanded.get(at[0])) groupHolder.expand(); else groupHolder.collapse();
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    private int childCount(int group) {
        List<?> items = groups.get(group).getItems();
        return items == null ? 0 : items.size();
    }

    private int shownChildren(int group) {
        return expanded.get(group) ? childCount(group) : 0;
    }

    private int headerPosition(int group) {
        int position = 0;
        for (int g = 0; g < group; g++) position += 1 + shownChildren(g);
        return position;
    }

    /** {group index, child index} of a flat position; the child index is -1 for a header row. */
    private int[] groupAt(int flatPosition) {
        int rest = flatPosition;
        for (int g = 0; g < groups.size(); g++) {
            if (rest == 0) return new int[] {g, -1};
            rest--;
            if (rest < shownChildren(g)) return new int[] {g, rest};
            rest -= shownChildren(g);
        }
        throw new IndexOutOfBoundsException("No row at flat position " + flatPosition);
    }
}

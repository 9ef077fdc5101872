// Stand-in for thoughtbot expandablerecyclerview's GroupExpandCollapseListener (see
// ../models/ExpandableGroup.java): not usable from the served support-library build.
package com.thoughtbot.expandablerecyclerview.listeners;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public interface GroupExpandCollapseListener {
    void onGroupExpanded(ExpandableGroup<?> group);

    void onGroupCollapsed(ExpandableGroup<?> group);
}

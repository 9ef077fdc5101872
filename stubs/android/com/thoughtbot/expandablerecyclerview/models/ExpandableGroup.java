// Stand-in for thoughtbot expandablerecyclerview (com.thoughtbot.expandablerecyclerview): the served
// com.thoughtbot:expandablerecyclerview:1.0 is built on the old support library's RecyclerView,
// which this AndroidX app cannot use. Written from this app's callers (fuel allowance list).
package com.thoughtbot.expandablerecyclerview.models;

import android.os.Parcelable;

import java.util.List;

/** A titled group of child items; either may be null. */
public class ExpandableGroup<T extends Parcelable> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }
}

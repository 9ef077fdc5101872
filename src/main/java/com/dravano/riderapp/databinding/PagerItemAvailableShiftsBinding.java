/*
 * Wraps the pager_item_available_shifts layout in a holder of typed view references. Both inflate
 * overloads build the views and pass the root to bind, which looks up the RecyclerView and the
 * TextView by id and throws if either is absent, so each public factory ends in the same check.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class PagerItemAvailableShiftsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView availableShiftsList;

    @NonNull
    public final TextView emptySelectedShiftsView;

    private PagerItemAvailableShiftsBinding(@NonNull FrameLayout rootView,
                                            @NonNull RecyclerView availableShiftsList,
                                            @NonNull TextView emptySelectedShiftsView) {
        this.rootView = rootView;
        this.availableShiftsList = availableShiftsList;
        this.emptySelectedShiftsView = emptySelectedShiftsView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerItemAvailableShiftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerItemAvailableShiftsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply LayoutParams for the
        // root, while the inflater still returns the root itself rather than the parent; addView
        // then attaches it only when asked.
        View root = inflater.inflate(R.layout.pager_item_available_shifts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerItemAvailableShiftsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on falling out of this block it names the view
        // that was missing: if only emptySelectedShiftsView is absent, the throw reports that id.
        missingId: {
            id = R.id.availableShiftsList;
            RecyclerView availableShiftsList = (RecyclerView) rootView.findViewById(id);
            if (availableShiftsList != null) {
                id = R.id.emptySelectedShiftsView;
                TextView emptySelectedShiftsView = (TextView) rootView.findViewById(id);
                if (emptySelectedShiftsView != null) {
                    return new PagerItemAvailableShiftsBinding((FrameLayout) rootView, availableShiftsList,
                            emptySelectedShiftsView);
                }
            }
        }
        // getResourceName turns the int id back into a name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds direct references to the views of the fuel screen layout: a ConstraintLayout root with
 * eight TextViews, three RelativeLayouts, a plain spacer View, a ProgressBar and a RecyclerView.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. bind looks up every view by id and builds the holder through the private
 * constructor. No view is optional: bind fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

/**
 * Instances are created only through bind, so every public field is non-null once an instance
 * exists.
 */
public final class FragmentFuelBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View centeralSpacing;

    @NonNull
    public final TextView dateRangeTv;

    @NonNull
    public final RelativeLayout deliveriesLayout;

    @NonNull
    public final TextView deliveriesTitleTv;

    @NonNull
    public final TextView deliveriesTv;

    @NonNull
    public final RelativeLayout distanceLayout;

    @NonNull
    public final TextView distanceTitleTv;

    @NonNull
    public final TextView distanceTv;

    @NonNull
    public final RelativeLayout fuelLayout;

    @NonNull
    public final TextView fuelTitleTv;

    @NonNull
    public final TextView fuelTv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewFuel;

    @NonNull
    public final TextView titleTv;

    /**
     * Only stores the views and does no checks of its own; bind, its only caller, has already
     * ensured none of them is null.
     */
    private FragmentFuelBinding(@NonNull ConstraintLayout rootView,
            @NonNull View centeralSpacing, @NonNull TextView dateRangeTv,
            @NonNull RelativeLayout deliveriesLayout, @NonNull TextView deliveriesTitleTv,
            @NonNull TextView deliveriesTv, @NonNull RelativeLayout distanceLayout,
            @NonNull TextView distanceTitleTv, @NonNull TextView distanceTv,
            @NonNull RelativeLayout fuelLayout, @NonNull TextView fuelTitleTv,
            @NonNull TextView fuelTv, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerViewFuel, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.centeralSpacing = centeralSpacing;
        this.dateRangeTv = dateRangeTv;
        this.deliveriesLayout = deliveriesLayout;
        this.deliveriesTitleTv = deliveriesTitleTv;
        this.deliveriesTv = deliveriesTv;
        this.distanceLayout = distanceLayout;
        this.distanceTitleTv = distanceTitleTv;
        this.distanceTv = distanceTv;
        this.fuelLayout = fuelLayout;
        this.fuelTitleTv = fuelTitleTv;
        this.fuelTv = fuelTv;
        this.progressBar = progressBar;
        this.recyclerViewFuel = recyclerViewFuel;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFuelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFuelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout params and the view is added by hand below; if attachToParent is true and parent
        // is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_fuel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated root goes through bind, so a layout that lacks a required view fails at
        // once.
        return bind(root);
    }

    @NonNull
    public static FragmentFuelBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null and the labelled block is
        // left, id still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.centeralSpacing;
            // findViewById searches the root and all its descendants; the casts below throw
            // ClassCastException if an id belongs to a view of a different type.
            View centeralSpacing = rootView.findViewById(id);
            if (centeralSpacing == null) {
                break missingId;
            }

            id = R.id.dateRangeTv;
            TextView dateRangeTv = (TextView) rootView.findViewById(id);
            if (dateRangeTv == null) {
                break missingId;
            }

            id = R.id.deliveriesLayout;
            RelativeLayout deliveriesLayout = (RelativeLayout) rootView.findViewById(id);
            if (deliveriesLayout == null) {
                break missingId;
            }

            id = R.id.deliveriesTitleTv;
            TextView deliveriesTitleTv = (TextView) rootView.findViewById(id);
            if (deliveriesTitleTv == null) {
                break missingId;
            }

            id = R.id.deliveriesTv;
            TextView deliveriesTv = (TextView) rootView.findViewById(id);
            if (deliveriesTv == null) {
                break missingId;
            }

            id = R.id.distanceLayout;
            RelativeLayout distanceLayout = (RelativeLayout) rootView.findViewById(id);
            if (distanceLayout == null) {
                break missingId;
            }

            id = R.id.distanceTitleTv;
            TextView distanceTitleTv = (TextView) rootView.findViewById(id);
            if (distanceTitleTv == null) {
                break missingId;
            }

            id = R.id.distanceTv;
            TextView distanceTv = (TextView) rootView.findViewById(id);
            if (distanceTv == null) {
                break missingId;
            }

            id = R.id.fuelLayout;
            RelativeLayout fuelLayout = (RelativeLayout) rootView.findViewById(id);
            if (fuelLayout == null) {
                break missingId;
            }

            id = R.id.fuelTitleTv;
            TextView fuelTitleTv = (TextView) rootView.findViewById(id);
            if (fuelTitleTv == null) {
                break missingId;
            }

            id = R.id.fuelTv;
            TextView fuelTv = (TextView) rootView.findViewById(id);
            if (fuelTv == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerViewFuel;
            RecyclerView recyclerViewFuel = (RecyclerView) rootView.findViewById(id);
            if (recyclerViewFuel == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = (TextView) rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed, and the root itself must be a
            // ConstraintLayout for this cast to work.
            return new FragmentFuelBinding((ConstraintLayout) rootView, centeralSpacing, dateRangeTv,
                    deliveriesLayout, deliveriesTitleTv, deliveriesTv, distanceLayout,
                    distanceTitleTv, distanceTv, fuelLayout, fuelTitleTv, fuelTv, progressBar,
                    recyclerViewFuel, titleTv);
        }
        // Turns the numeric id into its package:type/name form for the message, so a missing
        // fuelTv is reported by its resource name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

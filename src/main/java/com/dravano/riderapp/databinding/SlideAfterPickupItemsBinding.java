/*
 * Binds slide_after_pickup_items, a ConstraintLayout root with two required TextViews. Callers get
 * the holder from inflate or from bind on an existing root; bind finds itemNameTv and then
 * quantityTv, and either returns the holder or throws naming whichever was missing first.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class SlideAfterPickupItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemNameTv;

    @NonNull
    public final TextView quantityTv;

    private SlideAfterPickupItemsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemNameTv, @NonNull TextView quantityTv) {
        this.rootView = rootView;
        this.itemNameTv = itemNameTv;
        this.quantityTv = quantityTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlideAfterPickupItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlideAfterPickupItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root LayoutParams suited to that parent,
        // while the inflater returns the root rather than the parent; addView attaches it only on
        // request.
        View root = inflater.inflate(R.layout.slide_after_pickup_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlideAfterPickupItemsBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labelled block by break skips the return; id then holds the lookup that
        // failed, for example R.id.quantityTv when only that view is absent.
        missingId: {
            id = R.id.itemNameTv;
            TextView itemNameTv = (TextView) rootView.findViewById(id);
            if (itemNameTv == null) {
                break missingId;
            }

            id = R.id.quantityTv;
            TextView quantityTv = (TextView) rootView.findViewById(id);
            if (quantityTv == null) {
                break missingId;
            }

            // Requires the layout's top element to be a ConstraintLayout, else the cast throws
            // ClassCastException.
            return new SlideAfterPickupItemsBinding((ConstraintLayout) rootView, itemNameTv,
                    quantityTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the list_item_pickup_order row: a checkbox and three text views under a ConstraintLayout
 * root. inflate creates the row and delegates to bind, which resolves the four children by id and
 * builds the binding, or throws a NullPointerException naming the first one not found.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemPickupOrderBinding implements ViewBinding {
    /**
     * Only the view reference is held here; this class keeps no checked state or listener of its
     * own.
     */
    public final MaterialCheckBox checkboxOrderItem;

    public final MaterialTextView orderItemInstructions;

    public final MaterialTextView orderItemName;

    public final MaterialTextView orderItemSummary;

    private final ConstraintLayout rootView;

    private ListItemPickupOrderBinding(ConstraintLayout rootView,
            MaterialCheckBox checkboxOrderItem, MaterialTextView orderItemInstructions,
            MaterialTextView orderItemName, MaterialTextView orderItemSummary) {
        this.rootView = rootView;
        this.checkboxOrderItem = checkboxOrderItem;
        this.orderItemInstructions = orderItemInstructions;
        this.orderItemName = orderItemName;
        this.orderItemSummary = orderItemSummary;
    }

    @NonNull
    public static ListItemPickupOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPickupOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies LayoutParams at this point; a true attachToParent then
        // requires it to be non-null for the addView call.
        View root = inflater.inflate(R.layout.list_item_pickup_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPickupOrderBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its id.
        int id;
        // Lookups run in field order with the checkbox first, so if both the checkbox and the name
        // view are absent, the error names the checkbox.
        missingId: {
            id = 2131296615;
            MaterialCheckBox checkboxOrderItem = rootView.findViewById(id);
            if (checkboxOrderItem == null) {
                break missingId;
            }

            id = 2131297240;
            MaterialTextView orderItemInstructions = rootView.findViewById(id);
            if (orderItemInstructions == null) {
                break missingId;
            }

            id = 2131297241;
            MaterialTextView orderItemName = rootView.findViewById(id);
            if (orderItemName == null) {
                break missingId;
            }

            id = 2131297242;
            MaterialTextView orderItemSummary = rootView.findViewById(id);
            if (orderItemSummary == null) {
                break missingId;
            }

            // Casting the root means bind only accepts a row whose top-level view is a
            // ConstraintLayout.
            return new ListItemPickupOrderBinding((ConstraintLayout) rootView, checkboxOrderItem,
                    orderItemInstructions, orderItemName, orderItemSummary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

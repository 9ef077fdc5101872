/*
 * Binds the list_item_redeem_points row: a redeem button and three text views inside a
 * ConstraintLayout root. inflate produces the row, and bind looks up the four children by id. It
 * constructs the binding only when all four are present and otherwise throws with the missing
 * view's resource name.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemRedeemPointsBinding implements ViewBinding {
    /**
     * Only the button reference is exposed; any click handling is attached by whoever holds the
     * binding.
     */
    public final MaterialButton mbtnRedeemItem;

    public final MaterialTextView mtvPoints;

    public final MaterialTextView mtvRate;

    public final MaterialTextView mtvValue;

    private final ConstraintLayout rootView;

    private ListItemRedeemPointsBinding(ConstraintLayout rootView,
            MaterialButton mbtnRedeemItem, MaterialTextView mtvPoints, MaterialTextView mtvRate,
            MaterialTextView mtvValue) {
        this.rootView = rootView;
        this.mbtnRedeemItem = mbtnRedeemItem;
        this.mtvPoints = mtvPoints;
        this.mtvRate = mtvRate;
        this.mtvValue = mtvValue;
    }

    @NonNull
    public static ListItemRedeemPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemRedeemPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to addView so that bind receives the inflated row rather than the
        // parent.
        View root = inflater.inflate(R.layout.list_item_redeem_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRedeemPointsBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its id.
        int id;
        // Each failed lookup breaks to the code after this block with id still set to the view it
        // was looking for.
        missingId: {
            id = 2131297094;
            MaterialButton mbtnRedeemItem = rootView.findViewById(id);
            if (mbtnRedeemItem == null) {
                break missingId;
            }

            id = 2131297157;
            MaterialTextView mtvPoints = rootView.findViewById(id);
            if (mtvPoints == null) {
                break missingId;
            }

            id = 2131297159;
            MaterialTextView mtvRate = rootView.findViewById(id);
            if (mtvRate == null) {
                break missingId;
            }

            id = 2131297163;
            MaterialTextView mtvValue = rootView.findViewById(id);
            if (mtvValue == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a row with a different top-level view type
            // fails here even when all four children were found.
            return new ListItemRedeemPointsBinding((ConstraintLayout) rootView, mbtnRedeemItem,
                    mtvPoints, mtvRate, mtvValue);
        }
        // Example: a row whose rate view is missing stops after mtvPoints, and the message names
        // the rate view's id, not mtvValue, which comes after it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

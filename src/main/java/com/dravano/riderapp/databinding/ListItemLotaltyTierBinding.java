/*
 * Binds the list_item_lotalty_tier row: three label/value text pairs plus a LoyaltyBadgeView, all
 * children of a ConstraintLayout root. inflate builds the row and passes it to bind, which finds
 * the seven views by id in declaration order. It either constructs the binding or throws for the
 * first view that is absent, so every public field is non-null on any returned instance.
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
import com.dravano.riderapp.view.widgets.LoyaltyBadgeView;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemLotaltyTierBinding implements ViewBinding {
    /**
     * An app widget type, so findViewById's generic result is cast to LoyaltyBadgeView on
     * assignment; the XML element with this id must be that class or a subclass, or the assignment
     * fails with ClassCastException.
     */
    public final LoyaltyBadgeView lbvBadge;

    public final MaterialTextView mtvEarnedMultiplierPts;

    public final MaterialTextView mtvLabelEarnedMultiplierPts;

    public final MaterialTextView mtvLabelLifetimePts;

    public final MaterialTextView mtvLabelMonthlyPts;

    public final MaterialTextView mtvLifetimePts;

    public final MaterialTextView mtvMonthlyPts;

    private final ConstraintLayout rootView;

    private ListItemLotaltyTierBinding(ConstraintLayout rootView, LoyaltyBadgeView lbvBadge,
            MaterialTextView mtvEarnedMultiplierPts, MaterialTextView mtvLabelEarnedMultiplierPts,
            MaterialTextView mtvLabelLifetimePts, MaterialTextView mtvLabelMonthlyPts,
            MaterialTextView mtvLifetimePts, MaterialTextView mtvMonthlyPts) {
        this.rootView = rootView;
        this.lbvBadge = lbvBadge;
        this.mtvEarnedMultiplierPts = mtvEarnedMultiplierPts;
        this.mtvLabelEarnedMultiplierPts = mtvLabelEarnedMultiplierPts;
        this.mtvLabelLifetimePts = mtvLabelLifetimePts;
        this.mtvLabelMonthlyPts = mtvLabelMonthlyPts;
        this.mtvLifetimePts = mtvLifetimePts;
        this.mtvMonthlyPts = mtvMonthlyPts;
    }

    @NonNull
    public static ListItemLotaltyTierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, because addView is called on it directly.
     */
    @NonNull
    public static ListItemLotaltyTierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, so the returned binding wraps the row itself; addView below adds it
        // afterwards.
        View root = inflater.inflate(R.layout.list_item_lotalty_tier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLotaltyTierBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its id.
        int id;
        // A break out of this block skips the return and leaves id holding the view that failed,
        // which the code after the block turns into the exception message.
        missingId: {
            id = 2131297031;
            LoyaltyBadgeView lbvBadge = rootView.findViewById(id);
            if (lbvBadge == null) {
                break missingId;
            }

            id = 2131297141;
            MaterialTextView mtvEarnedMultiplierPts = rootView.findViewById(id);
            if (mtvEarnedMultiplierPts == null) {
                break missingId;
            }

            id = R.id.mtv_label_earned_multiplier_pts;
            MaterialTextView mtvLabelEarnedMultiplierPts = rootView.findViewById(id);
            if (mtvLabelEarnedMultiplierPts == null) {
                break missingId;
            }

            id = R.id.mtv_label_lifetime_pts;
            MaterialTextView mtvLabelLifetimePts = rootView.findViewById(id);
            if (mtvLabelLifetimePts == null) {
                break missingId;
            }

            id = R.id.mtv_label_monthly_pts;
            MaterialTextView mtvLabelMonthlyPts = rootView.findViewById(id);
            if (mtvLabelMonthlyPts == null) {
                break missingId;
            }

            id = 2131297152;
            MaterialTextView mtvLifetimePts = rootView.findViewById(id);
            if (mtvLifetimePts == null) {
                break missingId;
            }

            id = 2131297153;
            MaterialTextView mtvMonthlyPts = rootView.findViewById(id);
            if (mtvMonthlyPts == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout; only its children were checked above.
            return new ListItemLotaltyTierBinding((ConstraintLayout) rootView, lbvBadge,
                    mtvEarnedMultiplierPts, mtvLabelEarnedMultiplierPts, mtvLabelLifetimePts,
                    mtvLabelMonthlyPts, mtvLifetimePts, mtvMonthlyPts);
        }
        // Example: if the lifetime-points text view were absent, the lookups stop after the three
        // labels with id set to that view, so the message names it rather than the monthly view
        // that follows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

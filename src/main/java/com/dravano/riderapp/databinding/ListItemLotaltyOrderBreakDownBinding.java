/*
 * Holds typed references to every view in the list_item_lotalty_order_break_down layout, so
 * callers can set text and the rating without doing their own lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves each child by id in a fixed order,
 * then either builds the binding through the private constructor or throws on the first view that
 * is absent. The constructor only stores what bind found, so every public field is non-null once
 * an instance exists. getRoot returns the ConstraintLayout that bind received.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemLotaltyOrderBreakDownBinding implements ViewBinding {
    public final AppCompatRatingBar arbOrderRating;

    /**
     * Barriers and guidelines only position other views and hold no content, but bind still
     * requires each one, so removing one from the XML makes bind throw.
     */
    public final Barrier barrier1;

    public final Barrier barrier2;

    public final Barrier barrier3;

    public final Barrier barrier4;

    public final Barrier barrier5;

    /**
     * Setting a Group's visibility applies it to every view that group references in the layout
     * XML, so several labels and values can be shown or hidden together.
     */
    public final Group group2;

    public final Group group3;

    public final Group group4;

    public final Group group5;

    public final Group group6;

    public final Group group7;

    public final MaterialTextView mtvDistancePts;

    public final MaterialTextView mtvDistanceTraveledKm;

    public final MaterialTextView mtvLabelDistanceTraveled;

    public final MaterialTextView mtvLabelOntimeDelivey;

    public final MaterialTextView mtvLabelOrderBonus;

    public final MaterialTextView mtvLabelOrderRating;

    public final MaterialTextView mtvLabelTimelyDropoff;

    public final MaterialTextView mtvLabelTimelyPickup;

    public final MaterialTextView mtvOntimeDeliveryPts;

    public final MaterialTextView mtvOrderBonusPoints;

    public final MaterialTextView mtvRatingPts;

    public final MaterialTextView mtvTimelyDropoff;

    public final MaterialTextView mtvTimelyPickPts;

    public final Guideline verticalGuideline40;

    public final Guideline verticalGuideline70;

    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Private so that instances come only from bind, which passes in views it has already found
     * under rootView; the constructor does no checks of its own.
     */
    private ListItemLotaltyOrderBreakDownBinding(ConstraintLayout rootView,
            AppCompatRatingBar arbOrderRating, Barrier barrier1, Barrier barrier2, Barrier barrier3,
            Barrier barrier4, Barrier barrier5, Group group2, Group group3, Group group4,
            Group group5, Group group6, Group group7, MaterialTextView mtvDistancePts,
            MaterialTextView mtvDistanceTraveledKm, MaterialTextView mtvLabelDistanceTraveled,
            MaterialTextView mtvLabelOntimeDelivey, MaterialTextView mtvLabelOrderBonus,
            MaterialTextView mtvLabelOrderRating, MaterialTextView mtvLabelTimelyDropoff,
            MaterialTextView mtvLabelTimelyPickup, MaterialTextView mtvOntimeDeliveryPts,
            MaterialTextView mtvOrderBonusPoints, MaterialTextView mtvRatingPts,
            MaterialTextView mtvTimelyDropoff, MaterialTextView mtvTimelyPickPts,
            Guideline verticalGuideline40, Guideline verticalGuideline70) {
        this.rootView = rootView;
        this.arbOrderRating = arbOrderRating;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.barrier3 = barrier3;
        this.barrier4 = barrier4;
        this.barrier5 = barrier5;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.group6 = group6;
        this.group7 = group7;
        this.mtvDistancePts = mtvDistancePts;
        this.mtvDistanceTraveledKm = mtvDistanceTraveledKm;
        this.mtvLabelDistanceTraveled = mtvLabelDistanceTraveled;
        this.mtvLabelOntimeDelivey = mtvLabelOntimeDelivey;
        this.mtvLabelOrderBonus = mtvLabelOrderBonus;
        this.mtvLabelOrderRating = mtvLabelOrderRating;
        this.mtvLabelTimelyDropoff = mtvLabelTimelyDropoff;
        this.mtvLabelTimelyPickup = mtvLabelTimelyPickup;
        this.mtvOntimeDeliveryPts = mtvOntimeDeliveryPts;
        this.mtvOrderBonusPoints = mtvOrderBonusPoints;
        this.mtvRatingPts = mtvRatingPts;
        this.mtvTimelyDropoff = mtvTimelyDropoff;
        this.mtvTimelyPickPts = mtvTimelyPickPts;
        this.verticalGuideline40 = verticalGuideline40;
        this.verticalGuideline70 = verticalGuideline70;
    }

    /**
     * With a null parent, the root's layout_ attributes have no container to build LayoutParams
     * from, so LayoutInflater drops them until the view is added somewhere.
     */
    @NonNull
    public static ListItemLotaltyOrderBreakDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent must be false or parent must be non-null; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static ListItemLotaltyOrderBreakDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, while parent still supplies LayoutParams.
        // Attaching is done by addView below so that bind gets the inflated row itself, because
        // LayoutInflater returns the parent when it attaches.
        View root = inflater.inflate(R.layout.list_item_lotalty_order_break_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose hierarchy holds all the required ids, since findViewById searches the
     * root and all of its descendants.
     */
    @NonNull
    public static ListItemLotaltyOrderBreakDownBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its id.
        int id;
        // The labeled block lets each failed lookup break straight to the error path below; the
        // return inside the block runs only when every lookup succeeds.
        missingId: {
            // id is set before each lookup and is left unchanged on a break, so after a break it
            // names exactly the view that was not found.
            id = 2131296375;
            AppCompatRatingBar arbOrderRating = rootView.findViewById(id);
            if (arbOrderRating == null) {
                break missingId;
            }

            id = R.id.barrier1;
            Barrier barrier1 = rootView.findViewById(id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.barrier2;
            Barrier barrier2 = rootView.findViewById(id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.barrier3;
            Barrier barrier3 = rootView.findViewById(id);
            if (barrier3 == null) {
                break missingId;
            }

            id = R.id.barrier4;
            Barrier barrier4 = rootView.findViewById(id);
            if (barrier4 == null) {
                break missingId;
            }

            id = R.id.barrier5;
            Barrier barrier5 = rootView.findViewById(id);
            if (barrier5 == null) {
                break missingId;
            }

            id = 2131296883;
            Group group2 = rootView.findViewById(id);
            if (group2 == null) {
                break missingId;
            }

            id = 2131296884;
            Group group3 = rootView.findViewById(id);
            if (group3 == null) {
                break missingId;
            }

            id = 2131296885;
            Group group4 = rootView.findViewById(id);
            if (group4 == null) {
                break missingId;
            }

            id = 2131296886;
            Group group5 = rootView.findViewById(id);
            if (group5 == null) {
                break missingId;
            }

            id = 2131296887;
            Group group6 = rootView.findViewById(id);
            if (group6 == null) {
                break missingId;
            }

            id = 2131296888;
            Group group7 = rootView.findViewById(id);
            if (group7 == null) {
                break missingId;
            }

            id = 2131297139;
            MaterialTextView mtvDistancePts = rootView.findViewById(id);
            if (mtvDistancePts == null) {
                break missingId;
            }

            id = 2131297140;
            MaterialTextView mtvDistanceTraveledKm = rootView.findViewById(id);
            if (mtvDistanceTraveledKm == null) {
                break missingId;
            }

            id = R.id.mtv_label_distance_traveled;
            MaterialTextView mtvLabelDistanceTraveled = rootView.findViewById(id);
            if (mtvLabelDistanceTraveled == null) {
                break missingId;
            }

            id = R.id.mtv_label_ontime_delivey;
            MaterialTextView mtvLabelOntimeDelivey = rootView.findViewById(id);
            if (mtvLabelOntimeDelivey == null) {
                break missingId;
            }

            id = R.id.mtv_label_order_bonus;
            MaterialTextView mtvLabelOrderBonus = rootView.findViewById(id);
            if (mtvLabelOrderBonus == null) {
                break missingId;
            }

            id = R.id.mtv_label_order_rating;
            MaterialTextView mtvLabelOrderRating = rootView.findViewById(id);
            if (mtvLabelOrderRating == null) {
                break missingId;
            }

            id = R.id.mtv_label_timely_dropoff;
            MaterialTextView mtvLabelTimelyDropoff = rootView.findViewById(id);
            if (mtvLabelTimelyDropoff == null) {
                break missingId;
            }

            id = R.id.mtv_label_timely_pickup;
            MaterialTextView mtvLabelTimelyPickup = rootView.findViewById(id);
            if (mtvLabelTimelyPickup == null) {
                break missingId;
            }

            id = 2131297154;
            MaterialTextView mtvOntimeDeliveryPts = rootView.findViewById(id);
            if (mtvOntimeDeliveryPts == null) {
                break missingId;
            }

            id = 2131297155;
            MaterialTextView mtvOrderBonusPoints = rootView.findViewById(id);
            if (mtvOrderBonusPoints == null) {
                break missingId;
            }

            id = 2131297160;
            MaterialTextView mtvRatingPts = rootView.findViewById(id);
            if (mtvRatingPts == null) {
                break missingId;
            }

            id = 2131297161;
            MaterialTextView mtvTimelyDropoff = rootView.findViewById(id);
            if (mtvTimelyDropoff == null) {
                break missingId;
            }

            id = 2131297162;
            MaterialTextView mtvTimelyPickPts = rootView.findViewById(id);
            if (mtvTimelyPickPts == null) {
                break missingId;
            }

            // Guidelines are checked last, so when several views are absent the reported id is the
            // earliest one in this order, not necessarily the one that matters most.
            id = R.id.vertical_guideline_40;
            Guideline verticalGuideline40 = rootView.findViewById(id);
            if (verticalGuideline40 == null) {
                break missingId;
            }

            id = R.id.vertical_guideline_70;
            Guideline verticalGuideline70 = rootView.findViewById(id);
            if (verticalGuideline70 == null) {
                break missingId;
            }

            // The cast requires the bound root itself to be a ConstraintLayout; a root of another
            // type passes every child lookup but fails here with ClassCastException.
            return new ListItemLotaltyOrderBreakDownBinding((ConstraintLayout) rootView,
                    arbOrderRating, barrier1, barrier2, barrier3, barrier4, barrier5, group2,
                    group3, group4, group5, group6, group7, mtvDistancePts, mtvDistanceTraveledKm,
                    mtvLabelDistanceTraveled, mtvLabelOntimeDelivey, mtvLabelOrderBonus,
                    mtvLabelOrderRating, mtvLabelTimelyDropoff, mtvLabelTimelyPickup,
                    mtvOntimeDeliveryPts, mtvOrderBonusPoints, mtvRatingPts, mtvTimelyDropoff,
                    mtvTimelyPickPts, verticalGuideline40, verticalGuideline70);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // package:type/entry string, so for a missing barrier3 the message ends in something like
        // <package>:id/barrier3. If the id has no resource entry, getResourceName throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overrides ViewBinding.getRoot with a covariant ConstraintLayout return type, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds the penalties_fragment layout to sixteen typed view fields under a ConstraintLayout root.
 * inflate creates the view tree, optionally attaches it to a parent, and passes the root to bind.
 * bind looks up each child by id in a fixed order, stops at the first one missing, and either
 * builds the holder or throws a NullPointerException naming that id. Instances are immutable, and
 * the private constructor leaves bind as the only way one is made, so a held binding has all
 * sixteen views present.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class PenaltiesFragmentBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot can return it without a cast; bind casts the incoming
     * root to this type, so the layout's top element must be a ConstraintLayout or bind throws
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public final view fields are assigned once in the constructor; callers read them directly
     * rather than calling findViewById again.
     */
    @NonNull
    public final ImageView arrowRightIv;

    @NonNull
    public final TextView dateRangeTv;

    @NonNull
    public final CardView failedDeliveriesLayout;

    @NonNull
    public final TextView failedDeliveriesPriceTv;

    @NonNull
    public final TextView failedDeliveriesTv;

    @NonNull
    public final TextView fuelAllowanceTv;

    @NonNull
    public final CardView fuelLayout;

    @NonNull
    public final CardView noShowLayout;

    @NonNull
    public final TextView noShowPriceTv;

    @NonNull
    public final TextView noShowTv;

    @NonNull
    public final CardView orderReassignmentLayout;

    @NonNull
    public final TextView orderReassignmentPriceTv;

    @NonNull
    public final TextView orderReassignmentTv;

    @NonNull
    public final TextView penaltiesTitleTv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView totalPenaltyAmountTv;

    private PenaltiesFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowRightIv, @NonNull TextView dateRangeTv,
            @NonNull CardView failedDeliveriesLayout, @NonNull TextView failedDeliveriesPriceTv,
            @NonNull TextView failedDeliveriesTv, @NonNull TextView fuelAllowanceTv,
            @NonNull CardView fuelLayout, @NonNull CardView noShowLayout,
            @NonNull TextView noShowPriceTv, @NonNull TextView noShowTv,
            @NonNull CardView orderReassignmentLayout, @NonNull TextView orderReassignmentPriceTv,
            @NonNull TextView orderReassignmentTv, @NonNull TextView penaltiesTitleTv,
            @NonNull ProgressBar progressBar, @NonNull TextView totalPenaltyAmountTv) {
        this.rootView = rootView;
        this.arrowRightIv = arrowRightIv;
        this.dateRangeTv = dateRangeTv;
        this.failedDeliveriesLayout = failedDeliveriesLayout;
        this.failedDeliveriesPriceTv = failedDeliveriesPriceTv;
        this.failedDeliveriesTv = failedDeliveriesTv;
        this.fuelAllowanceTv = fuelAllowanceTv;
        this.fuelLayout = fuelLayout;
        this.noShowLayout = noShowLayout;
        this.noShowPriceTv = noShowPriceTv;
        this.noShowTv = noShowTv;
        this.orderReassignmentLayout = orderReassignmentLayout;
        this.orderReassignmentPriceTv = orderReassignmentPriceTv;
        this.orderReassignmentTv = orderReassignmentTv;
        this.penaltiesTitleTv = penaltiesTitleTv;
        this.progressBar = progressBar;
        this.totalPenaltyAmountTv = totalPenaltyAmountTv;
    }

    /**
     * The return type is narrowed from the View that ViewBinding declares, so callers can use
     * ConstraintLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PenaltiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so layout_
        // attributes on the root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PenaltiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false even when attachToParent is true, because the inflater would
        // otherwise return the parent instead of the new root, and bind needs the root.
        View root = inflater.inflate(R.layout.penalties_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PenaltiesFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it stays set when a break leaves the block,
        // which is how the error below knows which view was missing.
        int id;
        missingId: {
            // Lookups run in this order and the first null one ends the search, so only the
            // earliest missing id is reported even if several are absent.
            id = R.id.arrowRightIv;
            // findViewById searches the root and all its descendants; a view found under this id
            // but of another class makes the cast throw ClassCastException instead of reaching the
            // missing-view error.
            ImageView arrowRightIv = (ImageView) rootView.findViewById(id);
            if (arrowRightIv == null) {
                break missingId;
            }

            id = R.id.dateRangeTv;
            TextView dateRangeTv = (TextView) rootView.findViewById(id);
            if (dateRangeTv == null) {
                break missingId;
            }

            id = R.id.failedDeliveriesLayout;
            CardView failedDeliveriesLayout = (CardView) rootView.findViewById(id);
            if (failedDeliveriesLayout == null) {
                break missingId;
            }

            id = R.id.failedDeliveriesPriceTv;
            TextView failedDeliveriesPriceTv = (TextView) rootView.findViewById(id);
            if (failedDeliveriesPriceTv == null) {
                break missingId;
            }

            id = R.id.failedDeliveriesTv;
            TextView failedDeliveriesTv = (TextView) rootView.findViewById(id);
            if (failedDeliveriesTv == null) {
                break missingId;
            }

            id = R.id.fuelAllowanceTv;
            TextView fuelAllowanceTv = (TextView) rootView.findViewById(id);
            if (fuelAllowanceTv == null) {
                break missingId;
            }

            id = R.id.fuelLayout;
            CardView fuelLayout = (CardView) rootView.findViewById(id);
            if (fuelLayout == null) {
                break missingId;
            }

            id = R.id.noShowLayout;
            CardView noShowLayout = (CardView) rootView.findViewById(id);
            if (noShowLayout == null) {
                break missingId;
            }

            id = R.id.noShowPriceTv;
            TextView noShowPriceTv = (TextView) rootView.findViewById(id);
            if (noShowPriceTv == null) {
                break missingId;
            }

            id = R.id.noShowTv;
            TextView noShowTv = (TextView) rootView.findViewById(id);
            if (noShowTv == null) {
                break missingId;
            }

            id = R.id.orderReassignmentLayout;
            CardView orderReassignmentLayout = (CardView) rootView.findViewById(id);
            if (orderReassignmentLayout == null) {
                break missingId;
            }

            id = R.id.orderReassignmentPriceTv;
            TextView orderReassignmentPriceTv = (TextView) rootView.findViewById(id);
            if (orderReassignmentPriceTv == null) {
                break missingId;
            }

            id = R.id.orderReassignmentTv;
            TextView orderReassignmentTv = (TextView) rootView.findViewById(id);
            if (orderReassignmentTv == null) {
                break missingId;
            }

            id = R.id.penaltiesTitleTv;
            TextView penaltiesTitleTv = (TextView) rootView.findViewById(id);
            if (penaltiesTitleTv == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.totalPenaltyAmountTv;
            TextView totalPenaltyAmountTv = (TextView) rootView.findViewById(id);
            if (totalPenaltyAmountTv == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views.
            return new PenaltiesFragmentBinding((ConstraintLayout) rootView, arrowRightIv, dateRangeTv,
                    failedDeliveriesLayout, failedDeliveriesPriceTv, failedDeliveriesTv,
                    fuelAllowanceTv, fuelLayout, noShowLayout, noShowPriceTv, noShowTv,
                    orderReassignmentLayout, orderReassignmentPriceTv, orderReassignmentTv,
                    penaltiesTitleTv, progressBar, totalPenaltyAmountTv);
        }
        // Example: if the layout lacks noShowTv, the first nine lookups succeed, the tenth sets id
        // to R.id.noShowTv and finds null, the break lands here, and the message ends in a
        // resource name of the form package:id/noShowTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

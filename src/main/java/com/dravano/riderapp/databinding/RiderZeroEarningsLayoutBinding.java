/*
 * Holds the views of rider_zero_earnings_layout, whose root and one of its four required children
 * are both CardViews. inflate produces the tree, and bind resolves each child by id in the order
 * confirmIv, descriptionTv, riderNameTv, riderPicCardView, returning a holder only when all four
 * exist.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class RiderZeroEarningsLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView confirmIv;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final TextView riderNameTv;

    @NonNull
    public final CardView riderPicCardView;

    /**
     * Private, so instances come only from bind, after all four lookups have succeeded.
     */
    private RiderZeroEarningsLayoutBinding(@NonNull CardView rootView, @NonNull ImageView confirmIv,
            @NonNull TextView descriptionTv, @NonNull TextView riderNameTv,
            @NonNull CardView riderPicCardView) {
        this.rootView = rootView;
        this.confirmIv = confirmIv;
        this.descriptionTv = descriptionTv;
        this.riderNameTv = riderNameTv;
        this.riderPicCardView = riderPicCardView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RiderZeroEarningsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RiderZeroEarningsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies LayoutParams here; attaching happens below so that
        // the returned view is the card itself rather than the parent.
        View root = inflater.inflate(R.layout.rider_zero_earnings_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RiderZeroEarningsLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a break out of the block leaves it pointing at the
        // missing view.
        int id;
        missingId: {
            id = R.id.confirmIv;
            ImageView confirmIv = (ImageView) rootView.findViewById(id);
            if (confirmIv == null) {
                break missingId;
            }

            id = R.id.descriptionTv;
            TextView descriptionTv = (TextView) rootView.findViewById(id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.riderNameTv;
            TextView riderNameTv = (TextView) rootView.findViewById(id);
            if (riderNameTv == null) {
                break missingId;
            }

            id = R.id.riderPicCardView;
            CardView riderPicCardView = (CardView) rootView.findViewById(id);
            if (riderPicCardView == null) {
                break missingId;
            }

            // If rootView is not a CardView, this cast throws ClassCastException even though every
            // child was found.
            return new RiderZeroEarningsLayoutBinding((CardView) rootView, confirmIv, descriptionTv,
                    riderNameTv, riderPicCardView);
        }
        // For a layout without riderNameTv, confirmIv and descriptionTv are found, id becomes
        // R.id.riderNameTv, the null result breaks out to here, and the message names
        // package:id/riderNameTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds wallet_item: a CardView root and ten required descendants of three classes, CardView,
 * ConstraintLayout and TextView. inflate builds the tree and passes the root to bind, which
 * resolves the ten ids in a fixed order and either returns an immutable holder or throws a
 * NullPointerException naming the first id it could not find. The private constructor leaves bind
 * as the only way to obtain an instance.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class WalletItemBinding implements ViewBinding {
    /**
     * Returned by getRoot as a CardView; bind casts its argument to this type, so a root of
     * another class fails there with ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The public fields are final and set only in the constructor, so a binding keeps pointing at
     * the views it found at bind time.
     */
    @NonNull
    public final CardView arrowLayout;

    @NonNull
    public final ConstraintLayout cashInLayout;

    @NonNull
    public final CardView cashOutArrowLayout;

    @NonNull
    public final TextView cashOutDateTimeTv;

    @NonNull
    public final ConstraintLayout cashOutLayout;

    @NonNull
    public final TextView cashOutPriceTv;

    @NonNull
    public final TextView cashOutTitleTv;

    @NonNull
    public final TextView dateTimeTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView titleTv;

    private WalletItemBinding(@NonNull CardView rootView, @NonNull CardView arrowLayout,
            @NonNull ConstraintLayout cashInLayout, @NonNull CardView cashOutArrowLayout,
            @NonNull TextView cashOutDateTimeTv, @NonNull ConstraintLayout cashOutLayout,
            @NonNull TextView cashOutPriceTv, @NonNull TextView cashOutTitleTv,
            @NonNull TextView dateTimeTv, @NonNull TextView priceTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.arrowLayout = arrowLayout;
        this.cashInLayout = cashInLayout;
        this.cashOutArrowLayout = cashOutArrowLayout;
        this.cashOutDateTimeTv = cashOutDateTimeTv;
        this.cashOutLayout = cashOutLayout;
        this.cashOutPriceTv = cashOutPriceTv;
        this.cashOutTitleTv = cashOutTitleTv;
        this.dateTimeTv = dateTimeTv;
        this.priceTv = priceTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater builds no LayoutParams from the root's layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the card rather than the parent; addView
        // then attaches it when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.wallet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletItemBinding bind(@NonNull View rootView) {
        // Set before each lookup and never cleared, so after a break it still identifies the view
        // that was not found.
        int id;
        missingId: {
            // Each lookup searches the root and all descendants; a view under the right id but of
            // a different class throws ClassCastException at its cast rather than reaching the
            // missing-view path.
            id = R.id.arrowLayout;
            CardView arrowLayout = (CardView) rootView.findViewById(id);
            if (arrowLayout == null) {
                break missingId;
            }

            id = R.id.cashInLayout;
            ConstraintLayout cashInLayout = (ConstraintLayout) rootView.findViewById(id);
            if (cashInLayout == null) {
                break missingId;
            }

            id = R.id.cashOutArrowLayout;
            CardView cashOutArrowLayout = (CardView) rootView.findViewById(id);
            if (cashOutArrowLayout == null) {
                break missingId;
            }

            id = R.id.cashOutDateTimeTv;
            TextView cashOutDateTimeTv = (TextView) rootView.findViewById(id);
            if (cashOutDateTimeTv == null) {
                break missingId;
            }

            id = R.id.cashOutLayout;
            ConstraintLayout cashOutLayout = (ConstraintLayout) rootView.findViewById(id);
            if (cashOutLayout == null) {
                break missingId;
            }

            id = R.id.cashOutPriceTv;
            TextView cashOutPriceTv = (TextView) rootView.findViewById(id);
            if (cashOutPriceTv == null) {
                break missingId;
            }

            id = R.id.cashOutTitleTv;
            TextView cashOutTitleTv = (TextView) rootView.findViewById(id);
            if (cashOutTitleTv == null) {
                break missingId;
            }

            id = R.id.dateTimeTv;
            TextView dateTimeTv = (TextView) rootView.findViewById(id);
            if (dateTimeTv == null) {
                break missingId;
            }

            id = R.id.priceTv;
            TextView priceTv = (TextView) rootView.findViewById(id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = (TextView) rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned views; the argument order must match the
            // constructor's parameter order, since several share the type TextView and a swap
            // would still compile.
            return new WalletItemBinding((CardView) rootView, arrowLayout, cashInLayout,
                    cashOutArrowLayout, cashOutDateTimeTv, cashOutLayout, cashOutPriceTv,
                    cashOutTitleTv, dateTimeTv, priceTv, titleTv);
        }
        // Example: if cashOutLayout is absent, the first four lookups succeed, the fifth sets id
        // to R.id.cashOutLayout and gets null, the break lands here, and the message ends with
        // package:id/cashOutLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

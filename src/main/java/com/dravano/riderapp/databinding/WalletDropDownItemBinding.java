/*
 * Binds wallet_drop_down_item, which has a single required child, dateTv, under a ConstraintLayout
 * root. With only one lookup, bind checks it inline instead of using a labelled block, and throws
 * straight away when dateTv is absent.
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

public final class WalletDropDownItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dateTv;

    private WalletDropDownItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dateTv) {
        this.rootView = rootView;
        this.dateTv = dateTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the new root; addView attaches it
        // afterwards, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wallet_drop_down_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletDropDownItemBinding bind(@NonNull View rootView) {
        int id = R.id.dateTv;
        TextView dateTv = (TextView) rootView.findViewById(id);
        if (dateTv == null) {
          // The message carries the resource name of the form package:id/dateTv, looked up from
          // the int id.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast can still throw ClassCastException if the top element is not a
        // ConstraintLayout.
        return new WalletDropDownItemBinding((ConstraintLayout) rootView, dateTv);
    }
}

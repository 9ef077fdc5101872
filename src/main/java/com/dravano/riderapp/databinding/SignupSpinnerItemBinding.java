/*
 * Wraps signup_spinner_item, whose whole layout is one MaterialTextView: tvTitle and the root
 * refer to the same view, so bind checks only that a root was supplied and casts it.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class SignupSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final MaterialTextView rootView;

    @NonNull
    public final MaterialTextView tvTitle;

    private SignupSpinnerItemBinding(@NonNull MaterialTextView rootView,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignupSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the MaterialTextView itself; the
        // parent, when present, supplies LayoutParams and gains the view only through addView.
        View root = inflater.inflate(R.layout.signup_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignupSpinnerItemBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check is what stops a holder with null
        // fields; a root of another class fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MaterialTextView tvTitle = (MaterialTextView) rootView;

        return new SignupSpinnerItemBinding((MaterialTextView) rootView, tvTitle);
    }
}

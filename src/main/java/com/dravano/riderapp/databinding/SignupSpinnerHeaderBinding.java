/*
 * Binds signup_spinner_header, a layout that is a single MaterialTextView; the root view and
 * tvTitle are the same object, so bind needs no id lookup and only checks that a root was passed.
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

public final class SignupSpinnerHeaderBinding implements ViewBinding {
    @NonNull
    private final MaterialTextView rootView;

    @NonNull
    public final MaterialTextView tvTitle;

    private SignupSpinnerHeaderBinding(@NonNull MaterialTextView rootView,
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
    public static SignupSpinnerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignupSpinnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the inflater returns the text view itself; addView attaches it
        // afterwards if asked.
        View root = inflater.inflate(R.layout.signup_spinner_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignupSpinnerHeaderBinding bind(@NonNull View rootView) {
        // Without this check a cast of null would succeed and the holder would store null in both
        // fields; the root must also be a MaterialTextView or the cast below throws
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MaterialTextView tvTitle = (MaterialTextView) rootView;

        return new SignupSpinnerHeaderBinding((MaterialTextView) rootView, tvTitle);
    }
}

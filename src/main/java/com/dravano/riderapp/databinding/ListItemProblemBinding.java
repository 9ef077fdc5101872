/*
 * Binds the list_item_problem layout, whose root is a single MaterialRadioButton. bind casts the
 * given view instead of searching by id, and the binding exposes that same button both as
 * problemChoice and through getRoot.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ListItemProblemBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView, because bind passes the one cast view into both
     * constructor parameters.
     */
    public final MaterialRadioButton problemChoice;

    private final MaterialRadioButton rootView;

    private ListItemProblemBinding(MaterialRadioButton rootView,
            MaterialRadioButton problemChoice) {
        this.rootView = rootView;
        this.problemChoice = problemChoice;
    }

    @NonNull
    public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemProblemBinding bind(@NonNull View rootView) {
        // An explicit check despite @NonNull, which is only an annotation: a null view fails here
        // with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is needed because the root is the radio button; a view of any other type fails
        // this cast with ClassCastException.
        MaterialRadioButton problemChoice = (MaterialRadioButton) rootView;
        return new ListItemProblemBinding((MaterialRadioButton) rootView, problemChoice);
    }

    @Override
    @NonNull
    public MaterialRadioButton getRoot() {
        return rootView;
    }
}

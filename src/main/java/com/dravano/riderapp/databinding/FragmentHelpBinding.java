/*
 * Holds the five MaterialButtons of the help screen layout, which sit under a LinearLayout root.
 * inflate builds the view tree from the layout and hands it to bind. bind finds each button by id
 * in a fixed order and throws a NullPointerException naming the first one that is missing.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCommandCenter;

    @NonNull
    public final MaterialButton btnFleetServices;

    @NonNull
    public final MaterialButton myTicketsButton;

    @NonNull
    public final MaterialButton pauseShiftButton;

    @NonNull
    public final MaterialButton resumeShiftButton;

    /**
     * Only stores the buttons; bind has already checked that none of them is null.
     */
    private FragmentHelpBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnCommandCenter, @NonNull MaterialButton btnFleetServices,
            @NonNull MaterialButton myTicketsButton, @NonNull MaterialButton pauseShiftButton,
            @NonNull MaterialButton resumeShiftButton) {
        this.rootView = rootView;
        this.btnCommandCenter = btnCommandCenter;
        this.btnFleetServices = btnFleetServices;
        this.myTicketsButton = myTicketsButton;
        this.pauseShiftButton = pauseShiftButton;
        this.resumeShiftButton = resumeShiftButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params; attaching happens by hand,
        // and asking to attach with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpBinding bind(@NonNull View rootView) {
        int id;
        // Each step records the id before its lookup, so breaking out of the block leaves the
        // missing id in id.
        missingId: {
            id = R.id.btnCommandCenter;
            MaterialButton btnCommandCenter = (MaterialButton) rootView.findViewById(id);
            if (btnCommandCenter == null) {
                break missingId;
            }

            id = R.id.btnFleetServices;
            MaterialButton btnFleetServices = (MaterialButton) rootView.findViewById(id);
            if (btnFleetServices == null) {
                break missingId;
            }

            id = R.id.myTicketsButton;
            MaterialButton myTicketsButton = (MaterialButton) rootView.findViewById(id);
            if (myTicketsButton == null) {
                break missingId;
            }

            id = R.id.pauseShiftButton;
            MaterialButton pauseShiftButton = (MaterialButton) rootView.findViewById(id);
            if (pauseShiftButton == null) {
                break missingId;
            }

            id = R.id.resumeShiftButton;
            MaterialButton resumeShiftButton = (MaterialButton) rootView.findViewById(id);
            if (resumeShiftButton == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException even
            // after all five buttons were found.
            return new FragmentHelpBinding((LinearLayout) rootView, btnCommandCenter, btnFleetServices,
                    myTicketsButton, pauseShiftButton, resumeShiftButton);
        }
        // The exception names the first missing button by resource name, not by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

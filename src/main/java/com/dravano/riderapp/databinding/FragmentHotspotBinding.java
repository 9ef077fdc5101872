/*
 * Holds the views of the hotspot screen layout: a LinearLayout, a CardView, a
 * FragmentContainerView, a ProgressBar and two TextViews under a ConstraintLayout root. bind finds
 * all six by id in order and throws NullPointerException naming the first one that is missing.
 * inflate builds the tree from the layout and passes its root to bind.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentHotspotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout hotspotMessageContainer;

    @NonNull
    public final CardView manualAssignmentCd;

    /**
     * Only the container view is held here; the fragment shown in it is managed by a
     * FragmentManager, not by this class.
     */
    @NonNull
    public final FragmentContainerView mapFragment;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView reachToBaseText;

    @NonNull
    public final TextView riderName;

    /**
     * Only stores the views; bind has already checked that none of them is null.
     */
    private FragmentHotspotBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout hotspotMessageContainer, @NonNull CardView manualAssignmentCd,
            @NonNull FragmentContainerView mapFragment, @NonNull ProgressBar progressBar,
            @NonNull TextView reachToBaseText, @NonNull TextView riderName) {
        this.rootView = rootView;
        this.hotspotMessageContainer = hotspotMessageContainer;
        this.manualAssignmentCd = manualAssignmentCd;
        this.mapFragment = mapFragment;
        this.progressBar = progressBar;
        this.reachToBaseText = reachToBaseText;
        this.riderName = riderName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind runs on the new root either way; attaching is
        // done by hand below and fails at addView if parent is null.
        View root = inflater.inflate(R.layout.fragment_hotspot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHotspotBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a null result and break leave the missing id in id.
        missingId: {
            id = R.id.hotspotMessageContainer;
            LinearLayout hotspotMessageContainer = (LinearLayout) rootView.findViewById(id);
            if (hotspotMessageContainer == null) {
                break missingId;
            }

            id = R.id.manualAssignmentCd;
            CardView manualAssignmentCd = (CardView) rootView.findViewById(id);
            if (manualAssignmentCd == null) {
                break missingId;
            }

            // The snake_case id map_fragment is held in the camelCase field mapFragment.
            id = R.id.map_fragment;
            FragmentContainerView mapFragment = (FragmentContainerView) rootView.findViewById(id);
            if (mapFragment == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.reachToBaseText;
            TextView reachToBaseText = (TextView) rootView.findViewById(id);
            if (reachToBaseText == null) {
                break missingId;
            }

            id = R.id.riderName;
            TextView riderName = (TextView) rootView.findViewById(id);
            if (riderName == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root must be a ConstraintLayout for
            // this cast to work.
            return new FragmentHotspotBinding((ConstraintLayout) rootView, hotspotMessageContainer,
                    manualAssignmentCd, mapFragment, progressBar, reachToBaseText, riderName);
        }
        // Reports the first missing view by its resource name, so a layout edit that removes or
        // renames an id fails here with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the views of the home screen layout: two MaterialButtons, a FrameLayout, a
 * ConstraintLayout Group, a ProgressBar, a nested ConstraintLayout and two TextViews. The two
 * inflate methods build the layout and pass its root to bind. bind looks up all eight views by id
 * in order and throws NullPointerException naming the first one that is absent. The private
 * constructor only stores what bind found.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btAddAnotherOrder;

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final FrameLayout container;

    /**
     * A ConstraintLayout Group is not drawn itself; visibility or elevation set on it is applied
     * to every view it references, so one call shows or hides all of them together.
     */
    @NonNull
    public final Group groupErrorMsg;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout timerOrderParent;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView tvError;

    /**
     * Only stores the views; bind has already checked that each one is non-null.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btAddAnotherOrder, @NonNull MaterialButton btnRetry,
            @NonNull FrameLayout container, @NonNull Group groupErrorMsg,
            @NonNull ProgressBar progressBar, @NonNull ConstraintLayout timerOrderParent,
            @NonNull TextView timerText, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.btAddAnotherOrder = btAddAnotherOrder;
        this.btnRetry = btnRetry;
        this.container = container;
        this.groupErrorMsg = groupErrorMsg;
        this.progressBar = progressBar;
        this.timerOrderParent = timerOrderParent;
        this.timerText = timerText;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params without
        // adding it; the manual addView below does the attaching, and it throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so leaving the labelled block keeps the id that was not
        // found for the error message.
        missingId: {
            id = R.id.btAddAnotherOrder;
            MaterialButton btAddAnotherOrder = (MaterialButton) rootView.findViewById(id);
            if (btAddAnotherOrder == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            MaterialButton btnRetry = (MaterialButton) rootView.findViewById(id);
            if (btnRetry == null) {
                break missingId;
            }

            // This id comes from another module's R class rather than the app's own, so the lookup
            // relies on that module defining an id named container.
            id = com.torviren.ticketbutton.R.id.container;
            FrameLayout container = (FrameLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // A Group is a View in the tree, so it is found by id like any other view.
            id = R.id.groupErrorMsg;
            Group groupErrorMsg = (Group) rootView.findViewById(id);
            if (groupErrorMsg == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The layout uses snake_case ids here; the field name is the camelCase form.
            id = R.id.timer_order_parent;
            ConstraintLayout timerOrderParent = (ConstraintLayout) rootView.findViewById(id);
            if (timerOrderParent == null) {
                break missingId;
            }

            id = R.id.timer_text;
            TextView timerText = (TextView) rootView.findViewById(id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = (TextView) rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root must be a ConstraintLayout or
            // this cast throws ClassCastException.
            return new FragmentHomeBinding((ConstraintLayout) rootView, btAddAnotherOrder, btnRetry,
                    container, groupErrorMsg, progressBar, timerOrderParent, timerText, tvError);
        }
        // getResourceName turns the failing id into its package:type/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

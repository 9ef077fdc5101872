/*
 * Binds the loyalty-points card: a ConstraintLayout root with two MaterialTextViews, tv_summary
 * and tv_total_earnings. inflate parses layout_total_loyalty_points and delegates to bind. bind
 * resolves both texts before the private constructor stores them, or throws with the missing id's
 * name.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

// viewBinding class file
public final class LayoutTotalLoyaltyPointsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvSummary;

  @NonNull
  public final MaterialTextView tvTotalEarnings;

  private LayoutTotalLoyaltyPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvSummary, @NonNull MaterialTextView tvTotalEarnings) {
    this.rootView = rootView;
    this.tvSummary = tvSummary;
    this.tvTotalEarnings = tvTotalEarnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params from the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the inflated root, not the parent, goes to bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_total_loyalty_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalLoyaltyPointsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // tv_summary is checked before tv_total_earnings, so if both are missing the error names
    // tv_summary.
    missingId: {
      id = R.id.tv_summary;
      MaterialTextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_total_earnings;
      MaterialTextView tvTotalEarnings = rootView.findViewById(id);
      if (tvTotalEarnings == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutTotalLoyaltyPointsBinding((ConstraintLayout) rootView, tvSummary,
          tvTotalEarnings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the loyalty_badge_view layout: a ConstraintLayout root with an image, a
 * LinearLayoutCompat container and a text view for the badge. inflate creates the layout and
 * passes its root to bind. bind finds the three children by id in the order image, container,
 * text. It returns a binding only if all are found, and otherwise throws naming the first id that
 * failed.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class LoyaltyBadgeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayoutCompat llBadge;

  @NonNull
  public final TextView tvBadge;

  private LoyaltyBadgeViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBadge,
      @NonNull LinearLayoutCompat llBadge, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.llBadge = llBadge;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself, since attachToRoot is false. The parent contributes only
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.loyalty_badge_view, parent, false);
    // A null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBadgeViewBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing.
    int id;
    // Lookups stop at the first failure. For example, if llBadge is absent, tvBadge is never
    // searched, and the error names llBadge.
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.llBadge;
      // The result is assigned to LinearLayoutCompat, so a view with this id of an unrelated type
      // fails with ClassCastException rather than reaching the null check.
      LinearLayoutCompat llBadge = rootView.findViewById(id);
      if (llBadge == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LoyaltyBadgeViewBinding((ConstraintLayout) rootView, ivBadge, llBadge, tvBadge);
    }
    // Builds a readable name from the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

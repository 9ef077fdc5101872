/*
 * Holds the views of the list_item_earning layout, whose root is a MaterialCardView that also
 * serves as itemCardView. inflate creates the layout detached, optionally adds it to the parent,
 * and hands it to bind. bind casts the root first, then looks up the image view and four text
 * views in order. The first missing one ends the lookup with a NullPointerException carrying its
 * resource name. Because the cast comes first, a non-card root fails with a ClassCastException
 * before any lookup.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemEarningBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final MaterialCardView itemCardView;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final MaterialTextView tvBonus;

  @NonNull
  public final MaterialTextView tvCriteria;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvUserCoverage;

  /**
   * Receives the root twice, once as rootView and once as itemCardView.
   */
  private ListItemEarningBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemCardView, @NonNull ImageView ivDetails,
      @NonNull MaterialTextView tvBonus, @NonNull MaterialTextView tvCriteria,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvUserCoverage) {
    this.rootView = rootView;
    this.itemCardView = itemCardView;
    this.ivDetails = ivDetails;
    this.tvBonus = tvBonus;
    this.tvCriteria = tvCriteria;
    this.tvName = tvName;
    this.tvUserCoverage = tvUserCoverage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated card without a parent or parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply the parent's layout
    // params, while the add below stays optional.
    View root = inflater.inflate(R.layout.list_item_earning, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEarningBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // No findViewById is needed, since the card item is the root view; the same cast is repeated
      // at the constructor call.
      MaterialCardView itemCardView = (MaterialCardView) rootView;
      // From here, each failed lookup breaks out with id set to the view that was missing.
      id = R.id.ivDetails;
      ImageView ivDetails = rootView.findViewById(id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      MaterialTextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvCriteria;
      MaterialTextView tvCriteria = rootView.findViewById(id);
      if (tvCriteria == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUserCoverage;
      MaterialTextView tvUserCoverage = rootView.findViewById(id);
      if (tvUserCoverage == null) {
        break missingId;
      }

      // Only reached after all four text views and the image view were found.
      return new ListItemEarningBinding((MaterialCardView) rootView, itemCardView, ivDetails,
          tvBonus, tvCriteria, tvName, tvUserCoverage);
    }
    // For example, a layout without tvCriteria fails on the third lookup, and the exception names
    // R.id.tvCriteria.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

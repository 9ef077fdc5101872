/*
 * Holds typed references to a loyalty history row: a ConstraintLayout root, a barrier, a divider,
 * a linear container, five material text views and a guideline. Both inflate overloads load the
 * layout and pass the root to bind. bind resolves all nine children by id before building the
 * instance and throws a NullPointerException naming the first id it cannot find. The fields are
 * final and are set only in the private constructor, so callers obtain instances only through
 * inflate or bind.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutLoyaltyHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierFirstRow;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final LinearLayout gridsContainer;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvOrderNo;

  @NonNull
  public final MaterialTextView tvPartnerName;

  @NonNull
  public final MaterialTextView tvPoints;

  @NonNull
  public final MaterialTextView tvTileStatus;

  @NonNull
  public final Guideline verticalGuideline40;

  private LayoutLoyaltyHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierFirstRow, @NonNull View dividerHorizontal,
      @NonNull LinearLayout gridsContainer, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvOrderNo, @NonNull MaterialTextView tvPartnerName,
      @NonNull MaterialTextView tvPoints, @NonNull MaterialTextView tvTileStatus,
      @NonNull Guideline verticalGuideline40) {
    this.rootView = rootView;
    this.barrierFirstRow = barrierFirstRow;
    this.dividerHorizontal = dividerHorizontal;
    this.gridsContainer = gridsContainer;
    this.tvDate = tvDate;
    this.tvOrderNo = tvOrderNo;
    this.tvPartnerName = tvPartnerName;
    this.tvPoints = tvPoints;
    this.tvTileStatus = tvTileStatus;
    this.verticalGuideline40 = verticalGuideline40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoyaltyHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without parent layout params, for a caller that adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltyHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the row itself, so the ConstraintLayout cast in
    // bind holds even when a parent is given.
    View root = inflater.inflate(R.layout.layout_loyalty_history_row, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoyaltyHistoryRowBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on failure it still holds the id that was not found.
    int id;
    // Every lookup either continues or breaks to the shared error path, so there is exactly one
    // success exit.
    missingId: {
      // The lookups run in a fixed order, and that order decides which id is reported when several
      // views are missing: a row lacking both the barrier and tv_date reports barrier_first_row.
      id = R.id.barrier_first_row;
      Barrier barrierFirstRow = rootView.findViewById(id);
      if (barrierFirstRow == null) {
        break missingId;
      }

      id = R.id.divider_horizontal;
      // Typed as a plain View, so any view class placed under this id satisfies the lookup.
      View dividerHorizontal = rootView.findViewById(id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.grids_container;
      LinearLayout gridsContainer = rootView.findViewById(id);
      if (gridsContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      MaterialTextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_partner_name;
      MaterialTextView tvPartnerName = rootView.findViewById(id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      MaterialTextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_tile_status;
      MaterialTextView tvTileStatus = rootView.findViewById(id);
      if (tvTileStatus == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_40;
      // Layout helpers such as this guideline and the barrier above are required too, so removing
      // one from the layout makes bind throw.
      Guideline verticalGuideline40 = rootView.findViewById(id);
      if (verticalGuideline40 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new LayoutLoyaltyHistoryRowBinding((ConstraintLayout) rootView, barrierFirstRow,
          dividerHorizontal, gridsContainer, tvDate, tvOrderNo, tvPartnerName, tvPoints,
          tvTileStatus, verticalGuideline40);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

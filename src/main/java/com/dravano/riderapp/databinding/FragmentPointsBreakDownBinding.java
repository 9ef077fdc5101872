/*
 * Binds the points breakdown layout to typed references. inflate builds
 * R.layout.fragment_points_break_down and passes its root to bind, which looks up ten views by id
 * in a fixed order. It either returns an instance holding all of them or throws naming the first
 * one not found. Several ids here also appear in FragmentPerformanceSummaryBinding; because
 * lookups run only under this root, the two layouts do not interfere.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torviren.paginationbar.PaginationBar;
import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPointsBreakDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing; setting its visibility changes all the views it
   * references at once.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final MaterialTextView mtvEarnedPoints;

  @NonNull
  public final MaterialTextView mtvOrderNo;

  @NonNull
  public final PaginationBar paginationBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvErrorMsg;

  /**
   * Guidelines are invisible anchors for constraints, yet each one is a required lookup here:
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuideline40;

  @NonNull
  public final Guideline verticalGuideline70;

  private FragmentPointsBreakDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group1, @NonNull MaterialTextView mtvEarnedPoints,
      @NonNull MaterialTextView mtvOrderNo, @NonNull PaginationBar paginationBar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvErrorMsg,
      @NonNull Guideline verticalGuideline40, @NonNull Guideline verticalGuideline70) {
    this.rootView = rootView;
    this.group1 = group1;
    this.mtvEarnedPoints = mtvEarnedPoints;
    this.mtvOrderNo = mtvOrderNo;
    this.paginationBar = paginationBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvErrorMsg = tvErrorMsg;
    this.verticalGuideline40 = verticalGuideline40;
    this.verticalGuideline70 = verticalGuideline70;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsBreakDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root, which bind needs.
    // When attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_points_break_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before looking it up, so the break leaves the id of the failing view.
   * For example, if tv_date is missing, group1 through recycler_view have been found, id holds
   * R.id.tv_date, and tv_error_msg and both guidelines are never checked.
   */
  @NonNull
  public static FragmentPointsBreakDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.group1;
      Group group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.mtv_earned_points;
      MaterialTextView mtvEarnedPoints = rootView.findViewById(id);
      if (mtvEarnedPoints == null) {
        break missingId;
      }

      id = R.id.mtv_order_no;
      MaterialTextView mtvOrderNo = rootView.findViewById(id);
      if (mtvOrderNo == null) {
        break missingId;
      }

      id = R.id.pagination_bar;
      PaginationBar paginationBar = rootView.findViewById(id);
      if (paginationBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      MaterialTextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_40;
      Guideline verticalGuideline40 = rootView.findViewById(id);
      if (verticalGuideline40 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_70;
      Guideline verticalGuideline70 = rootView.findViewById(id);
      if (verticalGuideline70 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException here rather
      // than the missing-view exception below.
      return new FragmentPointsBreakDownBinding((ConstraintLayout) rootView, group1,
          mtvEarnedPoints, mtvOrderNo, paginationBar, progressBar, recyclerView, tvDate,
          tvErrorMsg, verticalGuideline40, verticalGuideline70);
    }
    // Throwing with the resource name, such as package:id/tv_date, reports the layout mismatch at
    // bind time, before a @NonNull field could hold null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

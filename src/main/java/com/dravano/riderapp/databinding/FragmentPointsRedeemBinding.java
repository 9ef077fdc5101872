/*
 * Holds typed, non-null references to the fifteen views of the fragment_points_redeem layout and
 * to its ConstraintLayout root, so callers avoid repeated lookups and casts. Both inflate
 * overloads end in bind. bind looks up every required id under the given root, stops at the first
 * one it cannot find and throws. Otherwise it passes all views to the private constructor. Because
 * that constructor is private and every field is final, an instance exists only once all lookups
 * succeeded, and its references never change.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torviren.paginationbar.PaginationBar;
import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPointsRedeemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It stays private and is exposed only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is found by id anywhere under rootView in bind, so it may be a nested
   * descendant rather than a direct child.
   */
  @NonNull
  public final Barrier barrierPoints;

  @NonNull
  public final ConstraintLayout headerRedeemOptions;

  @NonNull
  public final PaginationBar paginationBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRedeemOptions;

  @NonNull
  public final MaterialTextView tvErrorMsg;

  @NonNull
  public final MaterialTextView tvLabelMaxRedeemPts;

  @NonNull
  public final MaterialTextView tvLabelPointsBalance;

  @NonNull
  public final MaterialTextView tvLabelPts;

  @NonNull
  public final MaterialTextView tvLabelPtsValueRate;

  @NonNull
  public final MaterialTextView tvLabelValue;

  @NonNull
  public final MaterialTextView tvMaxRedeemPts;

  @NonNull
  public final LinearLayout tvMaxRedeemPtsLayout;

  @NonNull
  public final MaterialTextView tvPointsBalance;

  @NonNull
  public final LinearLayout tvPointsBalanceLayout;

  private FragmentPointsRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPoints, @NonNull ConstraintLayout headerRedeemOptions,
      @NonNull PaginationBar paginationBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvRedeemOptions, @NonNull MaterialTextView tvErrorMsg,
      @NonNull MaterialTextView tvLabelMaxRedeemPts,
      @NonNull MaterialTextView tvLabelPointsBalance, @NonNull MaterialTextView tvLabelPts,
      @NonNull MaterialTextView tvLabelPtsValueRate, @NonNull MaterialTextView tvLabelValue,
      @NonNull MaterialTextView tvMaxRedeemPts, @NonNull LinearLayout tvMaxRedeemPtsLayout,
      @NonNull MaterialTextView tvPointsBalance, @NonNull LinearLayout tvPointsBalanceLayout) {
    this.rootView = rootView;
    this.barrierPoints = barrierPoints;
    this.headerRedeemOptions = headerRedeemOptions;
    this.paginationBar = paginationBar;
    this.progressBar = progressBar;
    this.rvRedeemOptions = rvRedeemOptions;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLabelMaxRedeemPts = tvLabelMaxRedeemPts;
    this.tvLabelPointsBalance = tvLabelPointsBalance;
    this.tvLabelPts = tvLabelPts;
    this.tvLabelPtsValueRate = tvLabelPtsValueRate;
    this.tvLabelValue = tvLabelValue;
    this.tvMaxRedeemPts = tvMaxRedeemPts;
    this.tvMaxRedeemPtsLayout = tvMaxRedeemPtsLayout;
    this.tvPointsBalance = tvPointsBalance;
    this.tvPointsBalanceLayout = tvPointsBalanceLayout;
  }

  /**
   * Returns the same root on every call: the view that inflate created or that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes get no parent
   * to supply layout params.
   */
  @NonNull
  public static FragmentPointsRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it.
   */
  @NonNull
  public static FragmentPointsRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, so the parent only supplies layout params. Asking
    // the inflater to attach would make it return the parent, whereas bind must receive the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_points_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds the required ids. The root itself must
   * be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentPointsRedeemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding the first missing
    // view's id in this order. Example: if barrier_points and header_redeem_options are found but
    // pagination_bar is not, id is R.id.pagination_bar when the block is left.
    missingId: {
      id = R.id.barrier_points;
      Barrier barrierPoints = rootView.findViewById(id);
      if (barrierPoints == null) {
        break missingId;
      }

      id = R.id.header_redeem_options;
      ConstraintLayout headerRedeemOptions = rootView.findViewById(id);
      if (headerRedeemOptions == null) {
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

      id = R.id.rv_redeem_options;
      RecyclerView rvRedeemOptions = rootView.findViewById(id);
      if (rvRedeemOptions == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      MaterialTextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_label_max_redeem_pts;
      MaterialTextView tvLabelMaxRedeemPts = rootView.findViewById(id);
      if (tvLabelMaxRedeemPts == null) {
        break missingId;
      }

      id = R.id.tv_label_points_balance;
      MaterialTextView tvLabelPointsBalance = rootView.findViewById(id);
      if (tvLabelPointsBalance == null) {
        break missingId;
      }

      id = R.id.tv_label_pts;
      MaterialTextView tvLabelPts = rootView.findViewById(id);
      if (tvLabelPts == null) {
        break missingId;
      }

      id = R.id.tv_label_pts_value_rate;
      MaterialTextView tvLabelPtsValueRate = rootView.findViewById(id);
      if (tvLabelPtsValueRate == null) {
        break missingId;
      }

      id = R.id.tv_label_value;
      MaterialTextView tvLabelValue = rootView.findViewById(id);
      if (tvLabelValue == null) {
        break missingId;
      }

      id = R.id.tv_max_redeem_pts;
      MaterialTextView tvMaxRedeemPts = rootView.findViewById(id);
      if (tvMaxRedeemPts == null) {
        break missingId;
      }

      id = R.id.tv_max_redeem_pts_layout;
      LinearLayout tvMaxRedeemPtsLayout = rootView.findViewById(id);
      if (tvMaxRedeemPtsLayout == null) {
        break missingId;
      }

      id = R.id.tv_points_balance;
      MaterialTextView tvPointsBalance = rootView.findViewById(id);
      if (tvPointsBalance == null) {
        break missingId;
      }

      id = R.id.tv_points_balance_layout;
      LinearLayout tvPointsBalanceLayout = rootView.findViewById(id);
      if (tvPointsBalanceLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new FragmentPointsRedeemBinding((ConstraintLayout) rootView, barrierPoints,
          headerRedeemOptions, paginationBar, progressBar, rvRedeemOptions, tvErrorMsg,
          tvLabelMaxRedeemPts, tvLabelPointsBalance, tvLabelPts, tvLabelPtsValueRate,
          tvLabelValue, tvMaxRedeemPts, tvMaxRedeemPtsLayout, tvPointsBalance,
          tvPointsBalanceLayout);
    }
    // Runs only after a break. It turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

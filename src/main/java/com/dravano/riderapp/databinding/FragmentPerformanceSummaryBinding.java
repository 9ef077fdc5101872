/*
 * Binds the performance-summary layout to typed references. inflate builds
 * R.layout.fragment_performance_summary and passes the root to bind, which finds five views and
 * wraps the included total-earnings layout in LayoutTotalEarningsBinding. Either every reference
 * is found and an instance is returned, or bind throws naming the first missing id.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torviren.paginationbar.PaginationBar;
import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPerformanceSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View; the views inside the included earnings layout are reached
   * through its fields.
   */
  @NonNull
  public final LayoutTotalEarningsBinding layoutTotalEarnings;

  @NonNull
  public final PaginationBar paginationBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tvErrorMsg;

  private FragmentPerformanceSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTotalEarningsBinding layoutTotalEarnings,
      @NonNull PaginationBar paginationBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView tvErrorMsg) {
    this.rootView = rootView;
    this.layoutTotalEarnings = layoutTotalEarnings;
    this.paginationBar = paginationBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params that match that parent while
    // leaving it detached, so bind receives the root and not the parent.
    View root = inflater.inflate(R.layout.fragment_performance_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order layout_total_earnings, pagination_bar, progress_bar,
   * recycler_view, tv_error_msg. Lookups search only under rootView, so these ids can recur in
   * another layout without clashing.
   */
  @NonNull
  public static FragmentPerformanceSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_total_earnings;
      View layoutTotalEarnings = rootView.findViewById(id);
      if (layoutTotalEarnings == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null.
      LayoutTotalEarningsBinding binding_layoutTotalEarnings = LayoutTotalEarningsBinding.bind(layoutTotalEarnings);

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

      id = R.id.tv_error_msg;
      MaterialTextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // all five lookups have passed.
      return new FragmentPerformanceSummaryBinding((ConstraintLayout) rootView,
          binding_layoutTotalEarnings, paginationBar, progressBar, recyclerView, tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

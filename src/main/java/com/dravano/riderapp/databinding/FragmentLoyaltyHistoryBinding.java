/*
 * Wraps the fragment_loyalty_history layout so callers reach its earnings summary, pagination bar,
 * progress bar, list and two text views through typed fields instead of repeated lookups. Both
 * inflate overloads build the view tree and hand its root to bind, which resolves every child once
 * and fails fast with the resource name of the first view it cannot find. getRoot returns the
 * layout's ConstraintLayout for the fragment to display.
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

public final class FragmentLoyaltyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included total-points layout, so that layout's own children are reached
   * through this object rather than through this root.
   */
  @NonNull
  public final LayoutTotalLoyaltyPointsBinding layoutTotalEarnings;

  @NonNull
  public final PaginationBar paginationBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tvErrorMsg;

  @NonNull
  public final MaterialTextView tvRange;

  private FragmentLoyaltyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTotalLoyaltyPointsBinding layoutTotalEarnings,
      @NonNull PaginationBar paginationBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView tvErrorMsg,
      @NonNull MaterialTextView tvRange) {
    this.rootView = rootView;
    this.layoutTotalEarnings = layoutTotalEarnings;
    this.paginationBar = paginationBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // afterwards, and attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_loyalty_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.layout_total_earnings;
      View layoutTotalEarnings = rootView.findViewById(id);
      if (layoutTotalEarnings == null) {
        break missingId;
      }
      // A missing child inside the included layout makes this nested bind throw on its own, before
      // the lookups below run.
      LayoutTotalLoyaltyPointsBinding binding_layoutTotalEarnings = LayoutTotalLoyaltyPointsBinding.bind(layoutTotalEarnings);

      id = R.id.paginationBar;
      PaginationBar paginationBar = rootView.findViewById(id);
      if (paginationBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      MaterialTextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvRange;
      MaterialTextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLoyaltyHistoryBinding((ConstraintLayout) rootView, binding_layoutTotalEarnings,
          paginationBar, progressBar, recyclerView, tvErrorMsg, tvRange);
    }
    // Reached only through a break, so id holds the first lookup that returned null; if, say, the
    // list is absent, the message names the recyclerView id and the two text views after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

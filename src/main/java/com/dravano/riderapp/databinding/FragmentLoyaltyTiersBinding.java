/*
 * Wraps the fragment_loyalty_tiers layout, exposing its tier list, pagination bar, progress bar
 * and error text as typed fields. Either inflate overload builds the views and passes the root to
 * bind, which looks the four children up in a fixed order and throws, naming the first one absent;
 * getRoot returns the ConstraintLayout root.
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

public final class FragmentLoyaltyTiersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView loyaltyTiersRecyclerView;

  @NonNull
  public final PaginationBar paginationBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvErrorMsg;

  private FragmentLoyaltyTiersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView loyaltyTiersRecyclerView, @NonNull PaginationBar paginationBar,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView tvErrorMsg) {
    this.rootView = rootView;
    this.loyaltyTiersRecyclerView = loyaltyTiersRecyclerView;
    this.paginationBar = paginationBar;
    this.progressBar = progressBar;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyTiersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyTiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result; when attachToParent is true
    // the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_loyalty_tiers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyTiersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error always names the
      // earliest one in this sequence.
      id = R.id.loyaltyTiersRecyclerView;
      RecyclerView loyaltyTiersRecyclerView = rootView.findViewById(id);
      if (loyaltyTiersRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.tvErrorMsg;
      MaterialTextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The root view passed in must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentLoyaltyTiersBinding((ConstraintLayout) rootView, loyaltyTiersRecyclerView,
          paginationBar, progressBar, tvErrorMsg);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

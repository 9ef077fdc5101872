/*
 * Inflates the fragment_orders_payout layout and binds eleven views under a ConstraintLayout root.
 * Those views are the same ids that FragmentOrdersEachDayPayoutBinding binds, plus date_range_tv
 * and progressBar. Both inflate overloads end in bind. bind looks up each id beneath the root in
 * field order and builds the holder only if all eleven exist; otherwise it throws naming the first
 * missing id. The holder keeps only final view references, so it stays tied to the one view tree
 * it was bound from.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentOrdersPayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View centeralSpacing;

  /**
   * This field, along with progressBar, is one of the two views this layout binds that the
   * each-day payout binding does not.
   */
  @NonNull
  public final TextView dateRangeTv;

  @NonNull
  public final RelativeLayout orderCountLayout;

  @NonNull
  public final TextView orderCountTitleTv;

  @NonNull
  public final TextView orderCountTv;

  @NonNull
  public final TextView orderHistoryTv;

  @NonNull
  public final TextView priceTv;

  /**
   * The lookup requires this view to be a ProgressBar; the assignment from findViewById is
   * unchecked, so a view of another type with this id causes a ClassCastException in bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewOrdersHistory;

  @NonNull
  public final TextView totalOrderPayoutTv;

  @NonNull
  public final RelativeLayout totalOrdersPayoutLayout;

  /**
   * The constructor is private, so every instance comes from bind with all eleven views already
   * verified non-null.
   */
  private FragmentOrdersPayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centeralSpacing, @NonNull TextView dateRangeTv,
      @NonNull RelativeLayout orderCountLayout, @NonNull TextView orderCountTitleTv,
      @NonNull TextView orderCountTv, @NonNull TextView orderHistoryTv, @NonNull TextView priceTv,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewOrdersHistory,
      @NonNull TextView totalOrderPayoutTv, @NonNull RelativeLayout totalOrdersPayoutLayout) {
    this.rootView = rootView;
    this.centeralSpacing = centeralSpacing;
    this.dateRangeTv = dateRangeTv;
    this.orderCountLayout = orderCountLayout;
    this.orderCountTitleTv = orderCountTitleTv;
    this.orderCountTv = orderCountTv;
    this.orderHistoryTv = orderHistoryTv;
    this.priceTv = priceTv;
    this.progressBar = progressBar;
    this.recyclerViewOrdersHistory = recyclerViewOrdersHistory;
    this.totalOrderPayoutTv = totalOrderPayoutTv;
    this.totalOrdersPayoutLayout = totalOrdersPayoutLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and returned detached, so the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here. Attaching happens through the
    // explicit addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersPayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was last looked up.
    int id;
    // Example: if centeralSpacing and date_range_tv resolve but orderCountLayout does not, id is
    // R.id.orderCountLayout at the break, and the message names it. The remaining eight ids are
    // never looked up in that case.
    missingId: {
      id = R.id.centeralSpacing;
      View centeralSpacing = rootView.findViewById(id);
      if (centeralSpacing == null) {
        break missingId;
      }

      id = R.id.date_range_tv;
      TextView dateRangeTv = rootView.findViewById(id);
      if (dateRangeTv == null) {
        break missingId;
      }

      id = R.id.orderCountLayout;
      RelativeLayout orderCountLayout = rootView.findViewById(id);
      if (orderCountLayout == null) {
        break missingId;
      }

      id = R.id.orderCountTitleTv;
      TextView orderCountTitleTv = rootView.findViewById(id);
      if (orderCountTitleTv == null) {
        break missingId;
      }

      id = R.id.orderCountTv;
      TextView orderCountTv = rootView.findViewById(id);
      if (orderCountTv == null) {
        break missingId;
      }

      id = R.id.orderHistoryTv;
      TextView orderHistoryTv = rootView.findViewById(id);
      if (orderHistoryTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // Unlike the each-day layout, this one must contain a progressBar; binding the each-day
      // layout's root with this class would fail at date_range_tv or here.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_orders_history;
      RecyclerView recyclerViewOrdersHistory = rootView.findViewById(id);
      if (recyclerViewOrdersHistory == null) {
        break missingId;
      }

      id = R.id.totalOrderPayoutTv;
      TextView totalOrderPayoutTv = rootView.findViewById(id);
      if (totalOrderPayoutTv == null) {
        break missingId;
      }

      id = R.id.totalOrdersPayoutLayout;
      RelativeLayout totalOrdersPayoutLayout = rootView.findViewById(id);
      if (totalOrdersPayoutLayout == null) {
        break missingId;
      }

      // By this point all eleven lookups have returned views. The root cast still requires a
      // ConstraintLayout.
      return new FragmentOrdersPayoutBinding((ConstraintLayout) rootView, centeralSpacing,
          dateRangeTv, orderCountLayout, orderCountTitleTv, orderCountTv, orderHistoryTv, priceTv,
          progressBar, recyclerViewOrdersHistory, totalOrderPayoutTv, totalOrdersPayoutLayout);
    }
    // The id from the failed lookup is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

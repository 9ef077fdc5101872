/*
 * Inflates the fragment_orders_each_day_payout layout and binds nine views under a
 * ConstraintLayout root: a spacer View, two RelativeLayouts, five TextViews and a RecyclerView.
 * Both inflate overloads go through bind. bind resolves each id beneath the root and returns the
 * holder only when every lookup succeeds; otherwise it throws with the first missing id's name.
 * Many of these ids are also bound by FragmentOrdersPayoutBinding. Because findViewById searches
 * only under the given root, the same id in the two layouts never mixes views between them.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentOrdersEachDayPayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view type for this id.
   */
  @NonNull
  public final View centeralSpacing;

  /**
   * Accessible both directly here and through any traversal of the root, since findViewById
   * returns the same view instance that sits in the tree.
   */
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

  @NonNull
  public final RecyclerView recyclerViewOrdersHistory;

  @NonNull
  public final TextView totalOrderPayoutTv;

  @NonNull
  public final RelativeLayout totalOrdersPayoutLayout;

  /**
   * The constructor is private, so instances come only from bind, after all nine views have been
   * confirmed non-null.
   */
  private FragmentOrdersEachDayPayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centeralSpacing, @NonNull RelativeLayout orderCountLayout,
      @NonNull TextView orderCountTitleTv, @NonNull TextView orderCountTv,
      @NonNull TextView orderHistoryTv, @NonNull TextView priceTv,
      @NonNull RecyclerView recyclerViewOrdersHistory, @NonNull TextView totalOrderPayoutTv,
      @NonNull RelativeLayout totalOrdersPayoutLayout) {
    this.rootView = rootView;
    this.centeralSpacing = centeralSpacing;
    this.orderCountLayout = orderCountLayout;
    this.orderCountTitleTv = orderCountTitleTv;
    this.orderCountTv = orderCountTv;
    this.orderHistoryTv = orderHistoryTv;
    this.priceTv = priceTv;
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
  public static FragmentOrdersEachDayPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersEachDayPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false prevents an automatic attach, while a given parent still provides layout
    // params. A true attachToParent relies on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_orders_each_day_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersEachDayPayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was last looked up.
    int id;
    // Lookups follow field order, so the first absent id wins. For example, if orderCountTitleTv
    // and priceTv are both missing, the break happens with id at R.id.orderCountTitleTv, and only
    // that name is reported.
    missingId: {
      id = R.id.centeralSpacing;
      View centeralSpacing = rootView.findViewById(id);
      if (centeralSpacing == null) {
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

      // This id uses a different naming style from its neighbours; the binding simply uses
      // whatever name the layout gives it.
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

      // Reached only after every lookup has succeeded. The cast then requires the root to be a
      // ConstraintLayout.
      return new FragmentOrdersEachDayPayoutBinding((ConstraintLayout) rootView, centeralSpacing,
          orderCountLayout, orderCountTitleTv, orderCountTv, orderHistoryTv, priceTv,
          recyclerViewOrdersHistory, totalOrderPayoutTv, totalOrdersPayoutLayout);
    }
    // The failing id is turned into its resource name so the exception names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

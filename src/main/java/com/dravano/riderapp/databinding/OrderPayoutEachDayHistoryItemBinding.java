/*
 * View binding for the order_payout_each_day_history_item row: a ConstraintLayout root with an
 * order-number text view and a price text view. inflate creates the row and passes its root to
 * bind. bind finds both children by id, order number first. It returns a binding with direct
 * references, or throws naming the first id not found.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class OrderPayoutEachDayHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView priceTv;

  private OrderPayoutEachDayHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderNumberTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.orderNumberTv = orderNumberTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayoutEachDayHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayoutEachDayHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root; the parent, when given, only
    // supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.order_payout_each_day_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPayoutEachDayHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing.
    int id;
    // Each null result breaks out at once. If both children are absent, only orderNumberTv is
    // reported, because priceTv is never looked up.
    missingId: {
      id = R.id.orderNumberTv;
      TextView orderNumberTv = rootView.findViewById(id);
      if (orderNumberTv == null) {
        break missingId;
      }

      // priceTv is also used as a view id in other rows; findViewById searches only under this
      // row's root, so the lookups do not collide.
      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new OrderPayoutEachDayHistoryItemBinding((ConstraintLayout) rootView, orderNumberTv,
          priceTv);
    }
    // The failing id is translated to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

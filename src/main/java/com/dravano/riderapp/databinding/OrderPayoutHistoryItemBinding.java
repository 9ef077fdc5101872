/*
 * View binding for the order_payout_history_item row: a ConstraintLayout root with a right-arrow
 * image and three text views for date, order description and price. inflate builds the row and
 * hands the root to bind. bind looks up the four children in a fixed order: arrow, date,
 * description, price. It returns a binding only when every child is found and otherwise throws
 * naming the first id that failed. The binding holds final references, so later updates skip
 * findViewById.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class OrderPayoutHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRightIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView ordersDescriptionTv;

  @NonNull
  public final TextView priceTv;

  private OrderPayoutHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightIv, @NonNull TextView dateTv,
      @NonNull TextView ordersDescriptionTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.arrowRightIv = arrowRightIv;
    this.dateTv = dateTv;
    this.ordersDescriptionTv = ordersDescriptionTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row without a parent, so its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the row root itself is returned for bind. The parent, when
    // present, only shapes the layout params until addView below.
    View root = inflater.inflate(R.layout.order_payout_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPayoutHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing.
    int id;
    // The label gives every failed check one shared error path. id tracks the current lookup; if
    // dateTv is absent, the break happens with id set to the dateTv id, and description and price
    // are never searched.
    missingId: {
      id = R.id.arrowRightIv;
      ImageView arrowRightIv = rootView.findViewById(id);
      if (arrowRightIv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.ordersDescriptionTv;
      TextView ordersDescriptionTv = rootView.findViewById(id);
      if (ordersDescriptionTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException even
      // after all four children are found.
      return new OrderPayoutHistoryItemBinding((ConstraintLayout) rootView, arrowRightIv, dateTv,
          ordersDescriptionTv, priceTv);
    }
    // getResourceName converts the failing numeric id into package:type/entry form for the message
    // of the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the window_assighnment_pickup_pager_adapter layout to typed fields, so
 * callers reach the order, bin, bill and item views without repeated lookups. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind resolves every child by ID and builds an instance
 * only when all eleven are found, otherwise it throws, so a constructed binding never holds a
 * missing view.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class WindowAssighnmentPickupPagerAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billAmountTitleTv;

  @NonNull
  public final TextView billAmountTv;

  @NonNull
  public final TextView binNoTitleTv;

  @NonNull
  public final TextView binNoTv;

  @NonNull
  public final CardView itemsInformationLayout;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final TextView itemsTv;

  @NonNull
  public final CardView orderInformationLayout;

  @NonNull
  public final TextView orderNoTitleTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView quantityTv;

  /**
   * Private so instances come only from bind, after it has checked that every view is non-null.
   */
  private WindowAssighnmentPickupPagerAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billAmountTitleTv, @NonNull TextView billAmountTv,
      @NonNull TextView binNoTitleTv, @NonNull TextView binNoTv,
      @NonNull CardView itemsInformationLayout, @NonNull RecyclerView itemsRv,
      @NonNull TextView itemsTv, @NonNull CardView orderInformationLayout,
      @NonNull TextView orderNoTitleTv, @NonNull TextView orderNoTv, @NonNull TextView quantityTv) {
    this.rootView = rootView;
    this.billAmountTitleTv = billAmountTitleTv;
    this.billAmountTv = billAmountTv;
    this.binNoTitleTv = binNoTitleTv;
    this.binNoTv = binNoTv;
    this.itemsInformationLayout = itemsInformationLayout;
    this.itemsRv = itemsRv;
    this.itemsTv = itemsTv;
    this.orderInformationLayout = orderInformationLayout;
    this.orderNoTitleTv = orderNoTitleTv;
    this.orderNoTv = orderNoTv;
    this.quantityTv = quantityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowAssighnmentPickupPagerAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowAssighnmentPickupPagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and attachment is done below instead; the parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.window_assighnment_pickup_pager_adapter, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowAssighnmentPickupPagerAdapterBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the first view that
    // was not found.
    int id;
    // Every lookup breaks out of this labeled block on the first null; reaching the return inside
    // means all eleven views exist.
    missingId: {
      id = R.id.billAmountTitleTv;
      // findViewById searches rootView and its descendants, so the views may sit at any depth in
      // the layout.
      TextView billAmountTitleTv = rootView.findViewById(id);
      if (billAmountTitleTv == null) {
        break missingId;
      }

      id = R.id.billAmountTv;
      TextView billAmountTv = rootView.findViewById(id);
      if (billAmountTv == null) {
        break missingId;
      }

      id = R.id.binNoTitleTv;
      TextView binNoTitleTv = rootView.findViewById(id);
      if (binNoTitleTv == null) {
        break missingId;
      }

      id = R.id.binNoTv;
      TextView binNoTv = rootView.findViewById(id);
      if (binNoTv == null) {
        break missingId;
      }

      id = R.id.itemsInformationLayout;
      CardView itemsInformationLayout = rootView.findViewById(id);
      if (itemsInformationLayout == null) {
        break missingId;
      }

      id = R.id.itemsRv;
      RecyclerView itemsRv = rootView.findViewById(id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.itemsTv;
      TextView itemsTv = rootView.findViewById(id);
      if (itemsTv == null) {
        break missingId;
      }

      id = R.id.orderInformationLayout;
      CardView orderInformationLayout = rootView.findViewById(id);
      if (orderInformationLayout == null) {
        break missingId;
      }

      id = R.id.orderNoTitleTv;
      TextView orderNoTitleTv = rootView.findViewById(id);
      if (orderNoTitleTv == null) {
        break missingId;
      }

      id = R.id.orderNoTv;
      TextView orderNoTv = rootView.findViewById(id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.quantityTv;
      TextView quantityTv = rootView.findViewById(id);
      if (quantityTv == null) {
        break missingId;
      }

      return new WindowAssighnmentPickupPagerAdapterBinding((ConstraintLayout) rootView,
          billAmountTitleTv, billAmountTv, binNoTitleTv, binNoTv, itemsInformationLayout, itemsRv,
          itemsTv, orderInformationLayout, orderNoTitleTv, orderNoTv, quantityTv);
    }
    // Example: if itemsRv is absent, id still equals R.id.itemsRv and the message ends with its
    // full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the order summary layout's views. inflate creates the layout and hands its
 * root to bind. bind looks up thirteen child views by id in a fixed order, throws on the first one
 * that is absent, and uses the root itself as orderSummaryContainer. All fields are set once in
 * the private constructor and are never reassigned.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class LayoutOrderSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind stores in orderSummaryContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierCollectAmount;

  @NonNull
  public final Barrier barrierTotalAmount;

  @NonNull
  public final TextView deliveryChargesText;

  @NonNull
  public final TextView discountAmountText;

  @NonNull
  public final TextView labelCollectAmount;

  @NonNull
  public final TextView labelDeliveryCharges;

  @NonNull
  public final TextView labelDiscount;

  @NonNull
  public final TextView labelNoNeedToCollectAmount;

  @NonNull
  public final TextView labelOrderDetails;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final RecyclerView orderItemsRecyclerView;

  /**
   * Not a separate child view: bind assigns the root here instead of looking anything up by id.
   */
  @NonNull
  public final ConstraintLayout orderSummaryContainer;

  @NonNull
  public final ImageView paidStamp;

  @NonNull
  public final TextView totalText;

  /**
   * When called from bind it receives the root twice, once as rootView and once as
   * orderSummaryContainer.
   */
  private LayoutOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCollectAmount, @NonNull Barrier barrierTotalAmount,
      @NonNull TextView deliveryChargesText, @NonNull TextView discountAmountText,
      @NonNull TextView labelCollectAmount, @NonNull TextView labelDeliveryCharges,
      @NonNull TextView labelDiscount, @NonNull TextView labelNoNeedToCollectAmount,
      @NonNull TextView labelOrderDetails, @NonNull TextView labelTotal,
      @NonNull RecyclerView orderItemsRecyclerView,
      @NonNull ConstraintLayout orderSummaryContainer, @NonNull ImageView paidStamp,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.barrierCollectAmount = barrierCollectAmount;
    this.barrierTotalAmount = barrierTotalAmount;
    this.deliveryChargesText = deliveryChargesText;
    this.discountAmountText = discountAmountText;
    this.labelCollectAmount = labelCollectAmount;
    this.labelDeliveryCharges = labelDeliveryCharges;
    this.labelDiscount = labelDiscount;
    this.labelNoNeedToCollectAmount = labelNoNeedToCollectAmount;
    this.labelOrderDetails = labelOrderDetails;
    this.labelTotal = labelTotal;
    this.orderItemsRecyclerView = orderItemsRecyclerView;
    this.orderSummaryContainer = orderSummaryContainer;
    this.paidStamp = paidStamp;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so placing the root is left to the caller.
   */
  @NonNull
  public static LayoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_order_summary, parent, false);
    // Precondition: parent must not be null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSummaryBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error path below can name the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping construction and falling
    // through to the exception.
    missingId: {
      id = R.id.barrier_collect_amount;
      Barrier barrierCollectAmount = rootView.findViewById(id);
      if (barrierCollectAmount == null) {
        break missingId;
      }

      id = R.id.barrier_total_amount;
      Barrier barrierTotalAmount = rootView.findViewById(id);
      if (barrierTotalAmount == null) {
        break missingId;
      }

      id = R.id.delivery_charges_text;
      TextView deliveryChargesText = rootView.findViewById(id);
      if (deliveryChargesText == null) {
        break missingId;
      }

      id = R.id.discount_amount_text;
      TextView discountAmountText = rootView.findViewById(id);
      if (discountAmountText == null) {
        break missingId;
      }

      id = R.id.label_collect_amount;
      TextView labelCollectAmount = rootView.findViewById(id);
      if (labelCollectAmount == null) {
        break missingId;
      }

      id = R.id.label_delivery_charges;
      TextView labelDeliveryCharges = rootView.findViewById(id);
      if (labelDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.label_discount;
      TextView labelDiscount = rootView.findViewById(id);
      if (labelDiscount == null) {
        break missingId;
      }

      id = R.id.label_no_need_to_collect_amount;
      TextView labelNoNeedToCollectAmount = rootView.findViewById(id);
      if (labelNoNeedToCollectAmount == null) {
        break missingId;
      }

      id = R.id.label_order_details;
      TextView labelOrderDetails = rootView.findViewById(id);
      if (labelOrderDetails == null) {
        break missingId;
      }

      id = R.id.label_total;
      TextView labelTotal = rootView.findViewById(id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.order_items_recycler_view;
      RecyclerView orderItemsRecyclerView = rootView.findViewById(id);
      if (orderItemsRecyclerView == null) {
        break missingId;
      }

      // Needs no null check because the root fills this slot. The cast throws ClassCastException
      // for any other root type, and it does so before paidStamp and totalText are looked up.
      ConstraintLayout orderSummaryContainer = (ConstraintLayout) rootView;

      // Lookups resume after the root assignment, so a missing paidStamp or totalText is reported
      // only once the root cast has already succeeded.
      id = R.id.paid_stamp;
      ImageView paidStamp = rootView.findViewById(id);
      if (paidStamp == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      return new LayoutOrderSummaryBinding((ConstraintLayout) rootView, barrierCollectAmount,
          barrierTotalAmount, deliveryChargesText, discountAmountText, labelCollectAmount,
          labelDeliveryCharges, labelDiscount, labelNoNeedToCollectAmount, labelOrderDetails,
          labelTotal, orderItemsRecyclerView, orderSummaryContainer, paidStamp, totalText);
    }
    // Resolves the numeric id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here, with the message naming the first one that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the sixteen child views of the order pickup item layout, so callers need
 * no lookups of their own. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id in a fixed order and stops at the first one that is absent. When
 * all are found, it passes them with the root to the private constructor. The resulting object
 * holds only these references and never changes the views itself.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutOrderPickupItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountToBePaidLayout;

  @NonNull
  public final MaterialTextView amountToBePaidText;

  @NonNull
  public final Barrier barrier;

  /**
   * Declared as a plain TextView, unlike the MaterialButton fields, so only TextView methods are
   * reachable without a cast.
   */
  @NonNull
  public final TextView btnPrescription;

  @NonNull
  public final ConstraintLayout cardViewDateContainer;

  @NonNull
  public final ConstraintLayout cardViewItemsContainer;

  @NonNull
  public final MaterialTextView labelAmountToBePaid;

  @NonNull
  public final MaterialTextView orderDate;

  @NonNull
  public final LinearLayout orderItemsRecyclerViewContainer;

  @NonNull
  public final MaterialTextView orderNumberText;

  @NonNull
  public final MaterialButton orderReceivedButton;

  @NonNull
  public final MaterialButton placeOrderButton;

  @NonNull
  public final RecyclerView recyclerViewPickupItems;

  @NonNull
  public final MaterialTextView tvDoubleCheckLabel;

  @NonNull
  public final MaterialTextView tvPickupItemsCount;

  @NonNull
  public final MaterialButton uploadReceiptButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutOrderPickupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountToBePaidLayout, @NonNull MaterialTextView amountToBePaidText,
      @NonNull Barrier barrier, @NonNull TextView btnPrescription,
      @NonNull ConstraintLayout cardViewDateContainer,
      @NonNull ConstraintLayout cardViewItemsContainer,
      @NonNull MaterialTextView labelAmountToBePaid, @NonNull MaterialTextView orderDate,
      @NonNull LinearLayout orderItemsRecyclerViewContainer,
      @NonNull MaterialTextView orderNumberText, @NonNull MaterialButton orderReceivedButton,
      @NonNull MaterialButton placeOrderButton, @NonNull RecyclerView recyclerViewPickupItems,
      @NonNull MaterialTextView tvDoubleCheckLabel, @NonNull MaterialTextView tvPickupItemsCount,
      @NonNull MaterialButton uploadReceiptButton) {
    this.rootView = rootView;
    this.amountToBePaidLayout = amountToBePaidLayout;
    this.amountToBePaidText = amountToBePaidText;
    this.barrier = barrier;
    this.btnPrescription = btnPrescription;
    this.cardViewDateContainer = cardViewDateContainer;
    this.cardViewItemsContainer = cardViewItemsContainer;
    this.labelAmountToBePaid = labelAmountToBePaid;
    this.orderDate = orderDate;
    this.orderItemsRecyclerViewContainer = orderItemsRecyclerViewContainer;
    this.orderNumberText = orderNumberText;
    this.orderReceivedButton = orderReceivedButton;
    this.placeOrderButton = placeOrderButton;
    this.recyclerViewPickupItems = recyclerViewPickupItems;
    this.tvDoubleCheckLabel = tvDoubleCheckLabel;
    this.tvPickupItemsCount = tvPickupItemsCount;
    this.uploadReceiptButton = uploadReceiptButton;
  }

  /**
   * Returns the same view bind received, already narrowed to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller has to add it somewhere.
   */
  @NonNull
  public static LayoutOrderPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params. inflate then returns the layout's own
    // root rather than the parent, so bind receives the view it expects.
    View root = inflater.inflate(R.layout.layout_order_pickup_item, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPickupItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below and skips
    // construction; the success path returns from inside the block.
    missingId: {
      id = R.id.amount_to_be_paid_layout;
      // findViewById searches rootView and all its descendants, so how deeply a view is nested in
      // the layout does not matter.
      ConstraintLayout amountToBePaidLayout = rootView.findViewById(id);
      if (amountToBePaidLayout == null) {
        break missingId;
      }

      id = R.id.amount_to_be_paid_text;
      MaterialTextView amountToBePaidText = rootView.findViewById(id);
      if (amountToBePaidText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_prescription;
      TextView btnPrescription = rootView.findViewById(id);
      if (btnPrescription == null) {
        break missingId;
      }

      id = R.id.card_view_date_container;
      ConstraintLayout cardViewDateContainer = rootView.findViewById(id);
      if (cardViewDateContainer == null) {
        break missingId;
      }

      id = R.id.card_view_items_container;
      ConstraintLayout cardViewItemsContainer = rootView.findViewById(id);
      if (cardViewItemsContainer == null) {
        break missingId;
      }

      id = R.id.label_amount_to_be_paid;
      MaterialTextView labelAmountToBePaid = rootView.findViewById(id);
      if (labelAmountToBePaid == null) {
        break missingId;
      }

      id = R.id.order_date;
      MaterialTextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_items_recycler_view_container;
      LinearLayout orderItemsRecyclerViewContainer = rootView.findViewById(id);
      if (orderItemsRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.order_number_text;
      MaterialTextView orderNumberText = rootView.findViewById(id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.order_received_button;
      MaterialButton orderReceivedButton = rootView.findViewById(id);
      if (orderReceivedButton == null) {
        break missingId;
      }

      id = R.id.place_order_button;
      MaterialButton placeOrderButton = rootView.findViewById(id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.recycler_view_pickup_items;
      RecyclerView recyclerViewPickupItems = rootView.findViewById(id);
      if (recyclerViewPickupItems == null) {
        break missingId;
      }

      id = R.id.tv_double_check_label;
      MaterialTextView tvDoubleCheckLabel = rootView.findViewById(id);
      if (tvDoubleCheckLabel == null) {
        break missingId;
      }

      id = R.id.tv_pickup_items_count;
      MaterialTextView tvPickupItemsCount = rootView.findViewById(id);
      if (tvPickupItemsCount == null) {
        break missingId;
      }

      id = R.id.upload_receipt_button;
      MaterialButton uploadReceiptButton = rootView.findViewById(id);
      if (uploadReceiptButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child view was found.
      return new LayoutOrderPickupItemBinding((ConstraintLayout) rootView, amountToBePaidLayout,
          amountToBePaidText, barrier, btnPrescription, cardViewDateContainer,
          cardViewItemsContainer, labelAmountToBePaid, orderDate, orderItemsRecyclerViewContainer,
          orderNumberText, orderReceivedButton, placeOrderButton, recyclerViewPickupItems,
          tvDoubleCheckLabel, tvPickupItemsCount, uploadReceiptButton);
    }
    // Converts the numeric id into its full resource name, made of package, type and entry, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so handlers for other exception types will not catch a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

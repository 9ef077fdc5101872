/*
 * Keeps direct references to the fifteen views of the grocery pickup pager item layout, including
 * order number, bin number, bag count, QR scan, amount and item-list views, plus its root
 * ConstraintLayout. inflate inflates without attaching, adds the root to the parent when asked and
 * passes it to bind. bind finds each view by id in a fixed order and throws on the first one that
 * is missing, so callers can rely on every public field being non-null. The RecyclerView is only
 * referenced here; its adapter and layout manager must be set by the caller.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutGroceryPickupPagerItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView amountToPay;

  @NonNull
  public final TextView binNumber;

  @NonNull
  public final LinearLayout binningNumberContainer;

  @NonNull
  public final ConstraintLayout orderNumberContainer;

  @NonNull
  public final MaterialTextView orderNumberText;

  @NonNull
  public final LinearLayout pickUpItemsContainer;

  /**
   * No adapter or layout manager is attached here, so items do not appear until the caller
   * configures this list.
   */
  @NonNull
  public final RecyclerView recyclerViewPickupItems;

  @NonNull
  public final TextView tvBinNumber;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvNoOfBags;

  @NonNull
  public final MaterialTextView tvPickupItemsCount;

  @NonNull
  public final MaterialTextView tvQrScanned;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final MaterialTextView tvScanCode;

  @NonNull
  public final MaterialTextView tvTotalAmount;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private LayoutGroceryPickupPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView amountToPay, @NonNull TextView binNumber,
      @NonNull LinearLayout binningNumberContainer, @NonNull ConstraintLayout orderNumberContainer,
      @NonNull MaterialTextView orderNumberText, @NonNull LinearLayout pickUpItemsContainer,
      @NonNull RecyclerView recyclerViewPickupItems, @NonNull TextView tvBinNumber,
      @NonNull TextView tvItems, @NonNull TextView tvNoOfBags,
      @NonNull MaterialTextView tvPickupItemsCount, @NonNull MaterialTextView tvQrScanned,
      @NonNull TextView tvQuantity, @NonNull MaterialTextView tvScanCode,
      @NonNull MaterialTextView tvTotalAmount) {
    this.rootView = rootView;
    this.amountToPay = amountToPay;
    this.binNumber = binNumber;
    this.binningNumberContainer = binningNumberContainer;
    this.orderNumberContainer = orderNumberContainer;
    this.orderNumberText = orderNumberText;
    this.pickUpItemsContainer = pickUpItemsContainer;
    this.recyclerViewPickupItems = recyclerViewPickupItems;
    this.tvBinNumber = tvBinNumber;
    this.tvItems = tvItems;
    this.tvNoOfBags = tvNoOfBags;
    this.tvPickupItemsCount = tvPickupItemsCount;
    this.tvQrScanned = tvQrScanned;
    this.tvQuantity = tvQuantity;
    this.tvScanCode = tvScanCode;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroceryPickupPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroceryPickupPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. If attachToParent is true and parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.layout_grocery_pickup_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroceryPickupPagerItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception names the first id that could not be found.
    int id;
    // Each failed check breaks out of this block. The lookup order decides which missing id is
    // reported when more than one is absent.
    missingId: {
      id = R.id.amount_to_pay;
      MaterialTextView amountToPay = rootView.findViewById(id);
      if (amountToPay == null) {
        break missingId;
      }

      id = R.id.bin_number;
      TextView binNumber = rootView.findViewById(id);
      if (binNumber == null) {
        break missingId;
      }

      id = R.id.binning_number_container;
      LinearLayout binningNumberContainer = rootView.findViewById(id);
      if (binningNumberContainer == null) {
        break missingId;
      }

      id = R.id.order_number_container;
      ConstraintLayout orderNumberContainer = rootView.findViewById(id);
      if (orderNumberContainer == null) {
        break missingId;
      }

      id = R.id.order_number_text;
      MaterialTextView orderNumberText = rootView.findViewById(id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.pick_up_items_container;
      LinearLayout pickUpItemsContainer = rootView.findViewById(id);
      if (pickUpItemsContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_pickup_items;
      // The result is assigned straight to the declared type, so a view with this id but a
      // different class throws ClassCastException instead of being reported as missing.
      RecyclerView recyclerViewPickupItems = rootView.findViewById(id);
      if (recyclerViewPickupItems == null) {
        break missingId;
      }

      id = R.id.tv_bin_number;
      TextView tvBinNumber = rootView.findViewById(id);
      if (tvBinNumber == null) {
        break missingId;
      }

      id = R.id.tv_items;
      TextView tvItems = rootView.findViewById(id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_no_of_bags;
      TextView tvNoOfBags = rootView.findViewById(id);
      if (tvNoOfBags == null) {
        break missingId;
      }

      id = R.id.tv_pickup_items_count;
      MaterialTextView tvPickupItemsCount = rootView.findViewById(id);
      if (tvPickupItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_qr_scanned;
      MaterialTextView tvQrScanned = rootView.findViewById(id);
      if (tvQrScanned == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      MaterialTextView tvScanCode = rootView.findViewById(id);
      if (tvScanCode == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      MaterialTextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeed. The root must be a ConstraintLayout
      // for the cast to work.
      return new LayoutGroceryPickupPagerItemBinding((ConstraintLayout) rootView, amountToPay,
          binNumber, binningNumberContainer, orderNumberContainer, orderNumberText,
          pickUpItemsContainer, recyclerViewPickupItems, tvBinNumber, tvItems, tvNoOfBags,
          tvPickupItemsCount, tvQrScanned, tvQuantity, tvScanCode, tvTotalAmount);
    }
    // Turns the numeric id into its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps direct references to the root ConstraintLayout and the item name and quantity text views
 * of the grocery pickup item layout, each looked up once by id. inflate inflates without
 * attaching, adds the root to the parent itself only when asked, and then hands the root to bind.
 * bind throws if either view is missing.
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

public final class LayoutGroceryOrderPickupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvQuantity;

  private LayoutGroceryOrderPickupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemName, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroceryOrderPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroceryOrderPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching. If attachToParent
    // is true with a null parent, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_grocery_order_pickup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroceryOrderPickupItemBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break the error message names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        // Leaving the labeled block skips the return and falls through to the exception.
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutGroceryOrderPickupItemBinding((ConstraintLayout) rootView, tvItemName,
          tvQuantity);
    }
    // Converts the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

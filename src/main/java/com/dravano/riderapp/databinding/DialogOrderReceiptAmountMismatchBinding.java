/*
 * Binds the dialog_order_receipt_amount_mismatch layout, a description text and a radio group with
 * two reason buttons, to typed fields. The inflate overloads only build the tree and delegate to
 * bind, which checks four ids in order and throws naming the first absent one.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class DialogOrderReceiptAmountMismatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionView;

  /**
   * The checked state lives in the views; the binding keeps no selection of its own, so it is read
   * from this group or the two buttons below.
   */
  @NonNull
  public final RadioGroup listItemReasonGroup;

  @NonNull
  public final RadioButton listItemReasonItemDifference;

  @NonNull
  public final RadioButton listItemReasonPriceDifference;

  private DialogOrderReceiptAmountMismatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionView, @NonNull RadioGroup listItemReasonGroup,
      @NonNull RadioButton listItemReasonItemDifference,
      @NonNull RadioButton listItemReasonPriceDifference) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.listItemReasonGroup = listItemReasonGroup;
    this.listItemReasonItemDifference = listItemReasonItemDifference;
    this.listItemReasonPriceDifference = listItemReasonPriceDifference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderReceiptAmountMismatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderReceiptAmountMismatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent by hand; attachToParent true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_order_receipt_amount_mismatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderReceiptAmountMismatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block, so later ids are never
      // searched.
      id = R.id.descriptionView;
      TextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.listItemReasonGroup;
      RadioGroup listItemReasonGroup = rootView.findViewById(id);
      if (listItemReasonGroup == null) {
        break missingId;
      }

      id = R.id.listItemReasonItemDifference;
      RadioButton listItemReasonItemDifference = rootView.findViewById(id);
      if (listItemReasonItemDifference == null) {
        break missingId;
      }

      id = R.id.listItemReasonPriceDifference;
      RadioButton listItemReasonPriceDifference = rootView.findViewById(id);
      if (listItemReasonPriceDifference == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type passes every check and then fails with ClassCastException.
      return new DialogOrderReceiptAmountMismatchBinding((ConstraintLayout) rootView,
          descriptionView, listItemReasonGroup, listItemReasonItemDifference,
          listItemReasonPriceDifference);
    }
    // For example, a layout lacking listItemReasonPriceDifference passes three lookups, then fails
    // here with that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

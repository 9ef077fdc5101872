/*
 * Collects the views of the order-number bottom sheet. It holds both a plain edit text and a
 * PinView for the order code, plus a submit button, a close icon, a heading and a hint. The
 * inflate overloads create dialog_enter_order_number and pass the root to bind. bind reuses the
 * root as bottomSheetLayout, resolves the six children in a fixed order, and throws a
 * NullPointerException naming the first one absent. Only bind calls the constructor, so a binding
 * always has every field set.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class DialogEnterOrderNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btOrderNumberSubmitt;

  @NonNull
  public final AppCompatEditText etOrderNumber;

  @NonNull
  public final ImageView ivCross;

  /**
   * This is required alongside etOrderNumber: bind fails if either is missing from the layout,
   * even when a screen uses only one of them.
   */
  @NonNull
  public final PinView orderCodeInputText;

  @NonNull
  public final AppCompatTextView tvEnterOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderNumberHint;

  private DialogEnterOrderNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull MaterialButton btOrderNumberSubmitt,
      @NonNull AppCompatEditText etOrderNumber, @NonNull ImageView ivCross,
      @NonNull PinView orderCodeInputText, @NonNull AppCompatTextView tvEnterOrderNumber,
      @NonNull AppCompatTextView tvOrderNumberHint) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btOrderNumberSubmitt = btOrderNumberSubmitt;
    this.etOrderNumber = etOrderNumber;
    this.ivCross = ivCross;
    this.orderCodeInputText = orderCodeInputText;
    this.tvEnterOrderNumber = tvEnterOrderNumber;
    this.tvOrderNumberHint = tvOrderNumberHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout parameters here. Attaching is left to the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_enter_order_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterOrderNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The checks stop at the first null. For example, with iv_cross missing, id holds
    // R.id.iv_cross at the break, after the submit button and edit text lookups have already
    // succeeded.
    missingId: {
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      id = R.id.bt_order_number_submitt;
      MaterialButton btOrderNumberSubmitt = (MaterialButton) rootView.findViewById(id);
      if (btOrderNumberSubmitt == null) {
        break missingId;
      }

      id = R.id.et_order_number;
      AppCompatEditText etOrderNumber = (AppCompatEditText) rootView.findViewById(id);
      if (etOrderNumber == null) {
        break missingId;
      }

      // iv_cross is an ID also used by other dialogs' bindings. findViewById searches only this
      // root and its descendants, so the close icon bound is the one in this sheet.
      id = R.id.iv_cross;
      ImageView ivCross = (ImageView) rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.order_code_input_text;
      PinView orderCodeInputText = (PinView) rootView.findViewById(id);
      if (orderCodeInputText == null) {
        break missingId;
      }

      id = R.id.tv_enter_order_number;
      AppCompatTextView tvEnterOrderNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvEnterOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_hint;
      AppCompatTextView tvOrderNumberHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvOrderNumberHint == null) {
        break missingId;
      }

      return new DialogEnterOrderNumberBinding((ConstraintLayout) rootView, bottomSheetLayout,
          btOrderNumberSubmitt, etOrderNumber, ivCross, orderCodeInputText, tvEnterOrderNumber,
          tvOrderNumberHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order-amount bottom sheet: an amount field, a currency label, a heading, a close icon
 * and a confirm button, all under a ConstraintLayout root. The inflate overloads build
 * dialog_enter_order_amount and defer to bind. bind checks the five children in a fixed order and
 * fails with the resource name of the first missing one. bottomSheetLayout and rootView end up as
 * the same object, so either one reaches the sheet.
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

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class DialogEnterOrderAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton amountPaidButton;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final AppCompatTextView tvEnterAmount;

  @NonNull
  public final AppCompatTextView tvRupee;

  private DialogEnterOrderAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton amountPaidButton, @NonNull ConstraintLayout bottomSheetLayout,
      @NonNull AppCompatEditText etAmount, @NonNull ImageView ivCross,
      @NonNull AppCompatTextView tvEnterAmount, @NonNull AppCompatTextView tvRupee) {
    this.rootView = rootView;
    this.amountPaidButton = amountPaidButton;
    this.bottomSheetLayout = bottomSheetLayout;
    this.etAmount = etAmount;
    this.ivCross = ivCross;
    this.tvEnterAmount = tvEnterAmount;
    this.tvRupee = tvRupee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterOrderAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterOrderAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater uses parent only for layout parameters. The explicit
    // addView below does the attaching when asked, and it would throw if parent were null.
    View root = inflater.inflate(R.layout.dialog_enter_order_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterOrderAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in this order: amount_paid_button, et_amount, iv_cross, tv_enter_amount,
    // tv_rupee. If both et_amount and tv_rupee are absent, only et_amount is reported, because the
    // block exits at the first null.
    missingId: {
      id = R.id.amount_paid_button;
      MaterialButton amountPaidButton = (MaterialButton) rootView.findViewById(id);
      if (amountPaidButton == null) {
        break missingId;
      }

      // This cast of the root involves no lookup, so it leaves id untouched. If the root is not a
      // ConstraintLayout, a ClassCastException is thrown instead of the missing-view error.
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      id = R.id.et_amount;
      AppCompatEditText etAmount = (AppCompatEditText) rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = (ImageView) rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tv_enter_amount;
      AppCompatTextView tvEnterAmount = (AppCompatTextView) rootView.findViewById(id);
      if (tvEnterAmount == null) {
        break missingId;
      }

      id = R.id.tv_rupee;
      AppCompatTextView tvRupee = (AppCompatTextView) rootView.findViewById(id);
      if (tvRupee == null) {
        break missingId;
      }

      return new DialogEnterOrderAmountBinding((ConstraintLayout) rootView, amountPaidButton,
          bottomSheetLayout, etAmount, ivCross, tvEnterAmount, tvRupee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

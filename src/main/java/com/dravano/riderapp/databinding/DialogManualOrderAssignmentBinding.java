/*
 * Binds the manual order assignment bottom sheet, exposing its add-order text, its close icon and
 * the root as bottomSheetLayout. The inflate overloads create dialog_manual_order_assignment and
 * pass it to bind. bind checks add_order, then iv_cross, and throws a NullPointerException naming
 * whichever is missing first. bottomSheetLayout and rootView are the same object.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class DialogManualOrderAssignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addOrder;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final ImageView ivCross;

  private DialogManualOrderAssignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addOrder, @NonNull ConstraintLayout bottomSheetLayout,
      @NonNull ImageView ivCross) {
    this.rootView = rootView;
    this.addOrder = addOrder;
    this.bottomSheetLayout = bottomSheetLayout;
    this.ivCross = ivCross;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManualOrderAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManualOrderAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters only. The explicit
    // addView then attaches, and it fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_manual_order_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManualOrderAssignmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_order;
      AppCompatTextView addOrder = (AppCompatTextView) rootView.findViewById(id);
      if (addOrder == null) {
        break missingId;
      }

      // This cast of the root searches nothing, so id still holds R.id.add_order. A root of
      // another type throws ClassCastException here instead of the missing-view error.
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      id = R.id.iv_cross;
      ImageView ivCross = (ImageView) rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      return new DialogManualOrderAssignmentBinding((ConstraintLayout) rootView, addOrder,
          bottomSheetLayout, ivCross);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

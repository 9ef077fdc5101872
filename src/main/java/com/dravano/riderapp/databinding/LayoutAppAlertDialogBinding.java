/*
 * Wraps the alert dialog layout, exposing a title, a message, a negative button and a positive
 * button as typed fields. Callers get an instance from inflate, which builds the tree and defers
 * to bind, or from bind on an existing tree. bind checks every child in turn and throws if one is
 * absent, so the fields never hold null.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are final and set only in the private constructor, so a binding always points at the
 * views it was created with.
 */
public final class LayoutAppAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final MaterialTextView tvDialogTitle;

  @NonNull
  public final MaterialTextView tvMessage;

  private LayoutAppAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull MaterialTextView tvDialogTitle, @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent.
    // Attaching is done by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_app_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Order is btnNegative, btnPositive, tvDialogTitle, tvMessage. For example, if only tvMessage
    // is missing, the first three lookups pass and the error names R.id.tvMessage.
    missingId: {
      id = R.id.btnNegative;
      MaterialButton btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      MaterialTextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutAppAlertDialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          tvDialogTitle, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

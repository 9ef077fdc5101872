/*
 * Provides typed access to the change-base-URL dialog layout: a title, a message, a text input
 * layout, and negative and positive buttons. Either inflate overload creates the tree and calls
 * bind, and bind can also wrap a tree made elsewhere. bind resolves the five children by ID once
 * and throws if any is missing, so a holder is only returned complete.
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
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutChangeBaseUrlDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  /**
   * Container of the dialog's text field; the field itself is reached through this layout, not
   * through a separate binding field.
   */
  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final MaterialTextView tvDialogTitle;

  @NonNull
  public final MaterialTextView tvMessage;

  private LayoutChangeBaseUrlDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull TextInputLayout textInput, @NonNull MaterialTextView tvDialogTitle,
      @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.textInput = textInput;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeBaseUrlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeBaseUrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attaching is deferred to addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_change_base_url_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeBaseUrlDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btnNegative, btnPositive, textInput, tvDialogTitle, tvMessage, and the first null
    // stops them. For example, a layout lacking textInput reports R.id.textInput even if the two
    // dialog texts are also absent.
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

      id = R.id.textInput;
      TextInputLayout textInput = rootView.findViewById(id);
      if (textInput == null) {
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

      return new LayoutChangeBaseUrlDialogBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, textInput, tvDialogTitle, tvMessage);
    }
    // Turns the ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

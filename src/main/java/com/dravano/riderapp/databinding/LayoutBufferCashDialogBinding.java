/*
 * Binds the buffer-cash dialog layout: title, message, a text input layout, negative and positive
 * buttons, and two vertical guidelines. Both inflate overloads build the tree and call bind. bind
 * looks up all seven children by ID in a fixed order and throws on the first one that is missing,
 * so callers can use every field directly.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutBufferCashDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  /**
   * Guidelines are invisible layout helpers, yet they are required views here, so removing either
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  /**
   * Container of the dialog's text field; its inner EditText is reached through this layout rather
   * than through a field of its own.
   */
  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final MaterialTextView tvDialogTitle;

  @NonNull
  public final MaterialTextView tvMessage;

  private LayoutBufferCashDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull Guideline guidelineVerticalEnd, @NonNull Guideline guidelineVerticalStart,
      @NonNull TextInputLayout textInput, @NonNull MaterialTextView tvDialogTitle,
      @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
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
  public static LayoutBufferCashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBufferCashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step. addView attaches the root afterwards when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_buffer_cash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBufferCashDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seven lookups, so after a break it names the view that
    // failed. For example, it is R.id.guideline_vertical_end if both buttons were found but that
    // guideline was not.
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

      id = R.id.guideline_vertical_end;
      Guideline guidelineVerticalEnd = rootView.findViewById(id);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_start;
      Guideline guidelineVerticalStart = rootView.findViewById(id);
      if (guidelineVerticalStart == null) {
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutBufferCashDialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          guidelineVerticalEnd, guidelineVerticalStart, textInput, tvDialogTitle, tvMessage);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the comment input layout: a text input layout, an edit text, a send button and a progress
 * bar. inflate builds the tree and hands it to bind, which resolves the four children by ID in
 * order and throws on the first missing one. Callers then read and write the views through the
 * final fields.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutCommentInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ProgressBar btnSendProgressBar;

  @NonNull
  public final TextInputLayout collectedAmountInputLayout;

  @NonNull
  public final TextInputEditText etInput;

  private LayoutCommentInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull ProgressBar btnSendProgressBar,
      @NonNull TextInputLayout collectedAmountInputLayout, @NonNull TextInputEditText etInput) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSendProgressBar = btnSendProgressBar;
    this.collectedAmountInputLayout = collectedAmountInputLayout;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but attaching happens only through addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentInputBinding bind(@NonNull View rootView) {
    int id;
    // id tracks each lookup in turn (btnSend, btnSendProgressBar, collectedAmountInputLayout,
    // etInput), so a break leaves it at the missing one.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSendProgressBar;
      ProgressBar btnSendProgressBar = rootView.findViewById(id);
      if (btnSendProgressBar == null) {
        break missingId;
      }

      id = R.id.collectedAmountInputLayout;
      TextInputLayout collectedAmountInputLayout = rootView.findViewById(id);
      if (collectedAmountInputLayout == null) {
        break missingId;
      }

      id = R.id.etInput;
      TextInputEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // All four views were found; the cast requires the layout root to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new LayoutCommentInputBinding((ConstraintLayout) rootView, btnSend, btnSendProgressBar,
          collectedAmountInputLayout, etInput);
    }
    // The message gives the missing view's resource name rather than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds dialog_update_profile, a title, one text input and a negative and a positive button, to
 * typed final fields. Either inflate overload delegates to bind, which looks up four ids in order
 * and returns a binding only when all are found.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding attaches no behavior to either button; any listeners must be set on these fields
   * by the caller.
   */
  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final MaterialTextView tvDialogTitle;

  /**
   * Exposed as a bare AppCompatEditText with no wrapping input layout field, unlike the non-issue
   * dialog's description input.
   */
  @NonNull
  public final AppCompatEditText updateProfileInputText;

  private DialogUpdateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull MaterialTextView tvDialogTitle, @NonNull AppCompatEditText updateProfileInputText) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvDialogTitle = tvDialogTitle;
    this.updateProfileInputText = updateProfileInputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      id = R.id.tv_dialog_title;
      MaterialTextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.update_profile_input_text;
      AppCompatEditText updateProfileInputText = rootView.findViewById(id);
      if (updateProfileInputText == null) {
        break missingId;
      }

      // The root cast runs after every lookup succeeds, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogUpdateProfileBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          tvDialogTitle, updateProfileInputText);
    }
    // If tv_dialog_title is missing, both buttons were already found, but the message names only
    // tv_dialog_title and update_profile_input_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_one_time_password layout, including a PinView for code entry, to typed final
 * fields. Both inflate overloads end in bind, which looks up five children by id in a fixed order
 * and either builds the binding or throws naming the first absent view.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogOneTimePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionEnterOtp;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  /**
   * The lookup's generic return is cast to PinView, so a view with this id but of another class
   * fails with ClassCastException.
   */
  @NonNull
  public final PinView otpInputText;

  /**
   * The non-issue dialog holds tv_dialog_title as a plain TextView; here it is a MaterialTextView.
   * The id constant is the same, but each binding casts to its own declared type.
   */
  @NonNull
  public final MaterialTextView tvDialogTitle;

  private DialogOneTimePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionEnterOtp, @NonNull Guideline guidelineVerticalEnd,
      @NonNull Guideline guidelineVerticalStart, @NonNull PinView otpInputText,
      @NonNull MaterialTextView tvDialogTitle) {
    this.rootView = rootView;
    this.descriptionEnterOtp = descriptionEnterOtp;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.otpInputText = otpInputText;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneTimePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneTimePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when asked; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_one_time_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneTimePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description_enter_otp;
      TextView descriptionEnterOtp = rootView.findViewById(id);
      if (descriptionEnterOtp == null) {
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

      id = R.id.otp_input_text;
      PinView otpInputText = rootView.findViewById(id);
      if (otpInputText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MaterialTextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type passes every
      // check and then fails with ClassCastException.
      return new DialogOneTimePasswordBinding((ConstraintLayout) rootView, descriptionEnterOtp,
          guidelineVerticalEnd, guidelineVerticalStart, otpInputText, tvDialogTitle);
    }
    // Reached only through a break: if otp_input_text is missing after the first three lookups
    // succeed, the message names it and tv_dialog_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

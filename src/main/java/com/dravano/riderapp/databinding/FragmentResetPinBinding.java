/*
 * Binds the fragment_reset_pin layout's two CustomInputView fields and its reset button to final
 * references under a LinearLayout root. Every path to an instance runs through bind. bind resolves
 * the three ids in order and throws on the first missing one, so the fields are never null.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.dravano.riderapp.view.widgets.CustomInputView;
import com.google.android.material.button.MaterialButton;

public final class FragmentResetPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup for this field assigns to CustomInputView, so a view of another type under
   * ci_confirm_pin throws ClassCastException inside bind.
   */
  @NonNull
  public final CustomInputView ciConfirmPin;

  @NonNull
  public final CustomInputView ciNewPin;

  @NonNull
  public final MaterialButton resetPinButton;

  private FragmentResetPinBinding(@NonNull LinearLayout rootView,
      @NonNull CustomInputView ciConfirmPin, @NonNull CustomInputView ciNewPin,
      @NonNull MaterialButton resetPinButton) {
    this.rootView = rootView;
    this.ciConfirmPin = ciConfirmPin;
    this.ciNewPin = ciNewPin;
    this.resetPinButton = resetPinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the LinearLayout root. A true attachToParent
    // with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.fragment_reset_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPinBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ci_confirm_pin, ci_new_pin, reset_pin_button. id keeps the value of the
    // failing step for the message after the block.
    missingId: {
      id = R.id.ci_confirm_pin;
      CustomInputView ciConfirmPin = rootView.findViewById(id);
      if (ciConfirmPin == null) {
        break missingId;
      }

      id = R.id.ci_new_pin;
      CustomInputView ciNewPin = rootView.findViewById(id);
      if (ciNewPin == null) {
        break missingId;
      }

      id = R.id.reset_pin_button;
      MaterialButton resetPinButton = rootView.findViewById(id);
      if (resetPinButton == null) {
        break missingId;
      }

      return new FragmentResetPinBinding((LinearLayout) rootView, ciConfirmPin, ciNewPin,
          resetPinButton);
    }
    // Reached only by a break; the exception text ends with the resolved resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

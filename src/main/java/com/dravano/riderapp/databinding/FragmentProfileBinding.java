/*
 * Binds the four AppCompatEditText inputs of the fragment_profile layout, named for email, first
 * name, last name and mobile number, to final fields under a ConstraintLayout root. inflate
 * creates the view tree and hands it to bind. bind resolves each id in turn and throws on the
 * first one it cannot find, so a returned binding always has every field set.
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText emailAddressTextInput;

  @NonNull
  public final AppCompatEditText firstNameTextInput;

  @NonNull
  public final AppCompatEditText lastNameTextInput;

  @NonNull
  public final AppCompatEditText mobileNumberTextInput;

  /**
   * Private so that callers cannot skip bind's null checks.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText emailAddressTextInput,
      @NonNull AppCompatEditText firstNameTextInput,
      @NonNull AppCompatEditText lastNameTextInput,
      @NonNull AppCompatEditText mobileNumberTextInput) {
    this.rootView = rootView;
    this.emailAddressTextInput = emailAddressTextInput;
    this.firstNameTextInput = firstNameTextInput;
    this.lastNameTextInput = lastNameTextInput;
    this.mobileNumberTextInput = mobileNumberTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching, when asked, is a separate addView
    // call that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves the first missing id for the
    // message below. Example: a layout without last_name_text_input reports that name even if
    // mobile_number_text_input is also absent.
    missingId: {
      id = R.id.email_address_text_input;
      AppCompatEditText emailAddressTextInput = rootView.findViewById(id);
      if (emailAddressTextInput == null) {
        break missingId;
      }

      id = R.id.first_name_text_input;
      AppCompatEditText firstNameTextInput = rootView.findViewById(id);
      if (firstNameTextInput == null) {
        break missingId;
      }

      id = R.id.last_name_text_input;
      AppCompatEditText lastNameTextInput = rootView.findViewById(id);
      if (lastNameTextInput == null) {
        break missingId;
      }

      id = R.id.mobile_number_text_input;
      AppCompatEditText mobileNumberTextInput = rootView.findViewById(id);
      if (mobileNumberTextInput == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ConstraintLayout) rootView, emailAddressTextInput,
          firstNameTextInput, lastNameTextInput, mobileNumberTextInput);
    }
    // Converts the id to a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

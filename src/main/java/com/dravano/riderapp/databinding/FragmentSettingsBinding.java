/*
 * Binds the four MaterialButtons of the settings layout, for about, change PIN, profile and
 * logout, under a LinearLayout root. Callers inflate R.layout.fragment_settings through inflate or
 * pass an existing root to bind. bind finds each button by ID and returns the binding only if all
 * four exist; otherwise it throws naming the first one not found.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAbout;

  @NonNull
  public final MaterialButton btnChangePin;

  @NonNull
  public final MaterialButton btnMyProfile;

  @NonNull
  public final MaterialButton logoutButton;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAbout,
      @NonNull MaterialButton btnChangePin, @NonNull MaterialButton btnMyProfile,
      @NonNull MaterialButton logoutButton) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnChangePin = btnChangePin;
    this.btnMyProfile = btnMyProfile;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: a null parent means no layout params from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id holding the
    // failing ID.
    missingId: {
      // findViewById searches the root and its descendants, so the buttons may sit at any depth in
      // the layout.
      id = R.id.btn_about;
      MaterialButton btnAbout = rootView.findViewById(id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_change_pin;
      MaterialButton btnChangePin = rootView.findViewById(id);
      if (btnChangePin == null) {
        break missingId;
      }

      id = R.id.btn_my_profile;
      MaterialButton btnMyProfile = rootView.findViewById(id);
      if (btnMyProfile == null) {
        break missingId;
      }

      id = R.id.logout_button;
      MaterialButton logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      // Reached only with all four buttons non-null; the cast fails if the root isn't a
      // LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, btnAbout, btnChangePin,
          btnMyProfile, logoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

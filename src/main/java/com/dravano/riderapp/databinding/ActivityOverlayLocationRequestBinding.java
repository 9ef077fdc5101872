/*
 * Exposes typed references into the activity_overlay_location_request layout: a ConstraintLayout
 * root, three buttons, a logo, an error image with title and message texts, and a Group over some
 * of them. bind, reached directly or from either inflate overload, resolves eight required ids in
 * sequence and throws a NullPointerException naming the first that is missing. Otherwise it builds
 * an instance whose fields are all final and non-null, and callers drive the buttons and error
 * views through those fields.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityOverlayLocationRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allowLocationAccessButton;

  @NonNull
  public final AppCompatImageView appLogo;

  /**
   * A ConstraintLayout Group holds no children itself; visibility set on it is applied to the
   * views it references.
   */
  @NonNull
  public final Group locationErrorGroup;

  @NonNull
  public final AppCompatImageView locationErrorImage;

  @NonNull
  public final TextView locationErrorMessageView;

  @NonNull
  public final TextView locationErrorTitleView;

  @NonNull
  public final MaterialButton logOutButton;

  @NonNull
  public final MaterialButton turnLocationOnButton;

  private ActivityOverlayLocationRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allowLocationAccessButton, @NonNull AppCompatImageView appLogo,
      @NonNull Group locationErrorGroup, @NonNull AppCompatImageView locationErrorImage,
      @NonNull TextView locationErrorMessageView, @NonNull TextView locationErrorTitleView,
      @NonNull MaterialButton logOutButton, @NonNull MaterialButton turnLocationOnButton) {
    this.rootView = rootView;
    this.allowLocationAccessButton = allowLocationAccessButton;
    this.appLogo = appLogo;
    this.locationErrorGroup = locationErrorGroup;
    this.locationErrorImage = locationErrorImage;
    this.locationErrorMessageView = locationErrorMessageView;
    this.locationErrorTitleView = locationErrorTitleView;
    this.logOutButton = logOutButton;
    this.turnLocationOnButton = turnLocationOnButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlayLocationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are resolved for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlayLocationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root, which bind needs for its
    // lookups and cast; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_overlay_location_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlayLocationRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report its resource name.
    int id;
    missingId: {
      id = R.id.allow_location_access_button;
      MaterialButton allowLocationAccessButton = rootView.findViewById(id);
      if (allowLocationAccessButton == null) {
        break missingId;
      }

      id = R.id.app_logo;
      AppCompatImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      // Ordering matters for the message: if both the group and log_out_button are absent, only
      // location_error_group is named, because this check comes earlier.
      id = R.id.location_error_group;
      Group locationErrorGroup = rootView.findViewById(id);
      if (locationErrorGroup == null) {
        break missingId;
      }

      id = R.id.location_error_image;
      AppCompatImageView locationErrorImage = rootView.findViewById(id);
      if (locationErrorImage == null) {
        break missingId;
      }

      id = R.id.location_error_message_view;
      TextView locationErrorMessageView = rootView.findViewById(id);
      if (locationErrorMessageView == null) {
        break missingId;
      }

      id = R.id.location_error_title_view;
      TextView locationErrorTitleView = rootView.findViewById(id);
      if (locationErrorTitleView == null) {
        break missingId;
      }

      id = R.id.log_out_button;
      MaterialButton logOutButton = rootView.findViewById(id);
      if (logOutButton == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means all eight lookups returned
      // non-null.
      id = R.id.turn_location_on_button;
      MaterialButton turnLocationOnButton = rootView.findViewById(id);
      if (turnLocationOnButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException, but only
      // after every lookup has passed.
      return new ActivityOverlayLocationRequestBinding((ConstraintLayout) rootView,
          allowLocationAccessButton, appLogo, locationErrorGroup, locationErrorImage,
          locationErrorMessageView, locationErrorTitleView, logOutButton, turnLocationOnButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

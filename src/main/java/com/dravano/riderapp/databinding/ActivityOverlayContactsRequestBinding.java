/*
 * Gives typed access to the activity_overlay_contacts_request layout: a ConstraintLayout root with
 * an access button, two image views, a title, a message text and a progress bar. The inflate
 * overloads hand the inflated root to bind, which resolves the six required views one after
 * another. It throws a NullPointerException naming the first missing id, and when all six are
 * present it passes them to the private constructor.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityOverlayContactsRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allowContactsAccessButton;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final AppCompatImageView locationErrorImage;

  @NonNull
  public final TextView locationErrorMessageView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityOverlayContactsRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allowContactsAccessButton, @NonNull AppCompatImageView appLogo,
      @NonNull TextView contactTitle, @NonNull AppCompatImageView locationErrorImage,
      @NonNull TextView locationErrorMessageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.allowContactsAccessButton = allowContactsAccessButton;
    this.appLogo = appLogo;
    this.contactTitle = contactTitle;
    this.locationErrorImage = locationErrorImage;
    this.locationErrorMessageView = locationErrorMessageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlayContactsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater gives the root no layout params from its layout_
    // attributes and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlayContactsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; with attachToParent
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_overlay_contacts_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlayContactsRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report its resource name.
    int id;
    missingId: {
      id = R.id.allow_contacts_access_button;
      MaterialButton allowContactsAccessButton = rootView.findViewById(id);
      if (allowContactsAccessButton == null) {
        break missingId;
      }

      id = R.id.app_logo;
      // The generic findViewById result is cast to AppCompatImageView on assignment, so a view of
      // an unrelated type under app_logo throws ClassCastException instead of breaking out.
      AppCompatImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = rootView.findViewById(id);
      if (contactTitle == null) {
        break missingId;
      }

      // Example: if allow_contacts_access_button, app_logo and contact_title exist but
      // location_error_image does not, the block exits here and the message carries
      // location_error_image's resource name.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all six lookups, so missing views are
      // reported first.
      return new ActivityOverlayContactsRequestBinding((ConstraintLayout) rootView,
          allowContactsAccessButton, appLogo, contactTitle, locationErrorImage,
          locationErrorMessageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

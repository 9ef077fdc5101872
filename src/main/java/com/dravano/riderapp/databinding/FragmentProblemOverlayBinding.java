/*
 * Gives typed access to the seven required views of the fragment_problem_overlay layout under a
 * ConstraintLayout root: two image views, two text views, a plain background View and two buttons.
 * Instances are created only through bind, reached directly or via inflate. bind checks every id
 * before creating the instance, so each final field is non-null for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentProblemOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final TextView errorTitleView;

  /**
   * Looked up as a plain View, so bind accepts any view type under this id; callers get no
   * type-specific methods without a cast.
   */
  @NonNull
  public final View locationErrorBackground;

  @NonNull
  public final MaterialButton logOutButton;

  @NonNull
  public final MaterialButton statusResolvedButton;

  /**
   * Stores references only; no view is created or changed here.
   */
  private FragmentProblemOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appLogo, @NonNull AppCompatImageView errorImage,
      @NonNull TextView errorMessageView, @NonNull TextView errorTitleView,
      @NonNull View locationErrorBackground, @NonNull MaterialButton logOutButton,
      @NonNull MaterialButton statusResolvedButton) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.errorImage = errorImage;
    this.errorMessageView = errorMessageView;
    this.errorTitleView = errorTitleView;
    this.locationErrorBackground = locationErrorBackground;
    this.logOutButton = logOutButton;
    this.statusResolvedButton = statusResolvedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes get no layout params. Use the three-argument
   * overload when the container is known.
   */
  @NonNull
  public static FragmentProblemOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach, so the
    // returned view is always the overlay root that bind expects.
    View root = inflater.inflate(R.layout.fragment_problem_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProblemOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, and each one assigns id first. The first null exits the block
    // with that id, so a layout lacking both error_image and log_out_button reports error_image.
    missingId: {
      id = R.id.app_logo;
      AppCompatImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.error_image;
      AppCompatImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_message_view;
      TextView errorMessageView = rootView.findViewById(id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.error_title_view;
      TextView errorTitleView = rootView.findViewById(id);
      if (errorTitleView == null) {
        break missingId;
      }

      id = R.id.location_error_background;
      View locationErrorBackground = rootView.findViewById(id);
      if (locationErrorBackground == null) {
        break missingId;
      }

      id = R.id.log_out_button;
      MaterialButton logOutButton = rootView.findViewById(id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.status_resolved_button;
      MaterialButton statusResolvedButton = rootView.findViewById(id);
      if (statusResolvedButton == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentProblemOverlayBinding((ConstraintLayout) rootView, appLogo, errorImage,
          errorMessageView, errorTitleView, locationErrorBackground, logOutButton,
          statusResolvedButton);
    }
    // Runs only on the missing-view path. getResourceName gives the readable name placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_error_overlay layout to typed fields under a ConstraintLayout root: an action
 * button, an app logo, a background view, an error image, and title and message text views. It has
 * no nested bindings. inflate creates the view tree, and bind looks up the six ids in the order
 * the fields are declared. The first id not found stops the binding with a NullPointerException
 * naming that resource, so bind never returns a partly bound object.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityErrorOverlayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final AppCompatImageView appLogo;

  /**
   * Held as a plain View, so a view of any type with the error_background id satisfies the lookup.
   */
  public final View errorBackground;

  public final AppCompatImageView errorImage;

  public final TextView errorMessageView;

  public final TextView errorTitleView;

  private ActivityErrorOverlayBinding(ConstraintLayout rootView,
      MaterialButton actionButton, AppCompatImageView appLogo,
      View errorBackground, AppCompatImageView errorImage,
      TextView errorMessageView, TextView errorTitleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appLogo = appLogo;
    this.errorBackground = errorBackground;
    this.errorImage = errorImage;
    this.errorMessageView = errorMessageView;
    this.errorTitleView = errorTitleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityErrorOverlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must be
   * non-null in that case.
   */
  public static ActivityErrorOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_error_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityErrorOverlayBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching. For example, if error_image is absent, the first three
    // checks have passed and the thrown message names error_image.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.app_logo;
      AppCompatImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.error_background;
      View errorBackground = rootView.findViewById(id);
      if (errorBackground == null) {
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

      // Reached only when all six lookups succeed; the cast still needs the root to be a
      // ConstraintLayout.
      return new ActivityErrorOverlayBinding((ConstraintLayout) rootView, actionButton, appLogo,
          errorBackground, errorImage, errorMessageView, errorTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

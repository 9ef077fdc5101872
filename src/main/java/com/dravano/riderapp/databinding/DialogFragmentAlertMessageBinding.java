/*
 * Binds the alert dialog layout, whose ScrollView root holds a top image, a title, a message and
 * three buttons. The inflate overloads build dialog_fragment_alert_message and hand the root to
 * bind. bind resolves the six children in a fixed order and throws a NullPointerException naming
 * the first missing ID. All three buttons are exposed, so callers can choose which to show, but
 * bind requires every one of them to exist.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

/**
 * A ScrollView root lets dialog content taller than the available space scroll, rather than being
 * clipped.
 */
public final class DialogFragmentAlertMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton neutralButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImage;

  private DialogFragmentAlertMessageBinding(@NonNull ScrollView rootView, @NonNull TextView message,
      @NonNull MaterialButton negativeButton, @NonNull MaterialButton neutralButton,
      @NonNull MaterialButton positiveButton, @NonNull TextView title,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters at this step. The addView below attaches when
    // asked, and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_alert_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAlertMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The lookups run in this order: message, negative_button, neutral_button, positive_button,
    // title, top_image. The first null ends the block, so only that ID appears in the exception.
    missingId: {
      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative_button;
      MaterialButton negativeButton = (MaterialButton) rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.neutral_button;
      MaterialButton neutralButton = (MaterialButton) rootView.findViewById(id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      MaterialButton positiveButton = (MaterialButton) rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = (ImageView) rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup. A root that is not a ScrollView
      // therefore passes the lookups and then throws ClassCastException instead of the
      // missing-view error.
      return new DialogFragmentAlertMessageBinding((ScrollView) rootView, message, negativeButton,
          neutralButton, positiveButton, title, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

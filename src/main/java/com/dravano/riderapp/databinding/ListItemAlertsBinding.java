/*
 * Holds the views of the list_item_alerts layout: three text views, a card and an image. inflate
 * always inflates with attachToRoot false and adds the root to the parent itself when asked, then
 * passes the root to bind. bind looks up the five child views by id in a fixed order and stops at
 * the first one missing. It then throws a NullPointerException that names that view's resource.
 * The root must be a LinearLayoutCompat, or the cast in bind throws a ClassCastException.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemAlertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView alertDescription;

  @NonNull
  public final MaterialTextView alertTitle;

  @NonNull
  public final MaterialTextView alertUpdatedAt;

  @NonNull
  public final CardView pictureCardView;

  @NonNull
  public final ImageView pictureIv;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ListItemAlertsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView alertDescription, @NonNull MaterialTextView alertTitle,
      @NonNull MaterialTextView alertUpdatedAt, @NonNull CardView pictureCardView,
      @NonNull ImageView pictureIv) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertTitle = alertTitle;
    this.alertUpdatedAt = alertUpdatedAt;
    this.pictureCardView = pictureCardView;
    this.pictureIv = pictureIv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated for the root, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the next step.
    View root = inflater.inflate(R.layout.list_item_alerts, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAlertsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // The label lets each failed lookup break straight to the throw below with id still set to the
    // view that failed.
    missingId: {
      id = R.id.alertDescription;
      MaterialTextView alertDescription = rootView.findViewById(id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      MaterialTextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alertUpdatedAt;
      MaterialTextView alertUpdatedAt = rootView.findViewById(id);
      if (alertUpdatedAt == null) {
        break missingId;
      }

      id = R.id.pictureCardView;
      CardView pictureCardView = rootView.findViewById(id);
      if (pictureCardView == null) {
        break missingId;
      }

      id = R.id.pictureIv;
      ImageView pictureIv = rootView.findViewById(id);
      if (pictureIv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ListItemAlertsBinding((LinearLayoutCompat) rootView, alertDescription, alertTitle,
          alertUpdatedAt, pictureCardView, pictureIv);
    }
    // getResourceName yields package:type/entry text. For example, a missing alertTitle produces
    // "Missing required view with ID: " followed by that package's id/alertTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the marker_view layout: a ConstraintLayout root holding an image and a text
 * view. inflate creates the layout and hands the root to bind. bind finds both children by id and
 * returns a binding holding direct references, or throws with the name of the first child it could
 * not find.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class MarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView markerText;

  private MarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView markerText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, if requested, happens on the next
    // lines, so the returned view is always the marker root.
    View root = inflater.inflate(R.layout.marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.marker_text;
      TextView markerText = rootView.findViewById(id);
      if (markerText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new MarkerViewBinding((ConstraintLayout) rootView, imageView, markerText);
    }
    // Resolves the failing id to its entry name and throws; there is no fallback binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

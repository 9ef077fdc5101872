/*
 * Gives typed access to the full-screen image viewer layout: a zoomable photo view and an included
 * toolbar wrapped in its own LayoutToolbarBinding. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each child by ID once, so callers read the fields instead of
 * searching the views again.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FullScreenImageViewerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final LayoutToolbarBinding toolbarView;

  private FullScreenImageViewerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView, @NonNull LayoutToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenImageViewerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenImageViewerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params without attaching it, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.full_screen_image_viewer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenImageViewerActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the ID of the first missing view
    // for the error below.
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // Binds the included toolbar layout so its own children can be reached.
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      return new FullScreenImageViewerActivityBinding((ConstraintLayout) rootView, photoView,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

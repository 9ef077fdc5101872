/*
 * Binds the activity_my_leaves layout to typed fields: a ConstraintLayout root, a content frame, a
 * progress bar and a nested toolbar binding. A caller inflates through either overload or binds an
 * existing view. bind resolves each required id in sequence and fails fast with a
 * NullPointerException carrying the missing view's resource name, so a returned instance never
 * holds a null field.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class ActivityMyLeavesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutToolbarBinding toolbarView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityMyLeavesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull ProgressBar progressBar,
      @NonNull LayoutToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.content = content;
    this.progressBar = progressBar;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout's own root rather than the parent;
    // attaching, when asked, uses parent.addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_leaves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLeavesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report its resource name.
    int id;
    missingId: {
      id = com.onesignal.R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar subtree is wrapped by its own binding class rather than stored as a plain
      // View.
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMyLeavesBinding((ConstraintLayout) rootView, content, progressBar,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

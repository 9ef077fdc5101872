/*
 * Wraps the upload-receipt layout so callers reach its content frame, progress bar and included
 * toolbar through typed final fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind. bind looks up each required child under the root and throws a
 * NullPointerException naming the first child that is absent; otherwise it builds the holder. The
 * toolbar is kept as a nested LayoutToolbarBinding, so its own children are reached through
 * toolbarView.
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

public final class ActivityUploadReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutToolbarBinding toolbarView;

  private ActivityUploadReceiptBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityUploadReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must add it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching is left to the
    // addView call below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadReceiptBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first absent view is
    // reported even if several are missing.
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(R.id.toolbarView);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityUploadReceiptBinding((ConstraintLayout) rootView, content, progressBar,
          binding_toolbarView);
    }
    // For example, if progressBar is absent, id still holds R.id.progressBar, so the message ends
    // in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

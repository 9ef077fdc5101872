/*
 * Binds the activity_expenses layout to a FrameLayout content area, a progress bar and a nested
 * toolbar binding under a ConstraintLayout root. inflate builds the views and passes them to bind.
 * bind checks content, progress_bar and toolbar_view in that order and throws a
 * NullPointerException naming the first missing one.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class ActivityExpensesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout content;

  public final ProgressBar progressBar;

  public final LayoutToolbarBinding toolbarView;

  private ActivityExpensesBinding(ConstraintLayout rootView, FrameLayout content,
      ProgressBar progressBar, LayoutToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.content = content;
    this.progressBar = progressBar;
    this.toolbarView = toolbarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityExpensesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExpensesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExpensesBinding bind(View rootView) {
    int id;
    missingId: {
      // This id comes from com.onesignal.R, so the layout must define a view with that resource id
      // for binding to succeed.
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
      // Reached only once all three lookups pass. An exception from LayoutToolbarBinding.bind is
      // not caught here, since this call is outside the missingId break path.
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      return new ActivityExpensesBinding((ConstraintLayout) rootView, content, progressBar,
          binding_toolbarView);
    }
    // id still holds the resource that failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

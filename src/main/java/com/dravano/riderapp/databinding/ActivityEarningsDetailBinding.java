/*
 * Binds the activity_earnings_detail layout to a FrameLayout content field and a nested toolbar
 * binding under a ConstraintLayout root. inflate creates the views and passes them to bind. bind
 * resolves content and then toolbar_view, and throws a NullPointerException that names the first
 * id it cannot find.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class ActivityEarningsDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout content;

  public final LayoutToolbarBinding toolbarView;

  private ActivityEarningsDetailBinding(ConstraintLayout rootView,
      FrameLayout content, LayoutToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.content = content;
    this.toolbarView = toolbarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityEarningsDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEarningsDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_earnings_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEarningsDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // The content lookup uses the id constant from com.onesignal.R, not the app's own R class,
      // so the layout must have a view with that id.
      id = com.onesignal.R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // The nested toolbar binding is created only after both lookups succeed, so its own checks
      // never run when content is missing.
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      return new ActivityEarningsDetailBinding((ConstraintLayout) rootView, content,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

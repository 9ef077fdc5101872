/*
 * Binds the activity_fuel_allowance layout to a FrameLayout content field and a nested toolbar
 * binding beneath a ConstraintLayout root. inflate creates the views and passes the root to bind.
 * bind checks content, then toolbar_view, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class ActivityFuelAllowanceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout content;

  public final LayoutToolbarBinding toolbarView;

  private ActivityFuelAllowanceBinding(ConstraintLayout rootView,
      FrameLayout content, LayoutToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.content = content;
    this.toolbarView = toolbarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFuelAllowanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFuelAllowanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. If attachToParent is true
    // and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_fuel_allowance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFuelAllowanceBinding bind(View rootView) {
    int id;
    missingId: {
      // Uses the id from com.onesignal.R. Because content is checked first, if it is absent the
      // message names it even when toolbar_view is also missing.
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
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      return new ActivityFuelAllowanceBinding((ConstraintLayout) rootView, content,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_drop_shift layout: a FrameLayout fragment container and a nested toolbar
 * binding beneath a ConstraintLayout root. inflate builds the view tree and hands it to bind. bind
 * checks the two required ids in order and throws a NullPointerException naming the first one it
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

public final class ActivityDropShiftBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout fragmentContainer;

  public final LayoutToolbarBinding toolbarView;

  private ActivityDropShiftBinding(ConstraintLayout rootView,
      FrameLayout fragmentContainer, LayoutToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarView = toolbarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDropShiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDropShiftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding to it happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_drop_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDropShiftBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to a single throw. id then still holds
    // the failing resource id, which builds the message.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDropShiftBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

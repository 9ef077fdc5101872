/*
 * Binds the activity_equipment layout: a FrameLayout content area, a progress bar and a nested
 * toolbar binding, under a ConstraintLayout root. inflate creates the tree and calls bind. bind
 * resolves the three ids in order and stops at the first one it cannot find, with a
 * NullPointerException that gives its resource name.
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

public final class ActivityEquipmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout content;

  public final ProgressBar progressBar;

  public final LayoutToolbarBinding toolbarView;

  private ActivityEquipmentBinding(ConstraintLayout rootView,
      FrameLayout content, ProgressBar progressBar,
      LayoutToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.content = content;
    this.progressBar = progressBar;
    this.toolbarView = toolbarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityEquipmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself when attachToParent is set. A null
   * parent with attachToParent true fails at addView.
   */
  public static ActivityEquipmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEquipmentBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken from com.onesignal.R rather than the app's R. The checks run in the order content,
      // progress_bar, toolbar_view, so if content and toolbar_view are both missing, the error
      // names content.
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
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      return new ActivityEquipmentBinding((ConstraintLayout) rootView, content, progressBar,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

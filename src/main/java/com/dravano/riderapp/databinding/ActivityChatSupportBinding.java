/*
 * Binds the views of the activity_chat_support layout to typed fields: a fragment container, a
 * progress bar and a nested toolbar binding, all under a ConstraintLayout root. inflate creates
 * the layout and passes it to bind. bind looks up each required id in turn and fails fast with a
 * NullPointerException naming the first view it cannot find.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class ActivityChatSupportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final ProgressBar progressBar;

  public final LayoutToolbarBinding toolbarView;

  /**
   * Private so that instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private ActivityChatSupportBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainer, ProgressBar progressBar,
      LayoutToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.toolbarView = toolbarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityChatSupportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChatSupportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies the layout params and attaching
    // is done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_chat_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChatSupportBinding bind(View rootView) {
    int id;
    // Each break leaves id holding the resource id that failed. For example, if progress_bar is
    // missing, fragment_container has already matched and the message names progress_bar.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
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
      // The toolbar root gets its own binding, so LayoutToolbarBinding.bind runs only after this
      // view was found.
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityChatSupportBinding((ConstraintLayout) rootView, fragmentContainer,
          progressBar, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

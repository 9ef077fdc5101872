/*
 * Holds typed references into the activity_order_feedback layout: a ConstraintLayout root, a
 * container frame, two text views for the feedback label and order number, a progress bar and a
 * nested toolbar binding. bind, reached directly or through either inflate overload, resolves the
 * five required views in the order of their assignments. It throws a NullPointerException naming
 * the first missing id, and only a full set reaches the private constructor.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class ActivityOrderFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView labelFeedbackExperience;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding built from the toolbar_view subtree rather than a View.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarView;

  private ActivityOrderFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView labelFeedbackExperience,
      @NonNull TextView orderNumberText, @NonNull ProgressBar progressBar,
      @NonNull LayoutToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.container = container;
    this.labelFeedbackExperience = labelFeedbackExperience;
    this.orderNumberText = orderNumberText;
    this.progressBar = progressBar;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind requires;
    // attaching is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report its resource name.
    int id;
    missingId: {
      // Id from com.torviren.ticketbutton.R. The lookup succeeds only if the layout's view carries
      // that same id.
      id = com.torviren.ticketbutton.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Example: if the container is found but label_feedback_experience is absent, the block
      // exits here and the message names label_feedback_experience, even if later views are
      // missing too.
      id = R.id.label_feedback_experience;
      TextView labelFeedbackExperience = rootView.findViewById(id);
      if (labelFeedbackExperience == null) {
        break missingId;
      }

      id = R.id.order_number_text;
      TextView orderNumberText = rootView.findViewById(id);
      if (orderNumberText == null) {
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

      // The cast to ConstraintLayout happens only after all lookups succeed, so a missing view is
      // reported before a wrong root type throws ClassCastException.
      return new ActivityOrderFeedbackBinding((ConstraintLayout) rootView, container,
          labelFeedbackExperience, orderNumberText, progressBar, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

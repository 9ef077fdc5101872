/*
 * Holds the list_item_feedback_options layout, whose root is itself a single CheckBox. inflate
 * creates the view detached and adds it to the parent only when attachToParent is true, then
 * delegates to bind. bind throws on a null root and otherwise casts the root to CheckBox, with no
 * id lookups. As a result, feedbackOptionCheckBox and the root returned by getRoot are the same
 * object.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class ListItemFeedbackOptionsBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * The same object as rootView, because the layout's only view is its root.
   */
  @NonNull
  public final CheckBox feedbackOptionCheckBox;

  private ListItemFeedbackOptionsBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox feedbackOptionCheckBox) {
    this.rootView = rootView;
    this.feedbackOptionCheckBox = feedbackOptionCheckBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; the optional addView below does that instead.
    View root = inflater.inflate(R.layout.list_item_feedback_options, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeedbackOptionsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard before the cast, and it names
    // the null argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    CheckBox feedbackOptionCheckBox = (CheckBox) rootView;

    return new ListItemFeedbackOptionsBinding((CheckBox) rootView, feedbackOptionCheckBox);
  }
}

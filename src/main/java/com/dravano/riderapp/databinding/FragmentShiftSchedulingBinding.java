/*
 * Binds the shift scheduling layout under a FrameLayout root: a TabLayout, a FrameLayout for tab
 * content, a deadline text view, and an empty-state text view beside a LinearLayout container. The
 * inflate overloads inflate R.layout.fragment_shift_scheduling and pass the root to bind. bind
 * requires all five views and otherwise throws with the first missing ID's resource name.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentShiftSchedulingBinding implements ViewBinding {
  /**
   * The root is itself a FrameLayout, separate from the tabContent FrameLayout found inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyRoasterView;

  @NonNull
  public final LinearLayout roasterViewContainer;

  @NonNull
  public final TextView shiftDeadlineView;

  @NonNull
  public final TabLayout shiftsTabLayout;

  /**
   * Looked up by tab_content under the root; a distinct view from rootView.
   */
  @NonNull
  public final FrameLayout tabContent;

  /**
   * Private; instances are created only by bind after every lookup succeeded.
   */
  private FragmentShiftSchedulingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyRoasterView, @NonNull LinearLayout roasterViewContainer,
      @NonNull TextView shiftDeadlineView, @NonNull TabLayout shiftsTabLayout,
      @NonNull FrameLayout tabContent) {
    this.rootView = rootView;
    this.emptyRoasterView = emptyRoasterView;
    this.roasterViewContainer = roasterViewContainer;
    this.shiftDeadlineView = shiftDeadlineView;
    this.shiftsTabLayout = shiftsTabLayout;
    this.tabContent = tabContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root receives parent-based layout params, but not attached
    // yet.
    View root = inflater.inflate(R.layout.fragment_shift_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftSchedulingBinding bind(@NonNull View rootView) {
    int id;
    // Each break keeps id at the ID that failed, which the code after the block converts to a
    // name.
    missingId: {
      id = R.id.empty_roaster_view;
      TextView emptyRoasterView = rootView.findViewById(id);
      if (emptyRoasterView == null) {
        break missingId;
      }

      id = R.id.roaster_view_container;
      LinearLayout roasterViewContainer = rootView.findViewById(id);
      if (roasterViewContainer == null) {
        break missingId;
      }

      id = R.id.shift_deadline_view;
      TextView shiftDeadlineView = rootView.findViewById(id);
      if (shiftDeadlineView == null) {
        break missingId;
      }

      id = R.id.shifts_tab_layout;
      TabLayout shiftsTabLayout = rootView.findViewById(id);
      if (shiftsTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element isn't a FrameLayout.
      return new FragmentShiftSchedulingBinding((FrameLayout) rootView, emptyRoasterView,
          roasterViewContainer, shiftDeadlineView, shiftsTabLayout, tabContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

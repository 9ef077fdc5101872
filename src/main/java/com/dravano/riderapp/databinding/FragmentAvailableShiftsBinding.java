/*
 * Binds the available-shifts layout: inflate loads R.layout.fragment_available_shifts and bind
 * looks up six child views by id, returning a binding only when all of them exist and otherwise
 * throwing a NullPointerException naming the first missing id. The root must be a FrameLayout and
 * each child must have its declared type, or a ClassCastException results.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravano.riderapp.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAvailableShiftsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 availableShiftsPager;

  @NonNull
  public final TextView emptyShiftsView;

  @NonNull
  public final AppCompatSpinner hotspotDropdown;

  @NonNull
  public final TextView roasterMonthView;

  @NonNull
  public final TabLayout roasterWeekViewTabs;

  @NonNull
  public final LinearLayout shiftsViewContainer;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FragmentAvailableShiftsBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 availableShiftsPager, @NonNull TextView emptyShiftsView,
      @NonNull AppCompatSpinner hotspotDropdown, @NonNull TextView roasterMonthView,
      @NonNull TabLayout roasterWeekViewTabs, @NonNull LinearLayout shiftsViewContainer) {
    this.rootView = rootView;
    this.availableShiftsPager = availableShiftsPager;
    this.emptyShiftsView = emptyShiftsView;
    this.hotspotDropdown = hotspotDropdown;
    this.roasterMonthView = roasterMonthView;
    this.roasterWeekViewTabs = roasterWeekViewTabs;
    this.shiftsViewContainer = shiftsViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableShiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableShiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, reaches bind; adding to the parent
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_available_shifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableShiftsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // Breaks out with id set to the failing lookup; the order is pager, empty view, dropdown,
    // month view, tabs, container.
    missingId: {
      id = R.id.availableShiftsPager;
      ViewPager2 availableShiftsPager = (ViewPager2) rootView.findViewById(id);
      if (availableShiftsPager == null) {
        break missingId;
      }

      id = R.id.emptyShiftsView;
      TextView emptyShiftsView = (TextView) rootView.findViewById(id);
      if (emptyShiftsView == null) {
        break missingId;
      }

      id = R.id.hotspotDropdown;
      AppCompatSpinner hotspotDropdown = (AppCompatSpinner) rootView.findViewById(id);
      if (hotspotDropdown == null) {
        break missingId;
      }

      id = R.id.roasterMonthView;
      TextView roasterMonthView = (TextView) rootView.findViewById(id);
      if (roasterMonthView == null) {
        break missingId;
      }

      id = R.id.roasterWeekViewTabs;
      TabLayout roasterWeekViewTabs = (TabLayout) rootView.findViewById(id);
      if (roasterWeekViewTabs == null) {
        break missingId;
      }

      id = R.id.shiftsViewContainer;
      LinearLayout shiftsViewContainer = (LinearLayout) rootView.findViewById(id);
      if (shiftsViewContainer == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new FragmentAvailableShiftsBinding((FrameLayout) rootView, availableShiftsPager,
          emptyShiftsView, hotspotDropdown, roasterMonthView, roasterWeekViewTabs,
          shiftsViewContainer);
    }
    // id names the first missing view; for example, without hotspotDropdown the first two lookups
    // pass and the message names hotspotDropdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

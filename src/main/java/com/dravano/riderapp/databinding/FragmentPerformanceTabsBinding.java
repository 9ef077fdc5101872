/*
 * Binds the tab layout used for performance date filters. inflate builds
 * R.layout.fragment_performance_tabs and hands its root to bind, which finds a ViewPager2 and a
 * TabLayout by id and throws if either is absent.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravano.riderapp.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPerformanceTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 dateFilterPager;

  @NonNull
  public final TabLayout dateFilterTabs;

  private FragmentPerformanceTabsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 dateFilterPager, @NonNull TabLayout dateFilterTabs) {
    this.rootView = rootView;
    this.dateFilterPager = dateFilterPager;
    this.dateFilterTabs = dateFilterTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that inflate returns the new root, which bind
    // requires, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_performance_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The pager is looked up before the tabs, so when both are missing the exception names
   * date_filter_pager. A root that is not a LinearLayout fails the cast only after both views are
   * found.
   */
  @NonNull
  public static FragmentPerformanceTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.date_filter_pager;
      ViewPager2 dateFilterPager = rootView.findViewById(id);
      if (dateFilterPager == null) {
        break missingId;
      }

      id = R.id.date_filter_tabs;
      TabLayout dateFilterTabs = rootView.findViewById(id);
      if (dateFilterTabs == null) {
        break missingId;
      }

      return new FragmentPerformanceTabsBinding((LinearLayout) rootView, dateFilterPager,
          dateFilterTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

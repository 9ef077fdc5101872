/*
 * Binds the month-picker toolbar layout: an AppBarLayout root with a MaterialToolbar, a month
 * field inside its TextInputLayout, and two guidelines. inflate parses
 * layout_toolbar_leaves_history and delegates to bind, which checks each of the five children
 * before the private constructor stores them. Callers get non-null, fixed references, or a
 * NullPointerException naming the first missing id.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

// viewBinding class file
public final class LayoutToolbarLeavesHistoryBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as an AppBarLayout; the cast in bind fixes the type.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AutoCompleteTextView acTvMonthSelect;

  @NonNull
  public final TextInputLayout monthSelectInputLayout;

  /**
   * Must be a MaterialToolbar in the layout; findViewById's generic return is assigned to that
   * type in bind, so another class fails with ClassCastException.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Guideline verticalGuideline20;

  @NonNull
  public final Guideline verticalGuideline80;

  private LayoutToolbarLeavesHistoryBinding(@NonNull AppBarLayout rootView,
      @NonNull AutoCompleteTextView acTvMonthSelect,
      @NonNull TextInputLayout monthSelectInputLayout, @NonNull MaterialToolbar toolbar,
      @NonNull Guideline verticalGuideline20, @NonNull Guideline verticalGuideline80) {
    this.rootView = rootView;
    this.acTvMonthSelect = acTvMonthSelect;
    this.monthSelectInputLayout = monthSelectInputLayout;
    this.toolbar = toolbar;
    this.verticalGuideline20 = verticalGuideline20;
    this.verticalGuideline80 = verticalGuideline80;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarLeavesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's layout_ attributes are not applied on
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarLeavesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; attaching is done
    // separately. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_leaves_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarLeavesHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The first lookup to return null breaks out with id naming it; the error therefore reports
    // the earliest missing view in this order, beginning with acTv_month_select.
    missingId: {
      id = R.id.acTv_month_select;
      AutoCompleteTextView acTvMonthSelect = rootView.findViewById(id);
      if (acTvMonthSelect == null) {
        break missingId;
      }

      id = R.id.month_select_input_layout;
      TextInputLayout monthSelectInputLayout = rootView.findViewById(id);
      if (monthSelectInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_20;
      Guideline verticalGuideline20 = rootView.findViewById(id);
      if (verticalGuideline20 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_80;
      Guideline verticalGuideline80 = rootView.findViewById(id);
      if (verticalGuideline80 == null) {
        break missingId;
      }

      // Casting the root to AppBarLayout assumes the layout's top element has that type.
      return new LayoutToolbarLeavesHistoryBinding((AppBarLayout) rootView, acTvMonthSelect,
          monthSelectInputLayout, toolbar, verticalGuideline20, verticalGuideline80);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_add_leave, a ScrollView tree holding a toolbar, a calendar with separate month
 * and week header layouts, three text views and a confirm button. Three fields are nested bindings
 * built from included layouts, so their inner views are reached through them. bind looks up eight
 * ids in field order, wraps each included root in its binding right after its null check, and
 * throws naming the first id it cannot find.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendarview.CalendarView;

public final class FragmentAddLeaveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding, not a view; the month header's own views are reached through its fields.
   */
  @NonNull
  public final LeaveCalendarMonthHeaderBinding calMonthHeader;

  /**
   * The binding only exposes this calendar and configures nothing on it.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LeaveCalendarWeekLayoutBinding calendarWeekHeader;

  @NonNull
  public final MaterialButton mbtnConfirm;

  @NonNull
  public final LayoutToolbarBinding toolbarView;

  @NonNull
  public final MaterialTextView tvDaysSelected;

  @NonNull
  public final MaterialTextView tvRemainingLabel;

  @NonNull
  public final MaterialTextView tvTitle;

  private FragmentAddLeaveBinding(@NonNull ScrollView rootView,
      @NonNull LeaveCalendarMonthHeaderBinding calMonthHeader, @NonNull CalendarView calendarView,
      @NonNull LeaveCalendarWeekLayoutBinding calendarWeekHeader,
      @NonNull MaterialButton mbtnConfirm, @NonNull LayoutToolbarBinding toolbarView,
      @NonNull MaterialTextView tvDaysSelected, @NonNull MaterialTextView tvRemainingLabel,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.calMonthHeader = calMonthHeader;
    this.calendarView = calendarView;
    this.calendarWeekHeader = calendarWeekHeader;
    this.mbtnConfirm = mbtnConfirm;
    this.toolbarView = toolbarView;
    this.tvDaysSelected = tvDaysSelected;
    this.tvRemainingLabel = tvRemainingLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_add_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLeaveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calMonthHeader;
      View calMonthHeader = rootView.findViewById(id);
      if (calMonthHeader == null) {
        break missingId;
      }
      // This nested bind runs before calendarView is searched, so an exception from it stops bind
      // before any later id is checked.
      LeaveCalendarMonthHeaderBinding binding_calMonthHeader = LeaveCalendarMonthHeaderBinding.bind(calMonthHeader);

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarWeekHeader;
      View calendarWeekHeader = rootView.findViewById(id);
      if (calendarWeekHeader == null) {
        break missingId;
      }
      LeaveCalendarWeekLayoutBinding binding_calendarWeekHeader = LeaveCalendarWeekLayoutBinding.bind(calendarWeekHeader);

      id = R.id.mbtnConfirm;
      MaterialButton mbtnConfirm = rootView.findViewById(id);
      if (mbtnConfirm == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      id = R.id.tvDaysSelected;
      MaterialTextView tvDaysSelected = rootView.findViewById(id);
      if (tvDaysSelected == null) {
        break missingId;
      }

      id = R.id.tvRemainingLabel;
      MaterialTextView tvRemainingLabel = rootView.findViewById(id);
      if (tvRemainingLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eight lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new FragmentAddLeaveBinding((ScrollView) rootView, binding_calMonthHeader, calendarView,
          binding_calendarWeekHeader, mbtnConfirm, binding_toolbarView, tvDaysSelected,
          tvRemainingLabel, tvTitle);
    }
    // If calendarWeekHeader is missing, the month header binding already built is dropped, and the
    // message names calendarWeekHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

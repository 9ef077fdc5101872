/*
 * Holds the views of the leave_calender_day_layout resource for data binding, and exposes that
 * layout's one TextView. The static inflate and bind overloads build instances through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with this layout's id. The
 * overloads without a component argument forward to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the TextView through the
 * protected constructor.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;

public abstract class LeaveCalenderDayLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from whatever view the subclass passes in; the annotation promises
   * callers it is never null.
   */
  @NonNull
  public final TextView calendarDayText;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; this
   * class only forwards it.
   */
  protected LeaveCalenderDayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarDayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayText = calendarDayText;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root, so root must then be
   * non-null.
   */
  @NonNull
  public static LeaveCalenderDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveCalenderDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed on R.layout.leave_calender_day_layout, so the returned object is
    // whichever binding class is registered for that layout.
    return ViewDataBinding.<LeaveCalenderDayLayoutBinding>inflateInternal(inflater, R.layout.leave_calender_day_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeaveCalenderDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveCalenderDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached for the caller to add.
    return ViewDataBinding.<LeaveCalenderDayLayoutBinding>inflateInternal(inflater, R.layout.leave_calender_day_layout, null, false, component);
  }

  public static LeaveCalenderDayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaveCalenderDayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding by layout id and returns a ViewDataBinding, hence
    // the cast; a view that is not from this layout makes that lookup fail.
    return (LeaveCalenderDayLayoutBinding)bind(component, view, R.layout.leave_calender_day_layout);
  }
}

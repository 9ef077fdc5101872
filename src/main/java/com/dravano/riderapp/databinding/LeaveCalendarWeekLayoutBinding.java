/*
 * Declares the data binding type for the weekly calendar layout: the header ConstraintLayout, a
 * Flow helper and seven weekday TextViews, held as final fields. Its static inflate and bind
 * overloads all lead to ViewDataBinding's inflateInternal or bind with the layout id
 * leave_calendar_week_layout. When no component is passed, they use DataBindingUtil's default
 * component. The fields are filled by LeaveCalendarWeekLayoutBindingImpl, which maps the views and
 * passes them to the protected constructor.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;

/**
 * Abstract, so callers get instances only through the static factories and work with the subclass
 * through this type.
 */
public abstract class LeaveCalendarWeekLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout calendarHeader;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView friday;

  @NonNull
  public final TextView monday;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView wednesday;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding along with the component and root.
   */
  protected LeaveCalendarWeekLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ConstraintLayout calendarHeader, @NonNull Flow flow,
      @NonNull TextView friday, @NonNull TextView monday, @NonNull TextView saturday,
      @NonNull TextView sunday, @NonNull TextView thursday, @NonNull TextView tuesday,
      @NonNull TextView wednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarHeader = calendarHeader;
    this.flow = flow;
    this.friday = friday;
    this.monday = monday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @NonNull
  public static LeaveCalendarWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveCalendarWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching when attachToRoot is true, and
    // returns the binding for that layout id typed by the generic argument.
    return ViewDataBinding.<LeaveCalendarWeekLayoutBinding>inflateInternal(inflater, R.layout.leave_calendar_week_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LeaveCalendarWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, which inflates with no root and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveCalendarWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false attach mean the inflated view has no parent and no parent-derived
    // layout params.
    return ViewDataBinding.<LeaveCalendarWeekLayoutBinding>inflateInternal(inflater, R.layout.leave_calendar_week_layout, null, false, bindingComponent);
  }

  @NonNull
  public static LeaveCalendarWeekLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveCalendarWeekLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the ViewDataBinding found or created for this view and layout id; the cast holds only
    // if that binding is of this type.
    return (LeaveCalendarWeekLayoutBinding)bind(bindingComponent, view, R.layout.leave_calendar_week_layout);
  }
}

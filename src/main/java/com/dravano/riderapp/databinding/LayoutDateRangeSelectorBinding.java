/*
 * Declares the data-binding holder for the date range selector: a start date and an end date, each
 * a TextInputLayout wrapping its TextInputEditText. The static inflate methods call
 * ViewDataBinding.inflateInternal, and bind calls ViewDataBinding.bind. Both pass
 * R.layout.layout_date_range_selector, and the result is returned as this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(); the overloads that take
 * a component are marked deprecated. LayoutDateRangeSelectorBindingImpl extends this class and
 * supplies the views.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutDateRangeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout endDateInputLayout;

  @NonNull
  public final TextInputEditText endDateTextInput;

  @NonNull
  public final TextInputLayout startDateInputLayout;

  @NonNull
  public final TextInputEditText startDateTextInput;

  /**
   * ViewDataBinding uses _localFieldCount to size its observer slots for observable fields. The
   * subclass passes 0.
   */
  protected LayoutDateRangeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout endDateInputLayout, TextInputEditText endDateTextInput,
      TextInputLayout startDateInputLayout, TextInputEditText startDateTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDateInputLayout = endDateInputLayout;
    this.endDateTextInput = endDateTextInput;
    this.startDateInputLayout = startDateInputLayout;
    this.startDateTextInput = startDateTextInput;
  }

  @NonNull
  public static LayoutDateRangeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateRangeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library performs the inflation and applies attachToParent itself, so there is no
    // explicit addView here.
    return ViewDataBinding.<LayoutDateRangeSelectorBinding>inflateInternal(inflater, R.layout.layout_date_range_selector, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutDateRangeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateRangeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<LayoutDateRangeSelectorBinding>inflateInternal(inflater, R.layout.layout_date_range_selector, null, false, component);
  }

  @NonNull
  public static LayoutDateRangeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateRangeSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout ID, and the cast narrows its result to this
    // class.
    return (LayoutDateRangeSelectorBinding)bind(component, view, R.layout.layout_date_range_selector);
  }
}

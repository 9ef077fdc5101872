/*
 * Abstract data binding type for the list_item_work_shift_button layout, exposing its
 * MaterialCheckBox as tvLabel. Its static inflate and bind factories hand the layout id and a
 * binding component to ViewDataBinding's internals. Those internals build the concrete binding
 * object for the layout, and the factories cast it to this type. The overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ListItemWorkShiftButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox tvLabel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ListItemWorkShiftButtonBindingImpl passes 0.
   */
  protected ListItemWorkShiftButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ListItemWorkShiftButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below with the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWorkShiftButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and, when attachToRoot is true, adds it to root. It
    // returns the concrete binding built for this layout id.
    return (ListItemWorkShiftButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_work_shift_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemWorkShiftButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWorkShiftButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same path as above but never attaches: the parent is null and attachToRoot is false.
    return (ListItemWorkShiftButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_work_shift_button, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemWorkShiftButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWorkShiftButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding for an already inflated view through the inherited bind that takes the
    // layout id.
    return (ListItemWorkShiftButtonBinding)bind(bindingComponent, view, R.layout.list_item_work_shift_button);
  }
}

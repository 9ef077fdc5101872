/*
 * Exposes the title text view of the leave header item layout as a data binding that has no
 * bindable variables. Callers get an instance through inflate or bind, which pass this layout's
 * resource id to ViewDataBinding helpers with the default component unless one is given. The
 * concrete subclass finds the title view and passes it to the constructor.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutItemLeaveHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The title view comes from the subclass, which finds it by id. _localFieldCount is passed
   * through to the base class.
   */
  protected LayoutItemLeaveHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemLeaveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. It is the non-deprecated entry point for
    // inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemLeaveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<LayoutItemLeaveHeaderBinding>inflateInternal(inflater, R.layout.layout_item_leave_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemLeaveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemLeaveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout parameters.
    return ViewDataBinding.<LayoutItemLeaveHeaderBinding>inflateInternal(inflater, R.layout.layout_item_leave_header, null, false, component);
  }

  /**
   * The view must be the root of this layout, because bind resolves the binding using this
   * layout's id.
   */
  public static LayoutItemLeaveHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemLeaveHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this header type.
    return (LayoutItemLeaveHeaderBinding)bind(component, view, R.layout.layout_item_leave_header);
  }
}

/*
 * Exposes three views of the leave detail item layout to callers: a ConstraintLayout field named
 * rootView and the cancel and title text views. The binding has no variables. Callers get an
 * instance through inflate or bind, which pass this layout's resource id to ViewDataBinding
 * helpers with the default component unless one is given. A concrete subclass finds the three
 * views and passes them to the constructor.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutLeaveDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The views are passed in already found by the subclass. The base class receives _root and the
   * local field count.
   */
  protected LayoutLeaveDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, MaterialTextView tvCancel, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutLeaveDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. It is the non-deprecated form for inflating with a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeaveDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<LayoutLeaveDetailItemBinding>inflateInternal(inflater, R.layout.layout_leave_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeaveDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeaveDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<LayoutLeaveDetailItemBinding>inflateInternal(inflater, R.layout.layout_leave_detail_item, null, false, component);
  }

  /**
   * The view must be the root of this layout for the lookup by layout id to succeed.
   */
  public static LayoutLeaveDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeaveDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this type.
    return (LayoutLeaveDetailItemBinding)bind(component, view, R.layout.layout_leave_detail_item);
  }
}

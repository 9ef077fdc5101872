/*
 * Exposes the five text views of the failed-order detail row layout together with five nullable
 * string variables (order number, amount, vendor name, reason, date) that a concrete subclass
 * writes into those views. Callers get an instance through inflate or bind, which pass this
 * layout's resource id to ViewDataBinding helpers, using the default binding component unless one
 * is given. The setters are abstract, so storing a value and refreshing the views happens in the
 * subclass. The getters only return the stored field and never start a rebind.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutFailedOrderDetailRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDate;

  /**
   * In the subclass's bindings this view receives the vendor name string, not a separate
   * description variable.
   */
  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvOrderNo;

  @NonNull
  public final MaterialTextView tvReason;

  /**
   * Protected so the subclass setters can store values here before marking them dirty. The getters
   * below read these fields directly, so they return the last value set even before the views are
   * updated.
   */
  @Bindable
  protected String mAmountText;

  @Bindable
  protected String mDateText;

  @Bindable
  protected String mOrderNoText;

  @Bindable
  protected String mReasonText;

  @Bindable
  protected String mVendorNameText;

  /**
   * The subclass finds the views in the inflated hierarchy and passes them in. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected LayoutFailedOrderDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvAmount, MaterialTextView tvDate, MaterialTextView tvDescription,
      MaterialTextView tvOrderNo, MaterialTextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvOrderNo = tvOrderNo;
    this.tvReason = tvReason;
  }

  /**
   * Each abstract setter is expected to store its field and schedule a rebind. The getter next to
   * it has no side effects.
   */
  public abstract void setOrderNoText(@Nullable String orderNoText);

  @Nullable
  public String getOrderNoText() {
    return mOrderNoText;
  }

  public abstract void setAmountText(@Nullable String amountText);

  @Nullable
  public String getAmountText() {
    return mAmountText;
  }

  public abstract void setVendorNameText(@Nullable String vendorNameText);

  @Nullable
  public String getVendorNameText() {
    return mVendorNameText;
  }

  public abstract void setReasonText(@Nullable String reasonText);

  @Nullable
  public String getReasonText() {
    return mReasonText;
  }

  public abstract void setDateText(@Nullable String dateText);

  @Nullable
  public String getDateText() {
    return mDateText;
  }

  @NonNull
  public static LayoutFailedOrderDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component, so any binding adapters come from whatever
    // component has been registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFailedOrderDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for its root. When attachToRoot
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutFailedOrderDetailRowBinding>inflateInternal(inflater, R.layout.layout_failed_order_detail_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFailedOrderDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFailedOrderDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutFailedOrderDetailRowBinding>inflateInternal(inflater, R.layout.layout_failed_order_detail_row, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout; bind looks up the binding by this layout's
   * resource id.
   */
  public static LayoutFailedOrderDetailRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFailedOrderDetailRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (LayoutFailedOrderDetailRowBinding)bind(component, view, R.layout.layout_failed_order_detail_row);
  }
}

/*
 * Declares the typed views and nullable bindable variables of the overtime earnings detail row,
 * and leaves each variable setter abstract for a concrete subclass. The inflate and bind factories
 * go through the data binding library with a component, which defaults to DataBindingUtil's
 * default component. The library then returns the binding registered for this layout id. Getters
 * only read the protected fields that the subclass's setters write.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutOvertimeEarningsDetailRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Boxed types let each variable stay null until it is set; the getters return that null
   * unchanged.
   */
  @Bindable
  protected Boolean mShowArrow;

  @Bindable
  protected String mDateText;

  @Bindable
  protected String mDescriptionText;

  @Bindable
  protected String mAmountText;

  @Bindable
  protected Integer mAmountColor;

  /**
   * _localFieldCount sizes the library's tracking of observable fields. The four views are
   * supplied by the subclass after it maps the layout.
   */
  protected LayoutOvertimeEarningsDetailRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDetails, MaterialTextView tvAmount, MaterialTextView tvDate,
      MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetails = ivDetails;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
  }

  /**
   * Abstract so the implementation can mark the matching view dirty and schedule a rebind, as well
   * as storing the value.
   */
  public abstract void setShowArrow(@Nullable Boolean showArrow);

  @Nullable
  public Boolean getShowArrow() {
    return mShowArrow;
  }

  public abstract void setDateText(@Nullable String dateText);

  @Nullable
  public String getDateText() {
    return mDateText;
  }

  public abstract void setDescriptionText(@Nullable String descriptionText);

  @Nullable
  public String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setAmountText(@Nullable String amountText);

  @Nullable
  public String getAmountText() {
    return mAmountText;
  }

  public abstract void setAmountColor(@Nullable Integer amountColor);

  @Nullable
  public Integer getAmountColor() {
    return mAmountColor;
  }

  @NonNull
  public static LayoutOvertimeEarningsDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so a component set globally is used without
    // the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOvertimeEarningsDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding; attachToRoot is passed
    // through to the library rather than handled here.
    return ViewDataBinding.<LayoutOvertimeEarningsDetailRowBinding>inflateInternal(inflater, R.layout.layout_overtime_earnings_detail_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOvertimeEarningsDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOvertimeEarningsDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<LayoutOvertimeEarningsDetailRowBinding>inflateInternal(inflater, R.layout.layout_overtime_earnings_detail_row, null, false, component);
  }

  /**
   * Binds a row view that was already inflated instead of inflating a new one.
   */
  public static LayoutOvertimeEarningsDetailRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOvertimeEarningsDetailRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves a binding for the given view using this layout id, and the result is
    // cast to this type.
    return (LayoutOvertimeEarningsDetailRowBinding)bind(component, view, R.layout.layout_overtime_earnings_detail_row);
  }
}

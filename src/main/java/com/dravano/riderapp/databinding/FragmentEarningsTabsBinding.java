/*
 * Declares the view fields of the earnings tabs layout and the static entry points that inflate or
 * bind it through data binding. Two key-value cards, a list and an adjustment label are exposed as
 * final fields that the constructor sets once. Each inflate or bind call made without a component
 * forwards to the variant that takes one, passing DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dravano.riderapp.R;

public abstract class FragmentEarningsTabsBinding extends ViewDataBinding {

  @NonNull
  public final LayoutCardKeyValueBinding fuelAllowance;

  @NonNull
  public final RecyclerView recyclerViewEarnings;

  @NonNull
  public final LayoutCardKeyValueBinding totalSalary;

  @NonNull
  public final TextView tvAdjustment;

  /**
   * The subclass passes in the views it found; _localFieldCount is the number of observed fields
   * that the base class tracks.
   */
  protected FragmentEarningsTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LayoutCardKeyValueBinding fuelAllowance,
                                        RecyclerView recyclerViewEarnings,
                                        LayoutCardKeyValueBinding totalSalary, TextView tvAdjustment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelAllowance = fuelAllowance;
    this.recyclerViewEarnings = recyclerViewEarnings;
    this.totalSalary = totalSalary;
    this.tvAdjustment = tvAdjustment;
  }

  @NonNull
  public static FragmentEarningsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When the caller supplies no component, the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_earnings_tabs, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEarningsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_earnings_tabs resource and returns the binding cast to
    // this type.
    return ViewDataBinding.<FragmentEarningsTabsBinding>inflateInternal(inflater, R.layout.fragment_earnings_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarningsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_earnings_tabs, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEarningsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentEarningsTabsBinding>inflateInternal(inflater, R.layout.fragment_earnings_tabs, null, false, component);
  }

  public static FragmentEarningsTabsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEarningsTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the fragment_earnings_tabs layout id; the cast relies on that layout mapping
    // to this binding type.
    return (FragmentEarningsTabsBinding)bind(component, view, R.layout.fragment_earnings_tabs);
  }
}

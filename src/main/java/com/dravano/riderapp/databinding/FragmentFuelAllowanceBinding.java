/*
 * Declares the typed data-binding contract for the fragment_fuel_allowance layout. It exposes a
 * date range selector and four card key-value blocks as nested bindings, and a ConstraintLayout
 * details area, two TextViews, a ProgressBar and an earnings RecyclerView as plain views. The
 * static inflate and bind overloads pass the layout id to ViewDataBinding, which creates the
 * concrete subclass that fills these fields. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravano.riderapp.R;

/**
 * Abstract: instances come only from the static inflate and bind methods, through ViewDataBinding.
 */
public abstract class FragmentFuelAllowanceBinding extends ViewDataBinding {
  /**
   * Included layouts appear as their own binding types, so their child views are reached one level
   * down, for example through distanceView's fields.
   */
  @NonNull
  public final LayoutDateRangeSelectorBinding dateRangeSelector;

  @NonNull
  public final ConstraintLayout detailsRiderStatus;

  /**
   * Four fields share LayoutCardKeyValueBinding, one for each included card: distance, earnings,
   * orders and time. Each is a separate instance, so a change to one card does not touch the
   * others.
   */
  @NonNull
  public final LayoutCardKeyValueBinding distanceView;

  @NonNull
  public final LayoutCardKeyValueBinding earningsView;

  @NonNull
  public final TextView emptyEarningsView;

  @NonNull
  public final TextView labelDetails;

  @NonNull
  public final LayoutCardKeyValueBinding ordersView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewEarnings;

  @NonNull
  public final LayoutCardKeyValueBinding timeView;

  /**
   * The concrete subclass supplies every view and nested binding here, and _localFieldCount sets
   * how many observable fields the base tracks.
   */
  protected FragmentFuelAllowanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDateRangeSelectorBinding dateRangeSelector, ConstraintLayout detailsRiderStatus,
      LayoutCardKeyValueBinding distanceView, LayoutCardKeyValueBinding earningsView,
      TextView emptyEarningsView, TextView labelDetails, LayoutCardKeyValueBinding ordersView,
      ProgressBar progressBar, RecyclerView recyclerViewEarnings,
      LayoutCardKeyValueBinding timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRangeSelector = dateRangeSelector;
    this.detailsRiderStatus = detailsRiderStatus;
    this.distanceView = distanceView;
    this.earningsView = earningsView;
    this.emptyEarningsView = emptyEarningsView;
    this.labelDetails = labelDetails;
    this.ordersView = ordersView;
    this.progressBar = progressBar;
    this.recyclerViewEarnings = recyclerViewEarnings;
    this.timeView = timeView;
  }

  @NonNull
  public static FragmentFuelAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the component overload with the default component, so all inflation goes through
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFuelAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the overload above, but keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuelAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true,
    // binds it and returns the typed binding.
    return ViewDataBinding.<FragmentFuelAllowanceBinding>inflateInternal(inflater, R.layout.fragment_fuel_allowance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFuelAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the view is created detached and gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentFuelAllowanceBinding>inflateInternal(inflater, R.layout.fragment_fuel_allowance, null, false, component);
  }

  @NonNull
  public static FragmentFuelAllowanceBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFuelAllowanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the given view, and the
    // result is cast to this type.
    return (FragmentFuelAllowanceBinding)bind(component, view, R.layout.fragment_fuel_allowance);
  }
}

/*
 * Holds the data-binding view fields of the fragment_my_leaves_history layout: a barrier, a
 * container, a toolbar binding, a list binding and three key-value card bindings. The class is
 * abstract, so instances come only from the static inflate and bind methods, which hand the layout
 * id to the data binding library and cast its result to this type. Overloads without a component
 * fill in DataBindingUtil's default component.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;

public abstract class FragmentMyLeavesHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout frameLayout;

  /**
   * Three card fields share the LayoutCardKeyValueBinding type, each wrapping a different included
   * view, so which card is which rests on the field, not the type.
   */
  @NonNull
  public final LayoutCardKeyValueBinding inLeaves;

  @NonNull
  public final LayoutSimpleRecyclerBinding inLeavesList;

  @NonNull
  public final LayoutCardKeyValueBinding inRemaining;

  @NonNull
  public final LayoutCardKeyValueBinding inTaken;

  @NonNull
  public final LayoutToolbarLeavesHistoryBinding toolbarView;

  /**
   * Protected, so instances come from a subclass; the first three arguments pass straight to
   * ViewDataBinding and the rest fill the public fields.
   */
  protected FragmentMyLeavesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout frameLayout, LayoutCardKeyValueBinding inLeaves,
      LayoutSimpleRecyclerBinding inLeavesList, LayoutCardKeyValueBinding inRemaining,
      LayoutCardKeyValueBinding inTaken, LayoutToolbarLeavesHistoryBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.frameLayout = frameLayout;
    this.inLeaves = inLeaves;
    this.inLeavesList = inLeavesList;
    this.inRemaining = inRemaining;
    this.inTaken = inTaken;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentMyLeavesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, unlike the view bindings above, which attach
    // the root by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLeavesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so attaching is left to the library's inflate
    // rather than done by this class.
    return ViewDataBinding.<FragmentMyLeavesHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_leaves_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLeavesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLeavesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the inflated view is returned unattached with no container
    // layout params.
    return ViewDataBinding.<FragmentMyLeavesHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_leaves_history, null, false, component);
  }

  @NonNull
  public static FragmentMyLeavesHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLeavesHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding for the view passed in.
    return (FragmentMyLeavesHistoryBinding)bind(component, view, R.layout.fragment_my_leaves_history);
  }
}

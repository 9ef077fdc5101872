/*
 * Declares the typed data-binding contract for the fragment_forgot_pin layout: a next button, a
 * CustomInputView for a phone number and a nested LayoutToolbarBinding for an included toolbar.
 * The static inflate and bind methods defer to ViewDataBinding with the layout id, and
 * ViewDataBinding produces the concrete subclass that fills these fields. The overloads without a
 * component argument supply DataBindingUtil's default component.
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
import com.dravano.riderapp.view.widgets.CustomInputView;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract: instances come from ViewDataBinding.inflateInternal or bind, which build the concrete
 * binding for this layout id.
 */
public abstract class FragmentForgotPinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final CustomInputView ciPhoneNumber;

  /**
   * A binding of its own for the included toolbar layout, so toolbar views are reached through it
   * and not directly.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track for this
   * layout.
   */
  protected FragmentForgotPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonNext, CustomInputView ciPhoneNumber, LayoutToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.ciPhoneNumber = ciPhoneNumber;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload with the default component, so both entry
    // points share one inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given root and attach flag, then binds the
    // result and casts it to this type.
    return ViewDataBinding.<FragmentForgotPinBinding>inflateInternal(inflater, R.layout.fragment_forgot_pin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return ViewDataBinding.<FragmentForgotPinBinding>inflateInternal(inflater, R.layout.fragment_forgot_pin, null, false, component);
  }

  @NonNull
  public static FragmentForgotPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind checks the view against this layout id and returns the
    // matching binding, which is cast here.
    return (FragmentForgotPinBinding)bind(component, view, R.layout.fragment_forgot_pin);
  }
}

/*
 * Declares the data-binding class for the key-value card layout. The layout has a description text
 * and a number text, plus four bindable variables: number color, number size, description top
 * margin and description text. The variable setters are abstract and left to a concrete subclass,
 * while the getters read the protected fields that subclass can write. Every inflate and bind
 * overload ends in ViewDataBinding's internal inflate or bind with R.layout.layout_card_key_value,
 * using DataBindingUtil's default component unless one is passed in.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;

public abstract class LayoutCardKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumber;

  /**
   * All four variables are nullable reference types, so each getter returns null while its field
   * is unset.
   */
  @Bindable
  protected Integer mTvNumberColor;

  @Bindable
  protected Integer mTvDescriptionTopMargin;

  @Bindable
  protected Integer mTvNumberSize;

  @Bindable
  protected String mDescText;

  protected LayoutCardKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
  }

  public abstract void setTvNumberColor(@Nullable Integer tvNumberColor);

  @Nullable
  public Integer getTvNumberColor() {
    return mTvNumberColor;
  }

  public abstract void setTvDescriptionTopMargin(@Nullable Integer tvDescriptionTopMargin);

  @Nullable
  public Integer getTvDescriptionTopMargin() {
    return mTvDescriptionTopMargin;
  }

  public abstract void setTvNumberSize(@Nullable Integer tvNumberSize);

  @Nullable
  public Integer getTvNumberSize() {
    return mTvNumberSize;
  }

  public abstract void setDescText(@Nullable String descText);

  @Nullable
  public String getDescText() {
    return mDescText;
  }

  @NonNull
  public static LayoutCardKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardKeyValueBinding>inflateInternal(inflater, R.layout.layout_card_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so both inflate paths reach
    // inflateInternal with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCardKeyValueBinding>inflateInternal(inflater, R.layout.layout_card_key_value, null, false, component);
  }

  @NonNull
  public static LayoutCardKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout ID, and the cast narrows it to
    // this class.
    return (LayoutCardKeyValueBinding)bind(component, view, R.layout.layout_card_key_value);
  }
}

/*
 * Declares the data-binding type for the custom input layout: a card holding a hint label, a text
 * field and an error label. The final fields are filled by the constructor of a concrete subclass.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with the custom_input_view layout
 * id. Each bind overload ends in ViewDataBinding.bind with the same id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The data binding library then returns an
 * instance of the concrete subclass for that layout, which is why the results are cast to this
 * abstract type.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;

public abstract class CustomInputViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes 0
   * here.
   */
  protected CustomInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContent, EditText inputField, TextView tvError, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.inputField = inputField;
    this.tvError = tvError;
    this.tvHint = tvHint;
  }

  @NonNull
  public static CustomInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers that use no custom DataBindingComponent can
    // ignore that parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomInputViewBinding>inflateInternal(inflater, R.layout.custom_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal does the inflating and binding in one call; passing a null parent and false
    // means the view is returned unattached.
    return ViewDataBinding.<CustomInputViewBinding>inflateInternal(inflater, R.layout.custom_input_view, null, false, component);
  }

  @NonNull
  public static CustomInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_input_view; the library decides which
    // binding to build from the layout id given here.
    return (CustomInputViewBinding)bind(component, view, R.layout.custom_input_view);
  }
}

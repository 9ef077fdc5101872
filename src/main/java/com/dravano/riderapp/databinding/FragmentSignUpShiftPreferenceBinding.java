/*
 * Declares the data binding type for the fragment_sign_up_shift_preference layout, with one final
 * field per view that carries an id. These include two nested bindings of
 * list_item_work_shift_button and the toolbar binding. Every inflate and bind overload ends in
 * ViewDataBinding, which creates the concrete subclass for the layout and fills these fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSignUpShiftPreferenceBinding extends ViewDataBinding {
  /**
   * Nested binding of an included list_item_work_shift_button layout; inRadio2 below is a second
   * instance of the same layout.
   */
  @NonNull
  public final ListItemWorkShiftButtonBinding inRadio1;

  @NonNull
  public final ListItemWorkShiftButtonBinding inRadio2;

  @NonNull
  public final RecyclerView rvShifts;

  @NonNull
  public final RecyclerView rvSlotType;

  @NonNull
  public final MaterialButton signUp;

  @NonNull
  public final LayoutToolbarBinding toolbarView;

  @NonNull
  public final MaterialTextView tvLabelLookingFor;

  @NonNull
  public final MaterialTextView tvLabelShiftFlexible;

  @NonNull
  public final MaterialTextView tvLabelShiftPrefs;

  /**
   * _localFieldCount is the number of observed objects the superclass tracks for change
   * notifications; subclasses supply it together with the view references.
   */
  protected FragmentSignUpShiftPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItemWorkShiftButtonBinding inRadio1,
      ListItemWorkShiftButtonBinding inRadio2, RecyclerView rvShifts, RecyclerView rvSlotType,
      MaterialButton signUp, LayoutToolbarBinding toolbarView, MaterialTextView tvLabelLookingFor,
      MaterialTextView tvLabelShiftFlexible, MaterialTextView tvLabelShiftPrefs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inRadio1 = inRadio1;
    this.inRadio2 = inRadio2;
    this.rvShifts = rvShifts;
    this.rvSlotType = rvSlotType;
    this.signUp = signUp;
    this.toolbarView = toolbarView;
    this.tvLabelLookingFor = tvLabelLookingFor;
    this.tvLabelShiftFlexible = tvLabelShiftFlexible;
    this.tvLabelShiftPrefs = tvLabelShiftPrefs;
  }

  @NonNull
  public static FragmentSignUpShiftPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view bindings, attaching to the root is left to inflateInternal rather than
    // done by hand here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpShiftPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpShiftPreferenceBinding>inflateInternal(inflater, R.layout.fragment_sign_up_shift_preference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpShiftPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpShiftPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root gets no layout params from a parent.
    return ViewDataBinding.<FragmentSignUpShiftPreferenceBinding>inflateInternal(inflater, R.layout.fragment_sign_up_shift_preference, null, false, component);
  }

  public static FragmentSignUpShiftPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpShiftPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind creates the binding for the given layout id from this view; the cast is
    // needed because it returns the base type.
    return (FragmentSignUpShiftPreferenceBinding)bind(component, view, R.layout.fragment_sign_up_shift_preference);
  }
}

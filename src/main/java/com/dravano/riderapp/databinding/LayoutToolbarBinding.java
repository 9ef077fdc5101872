/*
 * Wraps the inflated toolbar layout: an AppBarLayout root holding a Toolbar, a title, a filter
 * icon, a month field with its input layout, a spinner and two guidelines, all as final fields.
 * inflate parses layout_toolbar and passes the root to bind. bind resolves all eight children in a
 * fixed order and throws on the first absent one; only after that does it call the private
 * constructor. So no field is ever null and none is reassigned after construction.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

// viewBinding class file
public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * Private and typed as AppBarLayout; getRoot hands it out with that type, and the cast in bind
   * sets it.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AutoCompleteTextView acTvMonthSelect;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextInputLayout monthSelectInputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Guideline verticalGuideline20;

  @NonNull
  public final Guideline verticalGuideline80;

  @NonNull
  public final AppCompatSpinner walletSpinner;

  private LayoutToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AutoCompleteTextView acTvMonthSelect, @NonNull ImageView filterIcon,
      @NonNull TextInputLayout monthSelectInputLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull Guideline verticalGuideline20,
      @NonNull Guideline verticalGuideline80, @NonNull AppCompatSpinner walletSpinner) {
    this.rootView = rootView;
    this.acTvMonthSelect = acTvMonthSelect;
    this.filterIcon = filterIcon;
    this.monthSelectInputLayout = monthSelectInputLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.verticalGuideline20 = verticalGuideline20;
    this.verticalGuideline80 = verticalGuideline80;
    this.walletSpinner = walletSpinner;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the AppBarLayout root are ignored until
    // the caller adds the view to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens below so that bind
    // receives the inflated root and not the parent, which inflate would return if it attached.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the first view that was not found, in the order
    // acTv_month_select, filter_icon, month_select_input_layout, toolbar and so on. Only if all
    // eight are found does control reach the return below.
    missingId: {
      id = R.id.acTv_month_select;
      AutoCompleteTextView acTvMonthSelect = rootView.findViewById(id);
      if (acTvMonthSelect == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = rootView.findViewById(id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.month_select_input_layout;
      TextInputLayout monthSelectInputLayout = rootView.findViewById(id);
      if (monthSelectInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_20;
      Guideline verticalGuideline20 = rootView.findViewById(id);
      if (verticalGuideline20 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_80;
      Guideline verticalGuideline80 = rootView.findViewById(id);
      if (verticalGuideline80 == null) {
        break missingId;
      }

      id = R.id.walletSpinner;
      AppCompatSpinner walletSpinner = rootView.findViewById(id);
      if (walletSpinner == null) {
        break missingId;
      }

      // Assumes the layout's root is an AppBarLayout; any other root type throws
      // ClassCastException here.
      return new LayoutToolbarBinding((AppBarLayout) rootView, acTvMonthSelect, filterIcon,
          monthSelectInputLayout, toolbar, toolbarTitle, verticalGuideline20, verticalGuideline80,
          walletSpinner);
    }
    // The resource name, e.g. com.dravano.riderapp:id/toolbar when the toolbar is absent, makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the list_item_taken_shift row, whose root is a LinearLayout. The row holds five
 * text views and a start-shift button. The inflate overloads build the view tree and pass the root
 * to bind. bind resolves the six children by id in a fixed order and builds the binding only when
 * all are present. Otherwise it throws with the name of the first id it could not find.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemTakenShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shiftDateView;

  @NonNull
  public final TextView shiftDayView;

  @NonNull
  public final TextView shiftHotspotAreaView;

  @NonNull
  public final TextView shiftTimeView;

  @NonNull
  public final TextView shiftTitleView;

  @NonNull
  public final MaterialButton startShiftButton;

  private ListItemTakenShiftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shiftDateView, @NonNull TextView shiftDayView,
      @NonNull TextView shiftHotspotAreaView, @NonNull TextView shiftTimeView,
      @NonNull TextView shiftTitleView, @NonNull MaterialButton startShiftButton) {
    this.rootView = rootView;
    this.shiftDateView = shiftDateView;
    this.shiftDayView = shiftDayView;
    this.shiftHotspotAreaView = shiftHotspotAreaView;
    this.shiftTimeView = shiftTimeView;
    this.shiftTitleView = shiftTitleView;
    this.startShiftButton = startShiftButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTakenShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated row detached and without a parent for layout-param resolution.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTakenShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; passing false keeps the returned view as the row
    // root, which bind requires. Adding it to the parent is done separately below.
    View root = inflater.inflate(R.layout.list_item_taken_shift, parent, false);
    // A null parent with attachToParent true throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTakenShiftBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing.
    int id;
    // The label lets each failed check jump straight to the error path. Because id is reassigned
    // before each lookup, it names the first child not found; for example, a row lacking only
    // shiftTimeView reports shiftTimeView even though later ids were never tried.
    missingId: {
      id = R.id.shiftDateView;
      TextView shiftDateView = rootView.findViewById(id);
      if (shiftDateView == null) {
        break missingId;
      }

      id = R.id.shiftDayView;
      TextView shiftDayView = rootView.findViewById(id);
      if (shiftDayView == null) {
        break missingId;
      }

      id = R.id.shiftHotspotAreaView;
      TextView shiftHotspotAreaView = rootView.findViewById(id);
      if (shiftHotspotAreaView == null) {
        break missingId;
      }

      id = R.id.shiftTimeView;
      TextView shiftTimeView = rootView.findViewById(id);
      if (shiftTimeView == null) {
        break missingId;
      }

      id = R.id.shiftTitleView;
      TextView shiftTitleView = rootView.findViewById(id);
      if (shiftTitleView == null) {
        break missingId;
      }

      id = R.id.startShiftButton;
      MaterialButton startShiftButton = rootView.findViewById(id);
      if (startShiftButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException after all
      // lookups succeed.
      return new ListItemTakenShiftBinding((LinearLayout) rootView, shiftDateView, shiftDayView,
          shiftHotspotAreaView, shiftTimeView, shiftTitleView, startShiftButton);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

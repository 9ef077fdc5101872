/*
 * Binds the views of the shift dashboard layout under a ConstraintLayout root: a LinearLayout
 * status row with its text view, a day text view, a floating action button and the RecyclerView of
 * taken shifts. inflate creates the root from R.layout.fragment_shift_dashboard and hands it to
 * bind. bind checks the five views in a fixed order and either builds the binding or throws naming
 * the first missing one.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentShiftDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dayStatus is a LinearLayout container, distinct from dayStatusView, the TextView looked up
   * next.
   */
  @NonNull
  public final LinearLayout dayStatus;

  @NonNull
  public final TextView dayStatusView;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final FloatingActionButton selectDateButton;

  @NonNull
  public final RecyclerView takenShiftsList;

  /**
   * Fields are final and set once here, so a binding keeps referring to the views found at bind
   * time.
   */
  private FragmentShiftDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dayStatus, @NonNull TextView dayStatusView, @NonNull TextView dayView,
      @NonNull FloatingActionButton selectDateButton, @NonNull RecyclerView takenShiftsList) {
    this.rootView = rootView;
    this.dayStatus = dayStatus;
    this.dayStatusView = dayStatusView;
    this.dayView = dayView;
    this.selectDateButton = selectDateButton;
    this.takenShiftsList = takenShiftsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflation from attaching; parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.fragment_shift_dashboard, parent, false);
    if (attachToParent) {
      // With attachToParent true the root is added to parent; with false it is returned unattached
      // for the caller to place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups sets which ID is reported: a layout missing both day_status and day_view
      // reports day_status.
      id = R.id.day_status;
      LinearLayout dayStatus = rootView.findViewById(id);
      if (dayStatus == null) {
        break missingId;
      }

      id = R.id.day_status_view;
      TextView dayStatusView = rootView.findViewById(id);
      if (dayStatusView == null) {
        break missingId;
      }

      id = R.id.day_view;
      TextView dayView = rootView.findViewById(id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.select_date_button;
      FloatingActionButton selectDateButton = rootView.findViewById(id);
      if (selectDateButton == null) {
        break missingId;
      }

      id = R.id.taken_shifts_list;
      RecyclerView takenShiftsList = rootView.findViewById(id);
      if (takenShiftsList == null) {
        break missingId;
      }

      return new FragmentShiftDashboardBinding((ConstraintLayout) rootView, dayStatus,
          dayStatusView, dayView, selectDateButton, takenShiftsList);
    }
    // Builds the message from the ID left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

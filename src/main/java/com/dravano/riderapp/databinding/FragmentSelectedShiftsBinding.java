/*
 * Binds the empty-state text view and the RecyclerView of the selected-shifts layout under a
 * FrameLayout root. inflate produces the root from R.layout.fragment_selected_shifts and delegates
 * to bind, which requires both views and otherwise throws with the missing ID's name.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentSelectedShiftsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyShiftsView;

  @NonNull
  public final RecyclerView selectedShiftsList;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private FragmentSelectedShiftsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyShiftsView, @NonNull RecyclerView selectedShiftsList) {
    this.rootView = rootView;
    this.emptyShiftsView = emptyShiftsView;
    this.selectedShiftsList = selectedShiftsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedShiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedShiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; adding to it happens in the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_selected_shifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedShiftsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty_shifts_view is checked first, so if both views are missing the exception names this
      // one.
      id = R.id.empty_shifts_view;
      TextView emptyShiftsView = rootView.findViewById(id);
      if (emptyShiftsView == null) {
        break missingId;
      }

      id = R.id.selected_shifts_list;
      RecyclerView selectedShiftsList = rootView.findViewById(id);
      if (selectedShiftsList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentSelectedShiftsBinding((FrameLayout) rootView, emptyShiftsView,
          selectedShiftsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the list_item_available_shift layout: three TextViews and two MaterialButtons
 * under a ConstraintLayout root. inflate inflates the layout without attaching it, optionally adds
 * it to the parent, and delegates to bind. bind resolves the five views by id in declaration
 * order. The first lookup that returns null stops the sequence, and the method throws a
 * NullPointerException with that id's resource name. A root that is not a ConstraintLayout fails
 * the cast once all the lookups succeed.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemAvailableShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baseHotspotView;

  @NonNull
  public final MaterialButton shiftTakenLabelButton;

  @NonNull
  public final TextView shiftTimings;

  @NonNull
  public final TextView slotsAvailable;

  @NonNull
  public final MaterialButton takeShiftButton;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ListItemAvailableShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseHotspotView, @NonNull MaterialButton shiftTakenLabelButton,
      @NonNull TextView shiftTimings, @NonNull TextView slotsAvailable,
      @NonNull MaterialButton takeShiftButton) {
    this.rootView = rootView;
    this.baseHotspotView = baseHotspotView;
    this.shiftTakenLabelButton = shiftTakenLabelButton;
    this.shiftTimings = shiftTimings;
    this.slotsAvailable = slotsAvailable;
    this.takeShiftButton = takeShiftButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAvailableShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAvailableShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching; attachment is done explicitly below so
    // that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.list_item_available_shift, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAvailableShiftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id naming the view that was not found.
    missingId: {
      id = R.id.baseHotspotView;
      TextView baseHotspotView = rootView.findViewById(id);
      if (baseHotspotView == null) {
        break missingId;
      }

      id = R.id.shiftTakenLabelButton;
      MaterialButton shiftTakenLabelButton = rootView.findViewById(id);
      if (shiftTakenLabelButton == null) {
        break missingId;
      }

      id = R.id.shiftTimings;
      TextView shiftTimings = rootView.findViewById(id);
      if (shiftTimings == null) {
        break missingId;
      }

      id = R.id.slotsAvailable;
      TextView slotsAvailable = rootView.findViewById(id);
      if (slotsAvailable == null) {
        break missingId;
      }

      id = R.id.takeShiftButton;
      MaterialButton takeShiftButton = rootView.findViewById(id);
      if (takeShiftButton == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded.
      return new ListItemAvailableShiftBinding((ConstraintLayout) rootView, baseHotspotView,
          shiftTakenLabelButton, shiftTimings, slotsAvailable, takeShiftButton);
    }
    // The message carries the full resource name. If, say, takeShiftButton is absent, the earlier
    // four lookups pass and the name for R.id.takeShiftButton is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

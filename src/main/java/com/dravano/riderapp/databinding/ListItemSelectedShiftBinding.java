/*
 * View binding for the list_item_selected_shift layout. inflate builds the view tree, and bind
 * resolves six required child views by id into final fields next to the ConstraintLayout root.
 * Both inflate overloads end in bind, and so does a caller binding a view it inflated itself. bind
 * throws if any child is absent, so a binding that is returned never holds a null view. The root
 * passed to bind must be a ConstraintLayout, because bind casts it.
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

public final class ListItemSelectedShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dropShiftButton;

  @NonNull
  public final TextView shiftHotspotAreaView;

  @NonNull
  public final TextView shiftTimeAndDateView;

  @NonNull
  public final TextView shiftTitleView;

  @NonNull
  public final TextView tvAreaLabel;

  @NonNull
  public final TextView tvDateTimeLabel;

  private ListItemSelectedShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dropShiftButton, @NonNull TextView shiftHotspotAreaView,
      @NonNull TextView shiftTimeAndDateView, @NonNull TextView shiftTitleView,
      @NonNull TextView tvAreaLabel, @NonNull TextView tvDateTimeLabel) {
    this.rootView = rootView;
    this.dropShiftButton = dropShiftButton;
    this.shiftHotspotAreaView = shiftHotspotAreaView;
    this.shiftTimeAndDateView = shiftTimeAndDateView;
    this.shiftTitleView = shiftTitleView;
    this.tvAreaLabel = tvAreaLabel;
    this.tvDateTimeLabel = tvDateTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectedShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and the layout params of its XML root
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectedShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent. The parent still supplies layout params, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.list_item_selected_shift, parent, false);
    // If attachToParent is true while parent is null, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectedShiftBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing.
    int id;
    // Any failed lookup breaks out past the constructor call. At that point id still holds the
    // last id tried, which is the one that was not found.
    missingId: {
      id = R.id.dropShiftButton;
      MaterialButton dropShiftButton = rootView.findViewById(id);
      if (dropShiftButton == null) {
        break missingId;
      }

      id = R.id.shiftHotspotAreaView;
      TextView shiftHotspotAreaView = rootView.findViewById(id);
      if (shiftHotspotAreaView == null) {
        break missingId;
      }

      id = R.id.shiftTimeAndDateView;
      TextView shiftTimeAndDateView = rootView.findViewById(id);
      if (shiftTimeAndDateView == null) {
        break missingId;
      }

      id = R.id.shiftTitleView;
      TextView shiftTitleView = rootView.findViewById(id);
      if (shiftTitleView == null) {
        break missingId;
      }

      id = R.id.tv_area_label;
      TextView tvAreaLabel = rootView.findViewById(id);
      if (tvAreaLabel == null) {
        break missingId;
      }

      id = R.id.tv_date_time_label;
      TextView tvDateTimeLabel = rootView.findViewById(id);
      if (tvDateTimeLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given is not a ConstraintLayout, even when
      // all six children were found.
      return new ListItemSelectedShiftBinding((ConstraintLayout) rootView, dropShiftButton,
          shiftHotspotAreaView, shiftTimeAndDateView, shiftTitleView, tvAreaLabel,
          tvDateTimeLabel);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports the absent id at bind time, rather than leaving a later null
    // dereference in the adapter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

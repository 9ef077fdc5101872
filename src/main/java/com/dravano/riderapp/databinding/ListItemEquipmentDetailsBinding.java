/*
 * Holds the list_item_equipment_details layout, whose root is itself the single TextView. inflate
 * creates the view detached, optionally adds it to the parent, and then calls bind. bind does no
 * id lookups: it checks for null and casts the root to TextView. As a result, rootView and
 * equipmentItemView always refer to the same object.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class ListItemEquipmentDetailsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because the layout consists of the text view alone.
   */
  @NonNull
  public final TextView equipmentItemView;

  private ListItemEquipmentDetailsBinding(@NonNull TextView rootView,
      @NonNull TextView equipmentItemView) {
    this.rootView = rootView;
    this.equipmentItemView = equipmentItemView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEquipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEquipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that the optional addView below controls placement.
    View root = inflater.inflate(R.layout.list_item_equipment_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEquipmentDetailsBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a clear exception, since there are no id lookups to
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws a ClassCastException here.
    TextView equipmentItemView = (TextView) rootView;

    return new ListItemEquipmentDetailsBinding((TextView) rootView, equipmentItemView);
  }
}

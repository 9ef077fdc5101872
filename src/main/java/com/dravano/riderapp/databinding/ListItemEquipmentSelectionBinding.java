/*
 * Holds the list_item_equipment_selection layout, whose root is itself the only view, a CheckBox.
 * inflate inflates the layout detached, adds it to the parent only when asked, and then calls
 * bind. bind rejects a null root and casts the root to CheckBox without any id lookup. That is why
 * getRoot and equipmentItemCheckBox return the same instance.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class ListItemEquipmentSelectionBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * The same object as rootView, since the CheckBox is the layout's root.
   */
  @NonNull
  public final CheckBox equipmentItemCheckBox;

  private ListItemEquipmentSelectionBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox equipmentItemCheckBox) {
    this.rootView = rootView;
    this.equipmentItemCheckBox = equipmentItemCheckBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEquipmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEquipmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the explicit addView below handles it so bind
    // always gets the CheckBox itself.
    View root = inflater.inflate(R.layout.list_item_equipment_selection, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEquipmentSelectionBinding bind(@NonNull View rootView) {
    // Without child lookups, this is the only guard before the cast, and it gives a null root a
    // named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's root is not a CheckBox.
    CheckBox equipmentItemCheckBox = (CheckBox) rootView;

    return new ListItemEquipmentSelectionBinding((CheckBox) rootView, equipmentItemCheckBox);
  }
}

/*
 * Holds typed references to the views of the fragment_equipment_selection layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up each required child by id, throws at the first one it cannot find, and otherwise builds
 * the instance through the private constructor. Callers reach the whole tree through getRoot and
 * each child through its public final field.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentEquipmentSelectionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as NestedScrollView rather
   * than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioButton companyBikeRadioButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final RecyclerView equipmentsRecyclerView;

  @NonNull
  public final RadioButton ownBikeRadioButton;

  @NonNull
  public final RadioGroup selectBikeRadioGroup;

  private FragmentEquipmentSelectionBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton companyBikeRadioButton, @NonNull MaterialButton doneButton,
      @NonNull RecyclerView equipmentsRecyclerView, @NonNull RadioButton ownBikeRadioButton,
      @NonNull RadioGroup selectBikeRadioGroup) {
    this.rootView = rootView;
    this.companyBikeRadioButton = companyBikeRadioButton;
    this.doneButton = doneButton;
    this.equipmentsRecyclerView = equipmentsRecyclerView;
    this.ownBikeRadioButton = ownBikeRadioButton;
    this.selectBikeRadioGroup = selectBikeRadioGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and parent is passed only so the
    // inflater can build layout params for the root. Attaching is done by hand below, so bind
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_equipment_selection, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipmentSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first
    // missing view's id. For example, if doneButton is absent, the lookups for
    // equipmentsRecyclerView and later views never run, and the exception names doneButton's
    // resource.
    missingId: {
      id = R.id.companyBikeRadioButton;
      RadioButton companyBikeRadioButton = rootView.findViewById(id);
      if (companyBikeRadioButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.equipmentsRecyclerView;
      RecyclerView equipmentsRecyclerView = rootView.findViewById(id);
      if (equipmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ownBikeRadioButton;
      RadioButton ownBikeRadioButton = rootView.findViewById(id);
      if (ownBikeRadioButton == null) {
        break missingId;
      }

      id = R.id.selectBikeRadioGroup;
      RadioGroup selectBikeRadioGroup = rootView.findViewById(id);
      if (selectBikeRadioGroup == null) {
        break missingId;
      }

      // The cast requires the bound view to be a NestedScrollView. Any other root type fails here
      // with ClassCastException, even when every child was found.
      return new FragmentEquipmentSelectionBinding((NestedScrollView) rootView,
          companyBikeRadioButton, doneButton, equipmentsRecyclerView, ownBikeRadioButton,
          selectBikeRadioGroup);
    }
    // getResourceName gives the full package:type/entry name of the id left by the last lookup,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

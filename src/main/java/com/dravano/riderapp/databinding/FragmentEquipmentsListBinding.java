/*
 * Binds the fragment_equipments_list layout, whose root is a LinearLayout, to two typed fields: an
 * edit button and a RecyclerView of selected items. The inflate overloads inflate the layout and
 * defer to bind. bind resolves both children by id and fails with a NullPointerException naming
 * the first one missing.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentEquipmentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton editEquipmentsButton;

  @NonNull
  public final RecyclerView selectedEquipmentsRecyclerView;

  private FragmentEquipmentsListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton editEquipmentsButton,
      @NonNull RecyclerView selectedEquipmentsRecyclerView) {
    this.rootView = rootView;
    this.editEquipmentsButton = editEquipmentsButton;
    this.selectedEquipmentsRecyclerView = selectedEquipmentsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the layout's LinearLayout, and
    // attaches it afterwards only on request. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_equipments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipmentsListBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in a fixed order. If both views are absent, only editEquipmentsButton is
    // reported, because the break happens before the second lookup.
    missingId: {
      id = R.id.editEquipmentsButton;
      MaterialButton editEquipmentsButton = rootView.findViewById(id);
      if (editEquipmentsButton == null) {
        break missingId;
      }

      id = R.id.selectedEquipmentsRecyclerView;
      RecyclerView selectedEquipmentsRecyclerView = rootView.findViewById(id);
      if (selectedEquipmentsRecyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentEquipmentsListBinding((LinearLayout) rootView, editEquipmentsButton,
          selectedEquipmentsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

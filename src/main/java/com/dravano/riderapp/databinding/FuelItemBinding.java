/*
 * Gives typed access to one fuel entry's views: description, distance and price texts inside a
 * ConstraintLayout root. Instances come from inflate, which inflates the layout and calls bind, or
 * from bind called directly on an existing root. bind checks the three texts in order and throws a
 * NullPointerException naming the first one absent.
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

public final class FuelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView priceTv;

  private FuelItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionTv,
      @NonNull TextView distanceTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.distanceTv = distanceTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, a non-null parent is
    // required because addView is called on it.
    View root = inflater.inflate(R.layout.fuel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // If descriptionTv exists but distanceTv does not, id has already moved on to
      // R.id.distanceTv, so the message names distanceTv.
      id = R.id.descriptionTv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.distanceTv;
      TextView distanceTv = rootView.findViewById(id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // Runs only after all three texts are found. The cast throws ClassCastException if the bound
      // view is not a ConstraintLayout.
      return new FuelItemBinding((ConstraintLayout) rootView, descriptionTv, distanceTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fuel allowance header row: a ConstraintLayout root with a date text and a right arrow
 * image. bind finds the two children by ID and reuses the root itself as headerLayout. Only dateTv
 * and rightArrowIv can therefore trigger the missing-view NullPointerException. Callers reach bind
 * through either inflate overload or by binding an existing root.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FuelAllowanceHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  /**
   * Same object as getRoot, because bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView rightArrowIv;

  private FuelAllowanceHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTv, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView rightArrowIv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.headerLayout = headerLayout;
    this.rightArrowIv = rightArrowIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelAllowanceHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelAllowanceHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent guides layout params only. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fuel_allowance_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelAllowanceHeaderLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast directly. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, before rightArrowIv is checked.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.rightArrowIv;
      ImageView rightArrowIv = rootView.findViewById(id);
      if (rightArrowIv == null) {
        break missingId;
      }

      return new FuelAllowanceHeaderLayoutBinding((ConstraintLayout) rootView, dateTv, headerLayout,
          rightArrowIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

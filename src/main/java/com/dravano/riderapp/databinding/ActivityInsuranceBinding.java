/*
 * Wraps the inflated activity_insurance layout, rooted at a LinearLayout, in an object exposing
 * its form button and rider name text. bind looks up both views and either returns a complete
 * binding or throws; the inflate overloads feed into it.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton openFormButton;

  @NonNull
  public final TextView tvRiderName;

  private ActivityInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton openFormButton, @NonNull TextView tvRiderName) {
    this.rootView = rootView;
    this.openFormButton = openFormButton;
    this.tvRiderName = tvRiderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params because attachToRoot is false; the
    // explicit addView below does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report its resource name.
    int id;
    missingId: {
      id = R.id.open_form_button;
      MaterialButton openFormButton = rootView.findViewById(id);
      if (openFormButton == null) {
        break missingId;
      }

      // Example: with open_form_button found but tv_rider_name absent, the exception message ends
      // in a resource name of the form package:id/tv_rider_name.
      id = R.id.tv_rider_name;
      TextView tvRiderName = rootView.findViewById(id);
      if (tvRiderName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of a different type throws ClassCastException after
      // both lookups pass.
      return new ActivityInsuranceBinding((LinearLayout) rootView, openFormButton, tvRiderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

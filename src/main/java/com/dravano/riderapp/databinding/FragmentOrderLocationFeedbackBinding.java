/*
 * Inflates the fragment_order_location_feedback layout and binds its two MaterialButtons, plus a
 * FragmentContainerView, under a ConstraintLayout root. Both inflate overloads go through bind.
 * bind resolves the three ids beneath the root, returns the holder only when all three exist, and
 * otherwise throws with the missing id's resource name.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOrderLocationFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton correctPinLocationButton;

  @NonNull
  public final MaterialButton incorrectPinLocationButton;

  /**
   * Holds only the container view; the fragment placed inside it is not referenced by this class.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  /**
   * The constructor is private, so every instance comes from bind with all three child views
   * already checked for null.
   */
  private FragmentOrderLocationFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton correctPinLocationButton,
      @NonNull MaterialButton incorrectPinLocationButton, @NonNull FragmentContainerView mapFragment) {
    this.rootView = rootView;
    this.correctPinLocationButton = correctPinLocationButton;
    this.incorrectPinLocationButton = incorrectPinLocationButton;
    this.mapFragment = mapFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderLocationFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderLocationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly after inflation.
    View root = inflater.inflate(R.layout.fragment_order_location_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderLocationFeedbackBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was last looked up.
    int id;
    missingId: {
      // Lookups run in field order. If both buttons are absent, id still holds
      // correct_pin_location_button when the break happens, so that is the name reported.
      id = R.id.correct_pin_location_button;
      MaterialButton correctPinLocationButton = rootView.findViewById(id);
      if (correctPinLocationButton == null) {
        break missingId;
      }

      id = R.id.incorrect_pin_location_button;
      MaterialButton incorrectPinLocationButton = rootView.findViewById(id);
      if (incorrectPinLocationButton == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FragmentContainerView mapFragment = rootView.findViewById(id);
      if (mapFragment == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a view of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentOrderLocationFeedbackBinding((ConstraintLayout) rootView,
          correctPinLocationButton, incorrectPinLocationButton, mapFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

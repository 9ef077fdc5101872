/*
 * Inflates the fragment_order_window_assighnment layout and keeps references to seven views,
 * including three TextViews, two ImageViews, a ProgressBar and a nested ConstraintLayout, under a
 * ConstraintLayout root. Both inflate overloads funnel into bind. bind looks up each id beneath
 * the root in a fixed order and constructs the holder only when none is missing; otherwise it
 * throws with the missing id's resource name. The fields are final and set once, so the holder
 * mirrors one inflated view tree for its whole life.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentOrderWindowAssighnmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  /**
   * This nested layout is a separate view from the root, even though both are ConstraintLayouts.
   * It is found by its own id, whereas the root is taken directly from the argument to bind.
   */
  @NonNull
  public final ConstraintLayout editCameraPreferenceLayout;

  @NonNull
  public final ImageView mainIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView riderNameTv;

  @NonNull
  public final ImageView scanQrCodeIv;

  @NonNull
  public final TextView selectedCameraPreferenceTv;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it is called
   * only after all seven views have been checked for null.
   */
  private FragmentOrderWindowAssighnmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull ConstraintLayout editCameraPreferenceLayout,
      @NonNull ImageView mainIv, @NonNull ProgressBar progressBar, @NonNull TextView riderNameTv,
      @NonNull ImageView scanQrCodeIv, @NonNull TextView selectedCameraPreferenceTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.editCameraPreferenceLayout = editCameraPreferenceLayout;
    this.mainIv = mainIv;
    this.progressBar = progressBar;
    this.riderNameTv = riderNameTv;
    this.scanQrCodeIv = scanQrCodeIv;
    this.selectedCameraPreferenceTv = selectedCameraPreferenceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderWindowAssighnmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderWindowAssighnmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the parent is used only for layout params. When
    // attachToParent is true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_window_assighnment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderWindowAssighnmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was last looked up.
    int id;
    // Example: if description_tv, edit_camera_preference_layout and mainIv resolve but progressBar
    // does not, id holds R.id.progressBar when the break happens. The exception then reports
    // progressBar, and riderNameTv and the later ids are never queried.
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.edit_camera_preference_layout;
      ConstraintLayout editCameraPreferenceLayout = rootView.findViewById(id);
      if (editCameraPreferenceLayout == null) {
        break missingId;
      }

      id = R.id.mainIv;
      ImageView mainIv = rootView.findViewById(id);
      if (mainIv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.riderNameTv;
      TextView riderNameTv = rootView.findViewById(id);
      if (riderNameTv == null) {
        break missingId;
      }

      id = R.id.scanQrCodeIv;
      ImageView scanQrCodeIv = rootView.findViewById(id);
      if (scanQrCodeIv == null) {
        break missingId;
      }

      id = R.id.selected_camera_preference_tv;
      TextView selectedCameraPreferenceTv = rootView.findViewById(id);
      if (selectedCameraPreferenceTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root type throws
      // ClassCastException even though every child lookup succeeded.
      return new FragmentOrderWindowAssighnmentBinding((ConstraintLayout) rootView, descriptionTv,
          editCameraPreferenceLayout, mainIv, progressBar, riderNameTv, scanQrCodeIv,
          selectedCameraPreferenceTv);
    }
    // The id left by the last lookup is resolved to its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the picture-source bottom sheet: its root layout and the camera,
 * gallery and remove-photo rows. The inflate overloads build dialog_choose_picture and pass it to
 * bind. bind casts the root, looks up each row by ID in a fixed order, and throws a
 * NullPointerException naming the first ID it cannot find. Instances come only from bind, so every
 * field is non-null once a binding exists.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class DialogChoosePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root cast rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final LinearLayout cameraButton;

  @NonNull
  public final LinearLayout galleryButton;

  @NonNull
  public final LinearLayout removePhotoButton;

  private DialogChoosePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull LinearLayout cameraButton,
      @NonNull LinearLayout galleryButton, @NonNull LinearLayout removePhotoButton) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.removePhotoButton = removePhotoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters, and attaching happens below. A true
    // attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_choose_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePictureBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root first means a root of another type throws ClassCastException before any
      // child lookup. No ID is recorded for this step because nothing is searched.
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      id = R.id.camera_button;
      LinearLayout cameraButton = (LinearLayout) rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      LinearLayout galleryButton = (LinearLayout) rootView.findViewById(id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.remove_photo_button;
      LinearLayout removePhotoButton = (LinearLayout) rootView.findViewById(id);
      if (removePhotoButton == null) {
        break missingId;
      }

      return new DialogChoosePictureBinding((ConstraintLayout) rootView, bottomSheetLayout,
          cameraButton, galleryButton, removePhotoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

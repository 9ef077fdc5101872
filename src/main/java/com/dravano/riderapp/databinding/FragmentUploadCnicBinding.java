/*
 * Gives typed access to an upload form with front and back picture slots: a ConstraintLayout root
 * with three labels, a separator, a button and an image view for each side, and a final upload
 * button. Both inflate methods end in bind, which checks nine ids in field order and throws a
 * NullPointerException naming the first one absent. Once built, the object only hands out the
 * views; its fields are final and set once.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentUploadCnicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelUploadCnicBack;

  @NonNull
  public final TextView labelUploadCnicFront;

  @NonNull
  public final TextView labelUploadCnicInfo;

  /**
   * Plain View type, so whatever class the layout uses for the separator passes the lookup.
   */
  @NonNull
  public final View lineSeparatorView;

  @NonNull
  public final MaterialButton uploadButton;

  @NonNull
  public final MaterialButton uploadCnicBackButton;

  /**
   * The back image must be an AppCompatImageView or subclass, while the front image below only
   * needs to be an ImageView; a layout change to either view's class has to stay within these
   * types.
   */
  @NonNull
  public final AppCompatImageView uploadCnicBackImage;

  @NonNull
  public final MaterialButton uploadCnicFrontButton;

  @NonNull
  public final ImageView uploadCnicFrontImage;

  private FragmentUploadCnicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelUploadCnicBack, @NonNull TextView labelUploadCnicFront,
      @NonNull TextView labelUploadCnicInfo, @NonNull View lineSeparatorView,
      @NonNull MaterialButton uploadButton, @NonNull MaterialButton uploadCnicBackButton,
      @NonNull AppCompatImageView uploadCnicBackImage,
      @NonNull MaterialButton uploadCnicFrontButton, @NonNull ImageView uploadCnicFrontImage) {
    this.rootView = rootView;
    this.labelUploadCnicBack = labelUploadCnicBack;
    this.labelUploadCnicFront = labelUploadCnicFront;
    this.labelUploadCnicInfo = labelUploadCnicInfo;
    this.lineSeparatorView = lineSeparatorView;
    this.uploadButton = uploadButton;
    this.uploadCnicBackButton = uploadCnicBackButton;
    this.uploadCnicBackImage = uploadCnicBackImage;
    this.uploadCnicFrontButton = uploadCnicFrontButton;
    this.uploadCnicFrontImage = uploadCnicFrontImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadCnicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's own width and height attributes unused, since the inflater
    // has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadCnicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; the parent, when
    // given, is used only to shape layout params, and attaching happens at addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_cnic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadCnicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id holding its id; with both back views absent,
    // id still holds upload_cnic_back_button, since it is checked before upload_cnic_back_image.
    missingId: {
      id = R.id.label_upload_cnic_back;
      TextView labelUploadCnicBack = rootView.findViewById(id);
      if (labelUploadCnicBack == null) {
        break missingId;
      }

      id = R.id.label_upload_cnic_front;
      TextView labelUploadCnicFront = rootView.findViewById(id);
      if (labelUploadCnicFront == null) {
        break missingId;
      }

      id = R.id.label_upload_cnic_info;
      TextView labelUploadCnicInfo = rootView.findViewById(id);
      if (labelUploadCnicInfo == null) {
        break missingId;
      }

      id = R.id.line_separator_view;
      View lineSeparatorView = rootView.findViewById(id);
      if (lineSeparatorView == null) {
        break missingId;
      }

      id = R.id.upload_button;
      MaterialButton uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.upload_cnic_back_button;
      MaterialButton uploadCnicBackButton = rootView.findViewById(id);
      if (uploadCnicBackButton == null) {
        break missingId;
      }

      id = R.id.upload_cnic_back_image;
      AppCompatImageView uploadCnicBackImage = rootView.findViewById(id);
      if (uploadCnicBackImage == null) {
        break missingId;
      }

      id = R.id.upload_cnic_front_button;
      MaterialButton uploadCnicFrontButton = rootView.findViewById(id);
      if (uploadCnicFrontButton == null) {
        break missingId;
      }

      id = R.id.upload_cnic_front_image;
      ImageView uploadCnicFrontImage = rootView.findViewById(id);
      if (uploadCnicFrontImage == null) {
        break missingId;
      }

      // The root cast comes last, after all nine children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the named error.
      return new FragmentUploadCnicBinding((ConstraintLayout) rootView, labelUploadCnicBack,
          labelUploadCnicFront, labelUploadCnicInfo, lineSeparatorView, uploadButton,
          uploadCnicBackButton, uploadCnicBackImage, uploadCnicFrontButton, uploadCnicFrontImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

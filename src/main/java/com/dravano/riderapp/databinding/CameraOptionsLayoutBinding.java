/*
 * Binds a card that offers a choice between the front and back camera. The card has a title, front
 * and back camera images, a close image and a spacer view. The card is inflated unattached and
 * then resolved by bind, which finds all five children by id. bind throws for the first one
 * missing, or returns a holder with the views as final fields. Click handling is not set here; the
 * caller attaches listeners to the exposed views.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class CameraOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backCameraIv;

  @NonNull
  public final ImageView crossIv;

  /**
   * emptySpace is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View emptySpace;

  @NonNull
  public final ImageView frontCameraIv;

  @NonNull
  public final TextView titleTv;

  private CameraOptionsLayoutBinding(@NonNull CardView rootView, @NonNull ImageView backCameraIv,
      @NonNull ImageView crossIv, @NonNull View emptySpace, @NonNull ImageView frontCameraIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backCameraIv = backCameraIv;
    this.crossIv = crossIv;
    this.emptySpace = emptySpace;
    this.frontCameraIv = frontCameraIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs between this class's inflate path and those of the other
    // bindings; the attach rule is the same.
    View root = inflater.inflate(R.layout.camera_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraOptionsLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup share one error path after the block.
    missingId: {
      id = R.id.backCameraIv;
      ImageView backCameraIv = rootView.findViewById(R.id.backCameraIv);
      if (backCameraIv == null) {
        break missingId;
      }

      id = R.id.crossIv;
      ImageView crossIv = rootView.findViewById(R.id.crossIv);
      if (crossIv == null) {
        break missingId;
      }

      id = R.id.emptySpace;
      // Because the field type is View, any view class under this id is accepted; the other
      // lookups require an ImageView or TextView.
      View emptySpace = rootView.findViewById(R.id.emptySpace);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.frontCameraIv;
      ImageView frontCameraIv = rootView.findViewById(R.id.frontCameraIv);
      if (frontCameraIv == null) {
        break missingId;
      }

      // Reads id title_tv into titleTv; the same XML id is used in other layouts, but each binding
      // searches only under its own root.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a CardView root; otherwise ClassCastException is thrown after all
      // lookups have passed.
      return new CameraOptionsLayoutBinding((CardView) rootView, backCameraIv, crossIv, emptySpace,
          frontCameraIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

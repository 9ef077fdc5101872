/*
 * Binds the four required views of the QR-code payment layout, a logo image, the QR image and two
 * text views, under a ConstraintLayout root. The inflate overloads inflate
 * R.layout.fragment_scan_alfalah_qr_code_payment and pass the root to bind, which looks each view
 * up in order and either returns a new binding or throws naming the first missing ID.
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

public final class FragmentScanAlfalahQrCodePaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the inflated root to be a ConstraintLayout because of its
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMastercardLogo;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final TextView qrCodeTimerView;

  @NonNull
  public final TextView qrCodeTitleView;

  private FragmentScanAlfalahQrCodePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMastercardLogo, @NonNull ImageView qrCodeImageView,
      @NonNull TextView qrCodeTimerView, @NonNull TextView qrCodeTitleView) {
    this.rootView = rootView;
    this.ivMastercardLogo = ivMastercardLogo;
    this.qrCodeImageView = qrCodeImageView;
    this.qrCodeTimerView = qrCodeTimerView;
    this.qrCodeTitleView = qrCodeTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanAlfalahQrCodePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanAlfalahQrCodePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from parent;
    // attachment is then done below only if asked for.
    View root = inflater.inflate(R.layout.fragment_scan_alfalah_qr_code_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanAlfalahQrCodePaymentBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break leaves id set to that view's ID for the error message
    // after the block.
    missingId: {
      id = R.id.iv_mastercard_logo;
      ImageView ivMastercardLogo = rootView.findViewById(id);
      if (ivMastercardLogo == null) {
        break missingId;
      }

      id = R.id.qr_code_image_view;
      ImageView qrCodeImageView = rootView.findViewById(id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qr_code_timer_view;
      TextView qrCodeTimerView = rootView.findViewById(id);
      if (qrCodeTimerView == null) {
        break missingId;
      }

      id = R.id.qr_code_title_view;
      TextView qrCodeTitleView = rootView.findViewById(id);
      if (qrCodeTitleView == null) {
        break missingId;
      }

      return new FragmentScanAlfalahQrCodePaymentBinding((ConstraintLayout) rootView,
          ivMastercardLogo, qrCodeImageView, qrCodeTimerView, qrCodeTitleView);
    }
    // getResourceName maps the failing ID back to its package:type/entry name so the exception
    // says which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

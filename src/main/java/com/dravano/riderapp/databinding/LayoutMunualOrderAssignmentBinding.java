/*
 * Holds typed references to a ConstraintLayout whose children are a material button and two text
 * views. inflate loads the layout and passes its root to bind. bind resolves the three children in
 * order and returns a fully populated instance, or throws a NullPointerException naming the first
 * id it cannot find.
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
import com.google.android.material.button.MaterialButton;

public final class LayoutMunualOrderAssignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btScanQrcode;

  @NonNull
  public final TextView enterManually;

  @NonNull
  public final TextView labelDescription;

  private LayoutMunualOrderAssignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btScanQrcode, @NonNull TextView enterManually,
      @NonNull TextView labelDescription) {
    this.rootView = rootView;
    this.btScanQrcode = btScanQrcode;
    this.enterManually = enterManually;
    this.labelDescription = labelDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMunualOrderAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMunualOrderAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps root pointing at the inflated
    // layout rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.layout_munual_order_assignment, parent, false);
    // A true flag with a null parent would fail at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMunualOrderAssignmentBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the error path can report exactly which view was
    // absent.
    int id;
    missingId: {
      // The button is looked up first, so it is the one reported if every child is missing.
      id = R.id.bt_scan_qrcode;
      MaterialButton btScanQrcode = rootView.findViewById(id);
      if (btScanQrcode == null) {
        break missingId;
      }

      id = R.id.enter_manually;
      TextView enterManually = rootView.findViewById(id);
      if (enterManually == null) {
        break missingId;
      }

      id = R.id.label_description;
      TextView labelDescription = rootView.findViewById(id);
      if (labelDescription == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new LayoutMunualOrderAssignmentBinding((ConstraintLayout) rootView, btScanQrcode,
          enterManually, labelDescription);
    }
    // For example, a missing enter_manually leaves id at R.id.enter_manually, and the message ends
    // with id/enter_manually.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

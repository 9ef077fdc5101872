/*
 * View binding for the no_show_item row: a ConstraintLayout root with a date text view and a price
 * text view. inflate creates the row and forwards its root to bind. bind resolves the two children
 * by id, date first. It returns a binding only when both exist and otherwise throws with the name
 * of the absent id.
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

public final class NoShowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView priceTv;

  private NoShowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent to size its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not the parent, is returned and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.no_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoShowItemBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing.
    int id;
    // A break from this block skips construction; id then still identifies the lookup that
    // returned null.
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NoShowItemBinding((ConstraintLayout) rootView, dateTv, priceTv);
    }
    // Looks up the resource name of the failing id so the message says which child was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

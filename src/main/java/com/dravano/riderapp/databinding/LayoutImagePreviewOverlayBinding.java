/*
 * Wraps the image preview overlay layout and exposes its root ConstraintLayout and a single
 * PaginationDots view, found by id. inflate inflates without attaching, adds the root to the
 * parent when asked and then calls bind. bind throws a NullPointerException naming the id if the
 * dots view is missing.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torviren.paginationdots.PaginationDots;
import com.dravano.riderapp.R;

public final class LayoutImagePreviewOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaginationDots paginationDots;

  private LayoutImagePreviewOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaginationDots paginationDots) {
    this.rootView = rootView;
    this.paginationDots = paginationDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePreviewOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePreviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_image_preview_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePreviewOverlayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error message can name it.
    int id;
    missingId: {
      id = R.id.pagination_dots;
      PaginationDots paginationDots = rootView.findViewById(id);
      if (paginationDots == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutImagePreviewOverlayBinding((ConstraintLayout) rootView, paginationDots);
    }
    // Reached only through the break above, when the pagination dots view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

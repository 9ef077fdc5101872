/*
 * Binds the order-row layout and exposes its barrier, horizontal divider, grid container, three
 * text views and one guideline as typed final fields. Both inflate overloads delegate to bind,
 * which resolves the seven child ids in field order and throws as soon as one is absent. A layout
 * missing several ids therefore reports only the first of them. Apart from the root,
 * gridsContainer is the only field typed as a container; the rest are single views or layout
 * helpers.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutPerformanceOrderRowBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierFirstRow;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final LinearLayout gridsContainer;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvOrderStatus;

  @NonNull
  public final MaterialTextView tvPartnerName;

  @NonNull
  public final Guideline verticalGuideline30;

  private LayoutPerformanceOrderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierFirstRow, @NonNull View dividerHorizontal,
      @NonNull LinearLayout gridsContainer, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvOrderStatus, @NonNull MaterialTextView tvPartnerName,
      @NonNull Guideline verticalGuideline30) {
    this.rootView = rootView;
    this.barrierFirstRow = barrierFirstRow;
    this.dividerHorizontal = dividerHorizontal;
    this.gridsContainer = gridsContainer;
    this.tvDate = tvDate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPartnerName = tvPartnerName;
    this.verticalGuideline30 = verticalGuideline30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built without a parent and left detached.
   */
  @NonNull
  public static LayoutPerformanceOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. addView below attaches it only when asked,
    // and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_performance_order_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceOrderRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier_first_row;
      Barrier barrierFirstRow = rootView.findViewById(id);
      if (barrierFirstRow == null) {
        break missingId;
      }

      id = R.id.divider_horizontal;
      // Looked up as a plain View, so whatever widget carries divider_horizontal passes this
      // check.
      View dividerHorizontal = rootView.findViewById(id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.grids_container;
      // The generic findViewById result is cast on assignment, so a view of another type under
      // grids_container throws ClassCastException here before the null check is reached.
      LinearLayout gridsContainer = rootView.findViewById(id);
      if (gridsContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      MaterialTextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_partner_name;
      MaterialTextView tvPartnerName = rootView.findViewById(id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_30;
      Guideline verticalGuideline30 = rootView.findViewById(id);
      if (verticalGuideline30 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must itself be a ConstraintLayout or
      // this cast fails.
      return new LayoutPerformanceOrderRowBinding((ConstraintLayout) rootView, barrierFirstRow,
          dividerHorizontal, gridsContainer, tvDate, tvOrderStatus, tvPartnerName,
          verticalGuideline30);
    }
    // For example, with every id present except tv_partner_name, id is R.id.tv_partner_name here
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

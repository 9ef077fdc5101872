/*
 * Wraps one inflated ticket list item, holding its root ConstraintLayout and nine child views
 * (texts, an image and two guidelines) as final fields so callers do not search the hierarchy
 * themselves. Both inflate overloads parse layout_ticket_recycler_item and pass the root to bind.
 * bind looks up every child and fails on the first one it cannot find. Only when all are found
 * does it call the private constructor, so a binding never exists with a null field and its
 * references never change.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

// viewBinding class file
public final class LayoutTicketRecyclerItemBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that type; getRoot
   * returns it with that narrower type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReOpen;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView tvDatePrimary;

  @NonNull
  public final TextView tvDateSecondary;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final Guideline verticalGuideline25;

  @NonNull
  public final Guideline verticalGuideline95;

  private LayoutTicketRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReOpen, @NonNull ImageView ivDetails, @NonNull TextView tvDatePrimary,
      @NonNull TextView tvDateSecondary, @NonNull TextView tvDescription,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvStatus,
      @NonNull Guideline verticalGuideline25, @NonNull Guideline verticalGuideline95) {
    this.rootView = rootView;
    this.btnReOpen = btnReOpen;
    this.ivDetails = ivDetails;
    this.tvDatePrimary = tvDatePrimary;
    this.tvDateSecondary = tvDateSecondary;
    this.tvDescription = tvDescription;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStatus = tvStatus;
    this.verticalGuideline25 = verticalGuideline25;
    this.verticalGuideline95 = verticalGuideline95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root have no parent to build layout params
    // from, so the inflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because LayoutInflater returns the parent
    // rather than the new view when it attaches; the parent here only supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_ticket_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was not
    // found; only when all nine lookups succeed does control reach the return. The lookups run in
    // this order, so if tv_description and tv_status are both absent, tv_description is the one
    // reported.
    missingId: {
      id = R.id.btn_re_open;
      TextView btnReOpen = rootView.findViewById(id);
      if (btnReOpen == null) {
        break missingId;
      }

      id = R.id.iv_details;
      ImageView ivDetails = rootView.findViewById(id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.tv_date_primary;
      TextView tvDatePrimary = rootView.findViewById(id);
      if (tvDatePrimary == null) {
        break missingId;
      }

      id = R.id.tv_date_secondary;
      TextView tvDateSecondary = rootView.findViewById(id);
      if (tvDateSecondary == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_25;
      Guideline verticalGuideline25 = rootView.findViewById(id);
      if (verticalGuideline25 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_95;
      Guideline verticalGuideline95 = rootView.findViewById(id);
      if (verticalGuideline95 == null) {
        break missingId;
      }

      // The cast assumes the root view itself is a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new LayoutTicketRecyclerItemBinding((ConstraintLayout) rootView, btnReOpen, ivDetails,
          tvDatePrimary, tvDateSecondary, tvDescription, tvOrderNumber, tvStatus,
          verticalGuideline25, verticalGuideline95);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated order-detail grid and gives callers typed, final references to its barrier,
 * six text views and two guidelines. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which looks
 * up each child by id in a fixed order and fails on the first one that is absent. A returned
 * object therefore always has every field set, and it stays tied to the one view tree it was bound
 * to.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutPerformanceOrderDetailGridBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout, which bind enforces
   * with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView tvColFirstTitle;

  @NonNull
  public final MaterialTextView tvColFirstVal;

  @NonNull
  public final MaterialTextView tvColSecondTitle;

  @NonNull
  public final MaterialTextView tvColSecondVal;

  @NonNull
  public final MaterialTextView tvColThirdTitle;

  @NonNull
  public final MaterialTextView tvColThirdVal;

  @NonNull
  public final Guideline verticalGuideline40;

  @NonNull
  public final Guideline verticalGuideline70;

  private LayoutPerformanceOrderDetailGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialTextView tvColFirstTitle,
      @NonNull MaterialTextView tvColFirstVal, @NonNull MaterialTextView tvColSecondTitle,
      @NonNull MaterialTextView tvColSecondVal, @NonNull MaterialTextView tvColThirdTitle,
      @NonNull MaterialTextView tvColThirdVal, @NonNull Guideline verticalGuideline40,
      @NonNull Guideline verticalGuideline70) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.tvColFirstTitle = tvColFirstTitle;
    this.tvColFirstVal = tvColFirstVal;
    this.tvColSecondTitle = tvColSecondTitle;
    this.tvColSecondVal = tvColSecondVal;
    this.tvColThirdTitle = tvColThirdTitle;
    this.tvColThirdVal = tvColThirdVal;
    this.verticalGuideline40 = verticalGuideline40;
    this.verticalGuideline70 = verticalGuideline70;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from its XML attributes, and
   * whoever adds it to a hierarchy must supply them.
   */
  @NonNull
  public static LayoutPerformanceOrderDetailGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceOrderDetailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching happens on the
    // next line, so passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_performance_order_detail_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceOrderDetailGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failed id, instead of nesting nine checks.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tv_col_first_title;
      MaterialTextView tvColFirstTitle = rootView.findViewById(id);
      if (tvColFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_col_first_val;
      MaterialTextView tvColFirstVal = rootView.findViewById(id);
      if (tvColFirstVal == null) {
        break missingId;
      }

      id = R.id.tv_col_second_title;
      MaterialTextView tvColSecondTitle = rootView.findViewById(id);
      if (tvColSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_col_second_val;
      MaterialTextView tvColSecondVal = rootView.findViewById(id);
      if (tvColSecondVal == null) {
        break missingId;
      }

      id = R.id.tv_col_third_title;
      MaterialTextView tvColThirdTitle = rootView.findViewById(id);
      if (tvColThirdTitle == null) {
        break missingId;
      }

      id = R.id.tv_col_third_val;
      MaterialTextView tvColThirdVal = rootView.findViewById(id);
      if (tvColThirdVal == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_40;
      Guideline verticalGuideline40 = rootView.findViewById(id);
      if (verticalGuideline40 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_70;
      Guideline verticalGuideline70 = rootView.findViewById(id);
      if (verticalGuideline70 == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found, so a root of another type with every
      // child present ends in a ClassCastException, not the missing-view error.
      return new LayoutPerformanceOrderDetailGridBinding((ConstraintLayout) rootView, barrier,
          tvColFirstTitle, tvColFirstVal, tvColSecondTitle, tvColSecondVal, tvColThirdTitle,
          tvColThirdVal, verticalGuideline40, verticalGuideline70);
    }
    // Example: if barrier and tv_col_first_title are found but tv_col_first_val is not, id still
    // equals R.id.tv_col_first_val and the message carries its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

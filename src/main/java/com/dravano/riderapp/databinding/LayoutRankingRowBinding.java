/*
 * Binds a ranking row holding a title and a value text view, an info ImageButton, a barrier and a
 * guideline. bind finds the five children in field order and stops at the first missing id,
 * reporting it by resource name. The inflate overloads only create the view tree and hand it to
 * bind.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class LayoutRankingRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guidelineVertical66;

  @NonNull
  public final ImageButton ivInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private LayoutRankingRowBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Guideline guidelineVertical66, @NonNull ImageButton ivInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guidelineVertical66 = guidelineVertical66;
    this.ivInfo = ivInfo;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the caller attaches the root and supplies its layout
   * params.
   */
  @NonNull
  public static LayoutRankingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only informs layout params. addView follows only when attachToParent is
    // true, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_ranking_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankingRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_66;
      Guideline guidelineVertical66 = rootView.findViewById(id);
      if (guidelineVertical66 == null) {
        break missingId;
      }

      id = R.id.iv_info;
      // The found view is cast to ImageButton, so a different widget type under iv_info throws
      // ClassCastException before the null check.
      ImageButton ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; the cast runs only once every child
      // lookup has passed.
      return new LayoutRankingRowBinding((ConstraintLayout) rootView, barrier, guidelineVertical66,
          ivInfo, tvTitle, tvValue);
    }
    // Example: if barrier and guideline_vertical_66 exist but iv_info does not, the exception
    // names iv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

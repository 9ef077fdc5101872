/*
 * Binds a horizontal tile made of a ProgressBar, a text view for its value and a title text view.
 * The inflate overloads build the view tree and pass it to bind, which checks the three ids in
 * order and throws on the first one missing. Nothing here sets progress or text; callers write
 * through the public fields after binding.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutPerformanceTileHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView progressBarValue;

  @NonNull
  public final MaterialTextView tvTitle;

  private LayoutPerformanceTileHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView progressBarValue,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarValue = progressBarValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceTileHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceTileHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_performance_tile_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceTileHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run progress_bar, then progress_bar_value, then tv_title. If only tv_title is
      // absent, the first two lookups pass and the error names tv_title.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_value;
      MaterialTextView progressBarValue = rootView.findViewById(id);
      if (progressBarValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root succeeds only for a ConstraintLayout; other root types throw
      // ClassCastException after the children were found.
      return new LayoutPerformanceTileHorizontalBinding((ConstraintLayout) rootView, progressBar,
          progressBarValue, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

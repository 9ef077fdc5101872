/*
 * Binds the total-earnings card: a ConstraintLayout root with three MaterialTextViews for range,
 * summary and total. inflate parses layout_total_earnings and passes the root to bind. bind finds
 * the three texts in order and throws, naming the id, if any is absent; the private constructor
 * runs only after all are found.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

// viewBinding class file
public final class LayoutTotalEarningsBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvRange;

  @NonNull
  public final MaterialTextView tvSummary;

  @NonNull
  public final MaterialTextView tvTotalEarnings;

  private LayoutTotalEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvRange, @NonNull MaterialTextView tvSummary,
      @NonNull MaterialTextView tvTotalEarnings) {
    this.rootView = rootView;
    this.tvRange = tvRange;
    this.tvSummary = tvSummary;
    this.tvTotalEarnings = tvTotalEarnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes do not turn into layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root instead of the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_total_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalEarningsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // With tv_range present but tv_summary missing, the second break fires with id equal to
    // R.id.tv_summary, and that name goes into the exception.
    missingId: {
      id = R.id.tv_range;
      MaterialTextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      MaterialTextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_total_earnings;
      MaterialTextView tvTotalEarnings = rootView.findViewById(id);
      if (tvTotalEarnings == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a ConstraintLayout.
      return new LayoutTotalEarningsBinding((ConstraintLayout) rootView, tvRange, tvSummary,
          tvTotalEarnings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

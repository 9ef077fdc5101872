/*
 * Gives typed access to the performance card layout's three child views, one image button and two
 * text views. inflate creates the layout and hands its root to bind. bind looks up each view by
 * id, throws on the first one that is missing, and otherwise builds the holder through the private
 * constructor.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class LayoutPerformanceCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumber;

  private LayoutPerformanceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller has to place the root.
   */
  @NonNull
  public static LayoutPerformanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and the returned root is the layout's
    // own top view that bind expects.
    View root = inflater.inflate(R.layout.layout_performance_card, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceCardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error path can name the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the exception below; success returns
    // from inside.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageButton ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all three
      // children were found.
      return new LayoutPerformanceCardBinding((ConstraintLayout) rootView, ivIcon, tvDesc,
          tvNumber);
    }
    // Resolves the numeric id to its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

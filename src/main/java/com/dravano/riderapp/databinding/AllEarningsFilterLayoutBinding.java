/*
 * Holds the views of the earnings date-filter card: a title, a list of dates in a RecyclerView,
 * and confirm and close images. A caller inflates the card, or passes an existing view to bind.
 * bind checks the four children in field order and either returns the filled holder or throws for
 * the first absent one. The RecyclerView is only looked up here; its adapter and layout manager
 * must be set by the code using the binding.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

/**
 * The root is a CardView, so getRoot returns a card that can be placed in a dialog or sheet.
 */
public final class AllEarningsFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView confirmBtn;

  @NonNull
  public final ImageView crossIv;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final TextView titleTv;

  private AllEarningsFilterLayoutBinding(@NonNull CardView rootView, @NonNull ImageView confirmBtn,
      @NonNull ImageView crossIv, @NonNull RecyclerView dateRecyclerView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.crossIv = crossIv;
    this.dateRecyclerView = dateRecyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllEarningsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllEarningsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the card's layout params, even when attachToParent is false.
    View root = inflater.inflate(R.layout.all_earnings_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllEarningsFilterLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A labeled block: a break jumps straight to the error report after it, and the normal path
    // returns from inside the block.
    missingId: {
      id = R.id.confirmBtn;
      ImageView confirmBtn = rootView.findViewById(R.id.confirmBtn);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.crossIv;
      ImageView crossIv = rootView.findViewById(R.id.crossIv);
      if (crossIv == null) {
        break missingId;
      }

      id = R.id.dateRecyclerView;
      RecyclerView dateRecyclerView = rootView.findViewById(R.id.dateRecyclerView);
      if (dateRecyclerView == null) {
        break missingId;
      }

      // The XML id title_tv maps to the camel-case field titleTv.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // All four children are non-null here; the cast throws ClassCastException if the root
      // element is not a CardView.
      return new AllEarningsFilterLayoutBinding((CardView) rootView, confirmBtn, crossIv,
          dateRecyclerView, titleTv);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

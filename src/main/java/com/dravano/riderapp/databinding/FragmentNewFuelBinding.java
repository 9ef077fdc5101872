/*
 * Keeps typed references to the fuel screen's views: a spacer, a progress bar, a list, and two
 * cards, one for total fuel allowance and one for total travel, each holding a title text and a
 * value text. inflate builds the layout from its resource and passes the root to bind. bind checks
 * all nine views in order and builds the holder only when none is missing. The root must be a
 * ConstraintLayout because bind casts it. A missing id ends in a NullPointerException that carries
 * the id's resource name.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentNewFuelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centralSpacing;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView totalFuelAllowanceLayout;

  @NonNull
  public final TextView totalFuelAllowanceTitleTv;

  @NonNull
  public final TextView totalFuelAllowanceTv;

  @NonNull
  public final CardView totalTravelLayout;

  @NonNull
  public final TextView totalTravelTitleTv;

  @NonNull
  public final TextView totalTravelTv;

  /**
   * Private, so instances come only from bind once each of the nine views has been found.
   */
  private FragmentNewFuelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centralSpacing, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull CardView totalFuelAllowanceLayout,
      @NonNull TextView totalFuelAllowanceTitleTv, @NonNull TextView totalFuelAllowanceTv,
      @NonNull CardView totalTravelLayout, @NonNull TextView totalTravelTitleTv,
      @NonNull TextView totalTravelTv) {
    this.rootView = rootView;
    this.centralSpacing = centralSpacing;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.totalFuelAllowanceLayout = totalFuelAllowanceLayout;
    this.totalFuelAllowanceTitleTv = totalFuelAllowanceTitleTv;
    this.totalFuelAllowanceTv = totalFuelAllowanceTv;
    this.totalTravelLayout = totalTravelLayout;
    this.totalTravelTitleTv = totalTravelTitleTv;
    this.totalTravelTv = totalTravelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFuelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below, and a true
    // attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_new_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup leaves the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewFuelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // centralSpacing is checked first; the id of the first view found missing is the one
      // reported.
      id = R.id.centralSpacing;
      View centralSpacing = rootView.findViewById(id);
      if (centralSpacing == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Each card and its two texts are checked as separate ids, so the card can be present while
      // a text inside it is missing, and that text's id is reported.
      id = R.id.totalFuelAllowanceLayout;
      CardView totalFuelAllowanceLayout = rootView.findViewById(id);
      if (totalFuelAllowanceLayout == null) {
        break missingId;
      }

      id = R.id.totalFuelAllowanceTitleTv;
      TextView totalFuelAllowanceTitleTv = rootView.findViewById(id);
      if (totalFuelAllowanceTitleTv == null) {
        break missingId;
      }

      id = R.id.totalFuelAllowanceTv;
      TextView totalFuelAllowanceTv = rootView.findViewById(id);
      if (totalFuelAllowanceTv == null) {
        break missingId;
      }

      id = R.id.totalTravelLayout;
      CardView totalTravelLayout = rootView.findViewById(id);
      if (totalTravelLayout == null) {
        break missingId;
      }

      id = R.id.totalTravelTitleTv;
      TextView totalTravelTitleTv = rootView.findViewById(id);
      if (totalTravelTitleTv == null) {
        break missingId;
      }

      id = R.id.totalTravelTv;
      TextView totalTravelTv = rootView.findViewById(id);
      if (totalTravelTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentNewFuelBinding((ConstraintLayout) rootView, centralSpacing, progressBar,
          recyclerView, totalFuelAllowanceLayout, totalFuelAllowanceTitleTv, totalFuelAllowanceTv,
          totalTravelLayout, totalTravelTitleTv, totalTravelTv);
    }
    // id still holds the lookup that failed, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull fields true, so no holder is returned with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

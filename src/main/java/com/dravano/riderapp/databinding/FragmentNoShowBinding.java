/*
 * Keeps typed references to the no-show penalty screen's views. These are a spacer, a title and a
 * date-range text, a penalty list, and two boxes for the penalty count and the total penalty
 * amount, each with a title text and a value text. inflate builds the layout from its resource and
 * passes the root to bind. bind checks all ten views in a fixed order and builds the holder only
 * when none is missing. Otherwise it throws, naming the first id it could not find. The root must
 * be a ConstraintLayout, since bind casts it.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentNoShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The spelling centeralSpacing matches both the field and the id it is looked up by, so renaming
   * one alone breaks the lookup.
   */
  @NonNull
  public final View centeralSpacing;

  @NonNull
  public final TextView dateRangeTv;

  @NonNull
  public final RelativeLayout penaltyCountLayout;

  @NonNull
  public final TextView penaltyCountTitleTv;

  @NonNull
  public final TextView penaltyCountTv;

  @NonNull
  public final RecyclerView recyclerViewPenalty;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout totalPenaltyAmountLayout;

  @NonNull
  public final TextView totalPenaltyAmountTitleTv;

  @NonNull
  public final TextView totalPenaltyAmountTv;

  /**
   * Private, so instances come only from bind once all ten views have been found.
   */
  private FragmentNoShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centeralSpacing, @NonNull TextView dateRangeTv,
      @NonNull RelativeLayout penaltyCountLayout, @NonNull TextView penaltyCountTitleTv,
      @NonNull TextView penaltyCountTv, @NonNull RecyclerView recyclerViewPenalty,
      @NonNull TextView titleTv, @NonNull RelativeLayout totalPenaltyAmountLayout,
      @NonNull TextView totalPenaltyAmountTitleTv, @NonNull TextView totalPenaltyAmountTv) {
    this.rootView = rootView;
    this.centeralSpacing = centeralSpacing;
    this.dateRangeTv = dateRangeTv;
    this.penaltyCountLayout = penaltyCountLayout;
    this.penaltyCountTitleTv = penaltyCountTitleTv;
    this.penaltyCountTv = penaltyCountTv;
    this.recyclerViewPenalty = recyclerViewPenalty;
    this.titleTv = titleTv;
    this.totalPenaltyAmountLayout = totalPenaltyAmountLayout;
    this.totalPenaltyAmountTitleTv = totalPenaltyAmountTitleTv;
    this.totalPenaltyAmountTv = totalPenaltyAmountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_no_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any attach, so a failed lookup leaves the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNoShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // centeralSpacing is checked first; if it and titleTv were both missing, the error would
      // name centeralSpacing.
      id = R.id.centeralSpacing;
      View centeralSpacing = rootView.findViewById(id);
      if (centeralSpacing == null) {
        break missingId;
      }

      id = R.id.dateRangeTv;
      TextView dateRangeTv = rootView.findViewById(id);
      if (dateRangeTv == null) {
        break missingId;
      }

      // The two count and amount boxes are RelativeLayouts, so views with these ids must be of
      // that type.
      id = R.id.penaltyCountLayout;
      RelativeLayout penaltyCountLayout = rootView.findViewById(id);
      if (penaltyCountLayout == null) {
        break missingId;
      }

      id = R.id.penaltyCountTitleTv;
      TextView penaltyCountTitleTv = rootView.findViewById(id);
      if (penaltyCountTitleTv == null) {
        break missingId;
      }

      id = R.id.penaltyCountTv;
      TextView penaltyCountTv = rootView.findViewById(id);
      if (penaltyCountTv == null) {
        break missingId;
      }

      id = R.id.recyclerViewPenalty;
      RecyclerView recyclerViewPenalty = rootView.findViewById(id);
      if (recyclerViewPenalty == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalPenaltyAmountLayout;
      RelativeLayout totalPenaltyAmountLayout = rootView.findViewById(id);
      if (totalPenaltyAmountLayout == null) {
        break missingId;
      }

      id = R.id.totalPenaltyAmountTitleTv;
      TextView totalPenaltyAmountTitleTv = rootView.findViewById(id);
      if (totalPenaltyAmountTitleTv == null) {
        break missingId;
      }

      id = R.id.totalPenaltyAmountTv;
      TextView totalPenaltyAmountTv = rootView.findViewById(id);
      if (totalPenaltyAmountTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentNoShowBinding((ConstraintLayout) rootView, centeralSpacing, dateRangeTv,
          penaltyCountLayout, penaltyCountTitleTv, penaltyCountTv, recyclerViewPenalty, titleTv,
          totalPenaltyAmountLayout, totalPenaltyAmountTitleTv, totalPenaltyAmountTv);
    }
    // id still holds the failed lookup, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull fields true: no holder is returned with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

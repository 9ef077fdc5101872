/*
 * Binds the performance screen's layout to typed references. inflate builds the tree from
 * R.layout.fragment_performance and hands its root to bind, which looks up direct views, wraps
 * each included sub-layout in its own binding class, and throws on the first id it cannot find.
 * Four includes use LayoutPerformanceCardBinding and three use
 * LayoutPerformanceTileHorizontalBinding, so the same card and tile types serve several slots. The
 * root itself doubles as contentContainer, so getRoot and that field return the same object.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentPerformanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Not found by id: bind fills it with the cast root view, so it is the same object getRoot
   * returns, not a nested container.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * A nested binding rather than a View, built from the included view found by
   * R.id.date_range_selector; its children are reached through its fields.
   */
  @NonNull
  public final LayoutDateRangeSelectorBinding dateRangeSelector;

  @NonNull
  public final View divider1;

  @NonNull
  public final Guideline guideV50;

  @NonNull
  public final LayoutPerformanceCardBinding inHoursSpent;

  @NonNull
  public final LayoutPerformanceCardBinding inOrderDeliveredCard;

  @NonNull
  public final LayoutPerformanceCardBinding inOrderPerHour;

  @NonNull
  public final LayoutPerformanceCardBinding inOverallRatingCard;

  @NonNull
  public final ProgressBar loaderProgressBar;

  @NonNull
  public final FrameLayout overlay;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes every view it
   * references together.
   */
  @NonNull
  public final Group progressLoader;

  @NonNull
  public final LayoutPerformanceTileHorizontalBinding tileAcceptanceRate;

  @NonNull
  public final LayoutPerformanceTileHorizontalBinding tileAppOnRate;

  @NonNull
  public final LayoutPerformanceTileHorizontalBinding tileFailedRate;

  @NonNull
  public final ConstraintLayout topTiles;

  private FragmentPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout contentContainer,
      @NonNull LayoutDateRangeSelectorBinding dateRangeSelector, @NonNull View divider1,
      @NonNull Guideline guideV50, @NonNull LayoutPerformanceCardBinding inHoursSpent,
      @NonNull LayoutPerformanceCardBinding inOrderDeliveredCard,
      @NonNull LayoutPerformanceCardBinding inOrderPerHour,
      @NonNull LayoutPerformanceCardBinding inOverallRatingCard,
      @NonNull ProgressBar loaderProgressBar, @NonNull FrameLayout overlay,
      @NonNull Group progressLoader, @NonNull LayoutPerformanceTileHorizontalBinding tileAcceptanceRate,
      @NonNull LayoutPerformanceTileHorizontalBinding tileAppOnRate,
      @NonNull LayoutPerformanceTileHorizontalBinding tileFailedRate,
      @NonNull ConstraintLayout topTiles) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.contentContainer = contentContainer;
    this.dateRangeSelector = dateRangeSelector;
    this.divider1 = divider1;
    this.guideV50 = guideV50;
    this.inHoursSpent = inHoursSpent;
    this.inOrderDeliveredCard = inOrderDeliveredCard;
    this.inOrderPerHour = inOrderPerHour;
    this.inOverallRatingCard = inOverallRatingCard;
    this.loaderProgressBar = loaderProgressBar;
    this.overlay = overlay;
    this.progressLoader = progressLoader;
    this.tileAcceptanceRate = tileAcceptanceRate;
    this.tileAppOnRate = tileAppOnRate;
    this.tileFailedRate = tileFailedRate;
    this.topTiles = topTiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent while still returning the root itself, which bind needs; attaching happens only
    // below.
    View root = inflater.inflate(R.layout.fragment_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is checked in the listed order, from barrier to top_tiles. The first null jumps past
   * the return with id still holding that view's id. For an include, the null check covers only
   * the include's root view; the nested bind call then resolves the children inside it.
   */
  @NonNull
  public static FragmentPerformanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // The root is used directly as contentContainer with no lookup and no null check, so this
      // step cannot break out of the block. A root that is not a ConstraintLayout throws
      // ClassCastException here, right after the barrier check.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.date_range_selector;
      View dateRangeSelector = rootView.findViewById(id);
      if (dateRangeSelector == null) {
        break missingId;
      }
      // Wrapped right after its null check, so any exception from the nested bind surfaces before
      // divider1 or any later view is looked up.
      LayoutDateRangeSelectorBinding binding_dateRangeSelector = LayoutDateRangeSelectorBinding.bind(dateRangeSelector);

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.guide_v_50;
      Guideline guideV50 = rootView.findViewById(id);
      if (guideV50 == null) {
        break missingId;
      }

      id = R.id.in_hours_spent;
      View inHoursSpent = rootView.findViewById(id);
      if (inHoursSpent == null) {
        break missingId;
      }
      LayoutPerformanceCardBinding binding_inHoursSpent = LayoutPerformanceCardBinding.bind(inHoursSpent);

      id = R.id.in_order_delivered_card;
      View inOrderDeliveredCard = rootView.findViewById(id);
      if (inOrderDeliveredCard == null) {
        break missingId;
      }
      LayoutPerformanceCardBinding binding_inOrderDeliveredCard = LayoutPerformanceCardBinding.bind(inOrderDeliveredCard);

      id = R.id.in_order_per_hour;
      View inOrderPerHour = rootView.findViewById(id);
      if (inOrderPerHour == null) {
        break missingId;
      }
      LayoutPerformanceCardBinding binding_inOrderPerHour = LayoutPerformanceCardBinding.bind(inOrderPerHour);

      id = R.id.in_overall_rating_card;
      View inOverallRatingCard = rootView.findViewById(id);
      if (inOverallRatingCard == null) {
        break missingId;
      }
      LayoutPerformanceCardBinding binding_inOverallRatingCard = LayoutPerformanceCardBinding.bind(inOverallRatingCard);

      id = R.id.loader_progress_bar;
      ProgressBar loaderProgressBar = rootView.findViewById(id);
      if (loaderProgressBar == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      Group progressLoader = rootView.findViewById(id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.tile_acceptance_rate;
      View tileAcceptanceRate = rootView.findViewById(id);
      if (tileAcceptanceRate == null) {
        break missingId;
      }
      LayoutPerformanceTileHorizontalBinding binding_tileAcceptanceRate = LayoutPerformanceTileHorizontalBinding.bind(tileAcceptanceRate);

      id = R.id.tile_app_on_rate;
      View tileAppOnRate = rootView.findViewById(id);
      if (tileAppOnRate == null) {
        break missingId;
      }
      LayoutPerformanceTileHorizontalBinding binding_tileAppOnRate = LayoutPerformanceTileHorizontalBinding.bind(tileAppOnRate);

      id = R.id.tile_failed_rate;
      View tileFailedRate = rootView.findViewById(id);
      if (tileFailedRate == null) {
        break missingId;
      }
      LayoutPerformanceTileHorizontalBinding binding_tileFailedRate = LayoutPerformanceTileHorizontalBinding.bind(tileFailedRate);

      id = R.id.top_tiles;
      // topTiles is a nested ConstraintLayout found by id, distinct from the root that serves as
      // contentContainer.
      ConstraintLayout topTiles = rootView.findViewById(id);
      if (topTiles == null) {
        break missingId;
      }

      // The cast repeats the one made for contentContainer, so rootView is passed twice as the
      // same object: once as the private root and once as the public field.
      return new FragmentPerformanceBinding((ConstraintLayout) rootView, barrier, contentContainer,
          binding_dateRangeSelector, divider1, guideV50, binding_inHoursSpent,
          binding_inOrderDeliveredCard, binding_inOrderPerHour, binding_inOverallRatingCard,
          loaderProgressBar, overlay, progressLoader, binding_tileAcceptanceRate,
          binding_tileAppOnRate, binding_tileFailedRate, topTiles);
    }
    // The message names only the first missing id. For example, an absent overlay yields
    // package:id/overlay even if progress_loader and the three tiles are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

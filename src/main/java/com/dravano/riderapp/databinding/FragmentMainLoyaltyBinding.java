/*
 * Wraps the fragment_main_loyalty layout, giving typed access to its guidelines, badge image, five
 * LoyaltyBadgeView fields, points texts, redeem button, loader views, scroll container, two
 * progress tiles and the step bar. Either inflate overload inflates the layout and passes its root
 * to bind, which resolves each child once in a fixed order. A child that is missing stops bind
 * with an exception naming its resource; a found child whose type differs from the field's type
 * fails at the typed assignment instead. The two tiles come from one included layout type, so each
 * is bound separately and exposed as its own nested binding, and getRoot returns the
 * ConstraintLayout root.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.dravano.riderapp.view.widgets.LoyaltyBadgeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.melvavio.stepbarview.ZStepBarView;

public final class FragmentMainLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields are resolved like any other child, so a layout change that drops one
   * makes bind throw even if nothing reads the field.
   */
  @NonNull
  public final Guideline guidelineHorizontal3;

  @NonNull
  public final Guideline guidelineHorizontal97;

  @NonNull
  public final Guideline guidelineVertical5;

  @NonNull
  public final Guideline guidelineVertical95;

  @NonNull
  public final ImageView ivMyBadge;

  @NonNull
  public final TextView labelBadgeMember;

  @NonNull
  public final TextView labelTitle1;

  /**
   * Five views share the LoyaltyBadgeView type; bind matches each by its own id, so the field
   * names, not their order, decide which view each one refers to.
   */
  @NonNull
  public final LoyaltyBadgeView ldvBronze;

  @NonNull
  public final LoyaltyBadgeView ldvDiamond;

  @NonNull
  public final LoyaltyBadgeView ldvGold;

  @NonNull
  public final LoyaltyBadgeView ldvMaintainLevel;

  @NonNull
  public final LoyaltyBadgeView ldvNextLevel;

  @NonNull
  public final LoyaltyBadgeView ldvSilver;

  /**
   * loaderProgressBar is looked up on its own even though the layout also holds a Group, so
   * callers can reach the bar directly as well as through the group.
   */
  @NonNull
  public final ProgressBar loaderProgressBar;

  @NonNull
  public final MaterialButton mbtnRedeemPoints;

  @NonNull
  public final MaterialTextView mtvPointsBalance;

  @NonNull
  public final FrameLayout overlay;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one field can show or hide several loader views together.
   */
  @NonNull
  public final Group progressLoader;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Both tiles use the same nested binding class; each field wraps a different included view, so
   * changes made through one leave the other untouched.
   */
  @NonNull
  public final LayoutLevelProgressTileBinding tileLevelMaintain;

  @NonNull
  public final LayoutLevelProgressTileBinding tileNextLevelNeeded;

  @NonNull
  public final MaterialTextView tvLabelLifetimePoints;

  @NonNull
  public final MaterialTextView tvLabelNeededToReach;

  @NonNull
  public final MaterialTextView tvLabelPointsBalance;

  @NonNull
  public final MaterialTextView tvLabelPointsMaintain;

  @NonNull
  public final MaterialTextView tvLifetimePoints;

  @NonNull
  public final TextView tvPointsHistory;

  @NonNull
  public final ZStepBarView zsbvProgressSteps;

  /**
   * Private, so only bind creates instances; arguments are positional and many share a type, so
   * two MaterialTextView or two LoyaltyBadgeView values swapped at the call site would still
   * compile while pointing fields at the wrong views.
   */
  private FragmentMainLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal3, @NonNull Guideline guidelineHorizontal97,
      @NonNull Guideline guidelineVertical5, @NonNull Guideline guidelineVertical95,
      @NonNull ImageView ivMyBadge, @NonNull TextView labelBadgeMember,
      @NonNull TextView labelTitle1, @NonNull LoyaltyBadgeView ldvBronze,
      @NonNull LoyaltyBadgeView ldvDiamond, @NonNull LoyaltyBadgeView ldvGold,
      @NonNull LoyaltyBadgeView ldvMaintainLevel, @NonNull LoyaltyBadgeView ldvNextLevel,
      @NonNull LoyaltyBadgeView ldvSilver, @NonNull ProgressBar loaderProgressBar,
      @NonNull MaterialButton mbtnRedeemPoints, @NonNull MaterialTextView mtvPointsBalance,
      @NonNull FrameLayout overlay, @NonNull Group progressLoader, @NonNull ScrollView scrollView,
      @NonNull LayoutLevelProgressTileBinding tileLevelMaintain,
      @NonNull LayoutLevelProgressTileBinding tileNextLevelNeeded,
      @NonNull MaterialTextView tvLabelLifetimePoints,
      @NonNull MaterialTextView tvLabelNeededToReach,
      @NonNull MaterialTextView tvLabelPointsBalance,
      @NonNull MaterialTextView tvLabelPointsMaintain,
      @NonNull MaterialTextView tvLifetimePoints, @NonNull TextView tvPointsHistory,
      @NonNull ZStepBarView zsbvProgressSteps) {
    this.rootView = rootView;
    this.guidelineHorizontal3 = guidelineHorizontal3;
    this.guidelineHorizontal97 = guidelineHorizontal97;
    this.guidelineVertical5 = guidelineVertical5;
    this.guidelineVertical95 = guidelineVertical95;
    this.ivMyBadge = ivMyBadge;
    this.labelBadgeMember = labelBadgeMember;
    this.labelTitle1 = labelTitle1;
    this.ldvBronze = ldvBronze;
    this.ldvDiamond = ldvDiamond;
    this.ldvGold = ldvGold;
    this.ldvMaintainLevel = ldvMaintainLevel;
    this.ldvNextLevel = ldvNextLevel;
    this.ldvSilver = ldvSilver;
    this.loaderProgressBar = loaderProgressBar;
    this.mbtnRedeemPoints = mbtnRedeemPoints;
    this.mtvPointsBalance = mtvPointsBalance;
    this.overlay = overlay;
    this.progressLoader = progressLoader;
    this.scrollView = scrollView;
    this.tileLevelMaintain = tileLevelMaintain;
    this.tileNextLevelNeeded = tileNextLevelNeeded;
    this.tvLabelLifetimePoints = tvLabelLifetimePoints;
    this.tvLabelNeededToReach = tvLabelNeededToReach;
    this.tvLabelPointsBalance = tvLabelPointsBalance;
    this.tvLabelPointsMaintain = tvLabelPointsMaintain;
    this.tvLifetimePoints = tvLifetimePoints;
    this.tvPointsHistory = tvPointsHistory;
    this.zsbvProgressSteps = zsbvProgressSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the layout root as the returned view; with
    // attachToParent true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_main_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLoyaltyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The guidelines come first in the lookup sequence, so when several views are absent the
      // error names the earliest one checked here, not the one nearest the top of the layout.
      id = R.id.guideline_horizontal_3;
      Guideline guidelineHorizontal3 = rootView.findViewById(id);
      if (guidelineHorizontal3 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_97;
      Guideline guidelineHorizontal97 = rootView.findViewById(id);
      if (guidelineHorizontal97 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_5;
      Guideline guidelineVertical5 = rootView.findViewById(id);
      if (guidelineVertical5 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_95;
      Guideline guidelineVertical95 = rootView.findViewById(id);
      if (guidelineVertical95 == null) {
        break missingId;
      }

      id = R.id.iv_my_badge;
      ImageView ivMyBadge = rootView.findViewById(id);
      if (ivMyBadge == null) {
        break missingId;
      }

      id = R.id.label_badge_member;
      TextView labelBadgeMember = rootView.findViewById(id);
      if (labelBadgeMember == null) {
        break missingId;
      }

      id = R.id.label_title_1;
      TextView labelTitle1 = rootView.findViewById(id);
      if (labelTitle1 == null) {
        break missingId;
      }

      id = R.id.ldv_bronze;
      LoyaltyBadgeView ldvBronze = rootView.findViewById(id);
      if (ldvBronze == null) {
        break missingId;
      }

      id = R.id.ldv_diamond;
      LoyaltyBadgeView ldvDiamond = rootView.findViewById(id);
      if (ldvDiamond == null) {
        break missingId;
      }

      id = R.id.ldv_gold;
      LoyaltyBadgeView ldvGold = rootView.findViewById(id);
      if (ldvGold == null) {
        break missingId;
      }

      id = R.id.ldv_maintain_level;
      LoyaltyBadgeView ldvMaintainLevel = rootView.findViewById(id);
      if (ldvMaintainLevel == null) {
        break missingId;
      }

      id = R.id.ldv_next_level;
      LoyaltyBadgeView ldvNextLevel = rootView.findViewById(id);
      if (ldvNextLevel == null) {
        break missingId;
      }

      id = R.id.ldv_silver;
      LoyaltyBadgeView ldvSilver = rootView.findViewById(id);
      if (ldvSilver == null) {
        break missingId;
      }

      id = R.id.loader_progress_bar;
      ProgressBar loaderProgressBar = rootView.findViewById(id);
      if (loaderProgressBar == null) {
        break missingId;
      }

      id = R.id.mbtn_redeem_points;
      MaterialButton mbtnRedeemPoints = rootView.findViewById(id);
      if (mbtnRedeemPoints == null) {
        break missingId;
      }

      id = R.id.mtv_points_balance;
      MaterialTextView mtvPointsBalance = rootView.findViewById(id);
      if (mtvPointsBalance == null) {
        break missingId;
      }

      // The field is typed FrameLayout, so the view carrying this id must be a FrameLayout or a
      // subclass for the assignment to hold.
      id = R.id.overlay;
      FrameLayout overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      Group progressLoader = rootView.findViewById(id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tile_level_maintain;
      // Looked up as a plain View because it is only passed on to the nested bind, which resolves
      // the tile's own children.
      View tileLevelMaintain = rootView.findViewById(id);
      if (tileLevelMaintain == null) {
        break missingId;
      }
      // If the tile's inner views are incomplete, this nested bind throws before the second tile
      // and the remaining text views are checked.
      LayoutLevelProgressTileBinding binding_tileLevelMaintain = LayoutLevelProgressTileBinding.bind(tileLevelMaintain);

      id = R.id.tile_next_level_needed;
      View tileNextLevelNeeded = rootView.findViewById(id);
      if (tileNextLevelNeeded == null) {
        break missingId;
      }
      // A second, separate bind of the same tile layout type, needed because each included tile
      // has its own copies of the inner views.
      LayoutLevelProgressTileBinding binding_tileNextLevelNeeded = LayoutLevelProgressTileBinding.bind(tileNextLevelNeeded);

      id = R.id.tv_label_lifetime_points;
      MaterialTextView tvLabelLifetimePoints = rootView.findViewById(id);
      if (tvLabelLifetimePoints == null) {
        break missingId;
      }

      id = R.id.tv_label_needed_to_reach;
      MaterialTextView tvLabelNeededToReach = rootView.findViewById(id);
      if (tvLabelNeededToReach == null) {
        break missingId;
      }

      id = R.id.tv_label_points_balance;
      MaterialTextView tvLabelPointsBalance = rootView.findViewById(id);
      if (tvLabelPointsBalance == null) {
        break missingId;
      }

      id = R.id.tv_label_points_maintain;
      MaterialTextView tvLabelPointsMaintain = rootView.findViewById(id);
      if (tvLabelPointsMaintain == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_points;
      MaterialTextView tvLifetimePoints = rootView.findViewById(id);
      if (tvLifetimePoints == null) {
        break missingId;
      }

      id = R.id.tv_points_history;
      TextView tvPointsHistory = rootView.findViewById(id);
      if (tvPointsHistory == null) {
        break missingId;
      }

      id = R.id.zsbv_progress_steps;
      ZStepBarView zsbvProgressSteps = rootView.findViewById(id);
      if (zsbvProgressSteps == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly, for example
      // tileLevelMaintain before tileNextLevelNeeded, since both share one type and the compiler
      // would not catch a swap.
      return new FragmentMainLoyaltyBinding((ConstraintLayout) rootView, guidelineHorizontal3,
          guidelineHorizontal97, guidelineVertical5, guidelineVertical95, ivMyBadge, labelBadgeMember,
          labelTitle1, ldvBronze, ldvDiamond, ldvGold, ldvMaintainLevel, ldvNextLevel, ldvSilver,
          loaderProgressBar, mbtnRedeemPoints, mtvPointsBalance, overlay, progressLoader, scrollView,
          binding_tileLevelMaintain, binding_tileNextLevelNeeded, tvLabelLifetimePoints,
          tvLabelNeededToReach, tvLabelPointsBalance, tvLabelPointsMaintain, tvLifetimePoints,
          tvPointsHistory, zsbvProgressSteps);
    }
    // Reached only through a break, so id is the first lookup that returned null; for example if
    // the overlay is absent, the message names its id and progressLoader and every later view go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

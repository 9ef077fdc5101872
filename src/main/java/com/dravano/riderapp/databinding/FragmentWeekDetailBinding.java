/*
 * Gives typed access to the week detail screen's views: title and value text pairs, several
 * CardView containers, a status image, a ScrollView, and two plain Views. All of these sit under a
 * ConstraintLayout root. Either inflate overload inflates the layout and passes its root to bind.
 * bind resolves 26 children by ID one after another and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first ID it could not find. A
 * returned instance therefore never holds a null field, and each field is fixed for the life of
 * the binding.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentWeekDetailBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, and scrollViewContainer is a separate child found by ID, so
   * getRoot and scrollViewContainer return different objects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for
   * seperation1.
   */
  @NonNull
  public final View centralSpacing;

  @NonNull
  public final TextView dateRangeTv;

  /**
   * Card containers are resolved by their own IDs like the text views. A missing card fails bind
   * just as a missing text does.
   */
  @NonNull
  public final CardView earningsDescriptionLayout;

  @NonNull
  public final TextView fuelTv;

  @NonNull
  public final TextView orderPayoutTitleTv;

  @NonNull
  public final TextView orderPayoutValueTv;

  @NonNull
  public final TextView ordersTv;

  /**
   * The field name matches the R.id entry used in bind exactly, so the two must change together.
   */
  @NonNull
  public final TextView paneltiesTitleTv;

  @NonNull
  public final TextView paneltiesValueTv;

  @NonNull
  public final CardView penaltiesLayout;

  @NonNull
  public final TextView penaltiesTv;

  /**
   * Lookup does not care that this is a scroll container. Any view with this ID that is a
   * ScrollView satisfies it.
   */
  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final View seperation1;

  @NonNull
  public final TextView totalEarningsTitleTv;

  @NonNull
  public final TextView totalEarningsValueTv;

  @NonNull
  public final CardView viewFuelLayout;

  @NonNull
  public final TextView viewFuelTv;

  @NonNull
  public final CardView viewOrdersLayout;

  @NonNull
  public final TextView viewOrdersTv;

  @NonNull
  public final TextView viewPenaltiesTv;

  @NonNull
  public final CardView viewWorkHoursLayout;

  @NonNull
  public final TextView viewWorkHoursTv;

  /**
   * The only ImageView here. A view under this ID of another class fails the typed assignment in
   * bind.
   */
  @NonNull
  public final ImageView weekStatusIv;

  @NonNull
  public final TextView weeklyBonusTitleTv;

  @NonNull
  public final TextView weeklyBonusValueTv;

  @NonNull
  public final TextView workHoursTv;

  /**
   * Arguments are assigned strictly by position. Most share the TextView type, so a swapped pair
   * in the call at the end of bind would still compile yet bind the wrong views.
   */
  private FragmentWeekDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centralSpacing, @NonNull TextView dateRangeTv,
      @NonNull CardView earningsDescriptionLayout, @NonNull TextView fuelTv,
      @NonNull TextView orderPayoutTitleTv, @NonNull TextView orderPayoutValueTv,
      @NonNull TextView ordersTv, @NonNull TextView paneltiesTitleTv,
      @NonNull TextView paneltiesValueTv, @NonNull CardView penaltiesLayout,
      @NonNull TextView penaltiesTv, @NonNull ScrollView scrollViewContainer,
      @NonNull View seperation1, @NonNull TextView totalEarningsTitleTv,
      @NonNull TextView totalEarningsValueTv, @NonNull CardView viewFuelLayout,
      @NonNull TextView viewFuelTv, @NonNull CardView viewOrdersLayout,
      @NonNull TextView viewOrdersTv, @NonNull TextView viewPenaltiesTv,
      @NonNull CardView viewWorkHoursLayout, @NonNull TextView viewWorkHoursTv,
      @NonNull ImageView weekStatusIv, @NonNull TextView weeklyBonusTitleTv,
      @NonNull TextView weeklyBonusValueTv, @NonNull TextView workHoursTv) {
    this.rootView = rootView;
    this.centralSpacing = centralSpacing;
    this.dateRangeTv = dateRangeTv;
    this.earningsDescriptionLayout = earningsDescriptionLayout;
    this.fuelTv = fuelTv;
    this.orderPayoutTitleTv = orderPayoutTitleTv;
    this.orderPayoutValueTv = orderPayoutValueTv;
    this.ordersTv = ordersTv;
    this.paneltiesTitleTv = paneltiesTitleTv;
    this.paneltiesValueTv = paneltiesValueTv;
    this.penaltiesLayout = penaltiesLayout;
    this.penaltiesTv = penaltiesTv;
    this.scrollViewContainer = scrollViewContainer;
    this.seperation1 = seperation1;
    this.totalEarningsTitleTv = totalEarningsTitleTv;
    this.totalEarningsValueTv = totalEarningsValueTv;
    this.viewFuelLayout = viewFuelLayout;
    this.viewFuelTv = viewFuelTv;
    this.viewOrdersLayout = viewOrdersLayout;
    this.viewOrdersTv = viewOrdersTv;
    this.viewPenaltiesTv = viewPenaltiesTv;
    this.viewWorkHoursLayout = viewWorkHoursLayout;
    this.viewWorkHoursTv = viewWorkHoursTv;
    this.weekStatusIv = weekStatusIv;
    this.weeklyBonusTitleTv = weeklyBonusTitleTv;
    this.weeklyBonusValueTv = weeklyBonusValueTv;
    this.workHoursTv = workHoursTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here. A true attachToParent requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_week_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // IDs are checked in alphabetical order of their names. When several views are absent, the one
    // reported is the earliest in that order, for example centralSpacing before dateRangeTv.
    missingId: {
      id = R.id.centralSpacing;
      View centralSpacing = rootView.findViewById(id);
      if (centralSpacing == null) {
        break missingId;
      }

      id = R.id.dateRangeTv;
      // findViewById is generic and takes its result type from the variable. A view that exists
      // under this ID but is not a TextView raises ClassCastException here instead of reaching the
      // missing-view path.
      TextView dateRangeTv = rootView.findViewById(id);
      if (dateRangeTv == null) {
        break missingId;
      }

      id = R.id.earningsDescriptionLayout;
      CardView earningsDescriptionLayout = rootView.findViewById(id);
      if (earningsDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.fuelTv;
      TextView fuelTv = rootView.findViewById(id);
      if (fuelTv == null) {
        break missingId;
      }

      id = R.id.orderPayoutTitleTv;
      TextView orderPayoutTitleTv = rootView.findViewById(id);
      if (orderPayoutTitleTv == null) {
        break missingId;
      }

      id = R.id.orderPayoutValueTv;
      TextView orderPayoutValueTv = rootView.findViewById(id);
      if (orderPayoutValueTv == null) {
        break missingId;
      }

      id = R.id.ordersTv;
      TextView ordersTv = rootView.findViewById(id);
      if (ordersTv == null) {
        break missingId;
      }

      id = R.id.paneltiesTitleTv;
      TextView paneltiesTitleTv = rootView.findViewById(id);
      if (paneltiesTitleTv == null) {
        break missingId;
      }

      id = R.id.paneltiesValueTv;
      TextView paneltiesValueTv = rootView.findViewById(id);
      if (paneltiesValueTv == null) {
        break missingId;
      }

      id = R.id.penaltiesLayout;
      CardView penaltiesLayout = rootView.findViewById(id);
      if (penaltiesLayout == null) {
        break missingId;
      }

      id = R.id.penaltiesTv;
      TextView penaltiesTv = rootView.findViewById(id);
      if (penaltiesTv == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      // findViewById searches the whole tree below the root, so this ScrollView may sit at any
      // depth inside the ConstraintLayout.
      ScrollView scrollViewContainer = rootView.findViewById(id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.seperation1;
      View seperation1 = rootView.findViewById(id);
      if (seperation1 == null) {
        break missingId;
      }

      id = R.id.totalEarningsTitleTv;
      TextView totalEarningsTitleTv = rootView.findViewById(id);
      if (totalEarningsTitleTv == null) {
        break missingId;
      }

      id = R.id.totalEarningsValueTv;
      TextView totalEarningsValueTv = rootView.findViewById(id);
      if (totalEarningsValueTv == null) {
        break missingId;
      }

      id = R.id.viewFuelLayout;
      CardView viewFuelLayout = rootView.findViewById(id);
      if (viewFuelLayout == null) {
        break missingId;
      }

      id = R.id.viewFuelTv;
      TextView viewFuelTv = rootView.findViewById(id);
      if (viewFuelTv == null) {
        break missingId;
      }

      id = R.id.viewOrdersLayout;
      CardView viewOrdersLayout = rootView.findViewById(id);
      if (viewOrdersLayout == null) {
        break missingId;
      }

      id = R.id.viewOrdersTv;
      TextView viewOrdersTv = rootView.findViewById(id);
      if (viewOrdersTv == null) {
        break missingId;
      }

      // Each of the view-prefixed texts is checked independently of the card with the matching
      // prefix, so a present card does not imply its text is present.
      id = R.id.viewPenaltiesTv;
      TextView viewPenaltiesTv = rootView.findViewById(id);
      if (viewPenaltiesTv == null) {
        break missingId;
      }

      id = R.id.viewWorkHoursLayout;
      CardView viewWorkHoursLayout = rootView.findViewById(id);
      if (viewWorkHoursLayout == null) {
        break missingId;
      }

      id = R.id.viewWorkHoursTv;
      TextView viewWorkHoursTv = rootView.findViewById(id);
      if (viewWorkHoursTv == null) {
        break missingId;
      }

      id = R.id.weekStatusIv;
      ImageView weekStatusIv = rootView.findViewById(id);
      if (weekStatusIv == null) {
        break missingId;
      }

      id = R.id.weeklyBonusTitleTv;
      TextView weeklyBonusTitleTv = rootView.findViewById(id);
      if (weeklyBonusTitleTv == null) {
        break missingId;
      }

      id = R.id.weeklyBonusValueTv;
      TextView weeklyBonusValueTv = rootView.findViewById(id);
      if (weeklyBonusValueTv == null) {
        break missingId;
      }

      id = R.id.workHoursTv;
      TextView workHoursTv = rootView.findViewById(id);
      if (workHoursTv == null) {
        break missingId;
      }

      // Runs only after all 26 lookups succeed. The root cast throws ClassCastException when bind
      // is given a view that is not a ConstraintLayout.
      return new FragmentWeekDetailBinding((ConstraintLayout) rootView, centralSpacing, dateRangeTv,
          earningsDescriptionLayout, fuelTv, orderPayoutTitleTv, orderPayoutValueTv, ordersTv,
          paneltiesTitleTv, paneltiesValueTv, penaltiesLayout, penaltiesTv, scrollViewContainer,
          seperation1, totalEarningsTitleTv, totalEarningsValueTv, viewFuelLayout, viewFuelTv,
          viewOrdersLayout, viewOrdersTv, viewPenaltiesTv, viewWorkHoursLayout, viewWorkHoursTv,
          weekStatusIv, weeklyBonusTitleTv, weeklyBonusValueTv, workHoursTv);
    }
    // Every break directly follows its own id assignment, so the message names that single view
    // even when later views in the sequence are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

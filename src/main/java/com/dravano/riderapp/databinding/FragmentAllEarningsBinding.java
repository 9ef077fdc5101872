/*
 * Gives typed, non-null access to the views of the all-earnings layout, so callers need no id
 * lookups or casts of their own. The inflate overloads load R.layout.fragment_all_earnings,
 * optionally add it to a parent, and hand the root to bind, which finds each required child by id
 * in a fixed order. If every lookup succeeds, bind passes the views to the private constructor,
 * which stores them in final fields. The first missing id instead ends the lookups and raises a
 * NullPointerException naming that resource, so an instance exists only with every field filled
 * and a ConstraintLayout root.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

/**
 * Immutable holder: all references are fixed at construction and point into one inflated view
 * tree, so a binding belongs to that tree and must be rebuilt if the layout is inflated again.
 */
public final class FragmentAllEarningsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot so code that knows just the
   * ViewBinding interface can still reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public reference matches the layout id of the same name and is non-null because bind
   * refuses to construct the binding otherwise.
   */
  @NonNull
  public final ConstraintLayout basicInfoLayout;

  /**
   * Typed as plain View, so bind looks it up without a cast and any view class with this id is
   * accepted.
   */
  @NonNull
  public final View centralSpacing;

  @NonNull
  public final TextView dateRangeTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView insuranceDescriptionTv;

  @NonNull
  public final TextView insurancePriceTv;

  @NonNull
  public final TextView insuranceTv;

  /**
   * The CardView fields are held separately from the TextView and ImageView fields, so a card and
   * its related texts or images can be changed independently.
   */
  @NonNull
  public final CardView kpiBonusLayout;

  @NonNull
  public final TextView kpiBonusPriceTv;

  @NonNull
  public final ImageView kpiBonusStatusIv;

  @NonNull
  public final TextView kpiBonusTv;

  @NonNull
  public final TextView noOfWeeksTv;

  @NonNull
  public final TextView ordersCountTv;

  @NonNull
  public final TextView penaltiesTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Held like every other field; the binding sets no visibility, so showing or hiding it is left
   * to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView securityAndInsuranceLayout;

  @NonNull
  public final TextView securityDescriptionTv;

  @NonNull
  public final TextView securityPriceTv;

  @NonNull
  public final TextView securityTv;

  /**
   * Like centralSpacing, the seperation fields are plain View references; their spelling must
   * match the layout ids exactly, since the R.id names used in bind come from those ids.
   */
  @NonNull
  public final View seperationSecurity;

  @NonNull
  public final View seperationWeek1;

  @NonNull
  public final View seperationWeek2;

  @NonNull
  public final View seperationWeek3;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView totalEarningTv;

  @NonNull
  public final CardView upcomingWeeksLayout;

  @NonNull
  public final TextView upcomingWeeksTv;

  @NonNull
  public final CardView viewAllOrdersLayout;

  @NonNull
  public final TextView viewAllOrdersTv;

  @NonNull
  public final CardView viewPenaltiesLayout;

  @NonNull
  public final TextView viewPenaltiesTv;

  @NonNull
  public final CardView viewWorkHoursLayout;

  @NonNull
  public final TextView viewWorkHoursTv;

  /**
   * week1DateRange and week1DateRangeTv are distinct views with distinct ids, and each is found
   * and checked on its own; the same pair appears for weeks 2, 3 and 4.
   */
  @NonNull
  public final TextView week1DateRange;

  @NonNull
  public final TextView week1DateRangeTv;

  @NonNull
  public final TextView week1DescriptionTv;

  /**
   * Each weekN block has the same seven fields (two date texts, description, card, price, status
   * image, this-week text), so code that fills the weeks can treat the four blocks alike.
   */
  @NonNull
  public final CardView week1Layout;

  @NonNull
  public final TextView week1PriceTv;

  @NonNull
  public final ImageView week1StatusIv;

  @NonNull
  public final TextView week1ThisWeekTv;

  @NonNull
  public final TextView week2DateRange;

  @NonNull
  public final TextView week2DateRangeTv;

  @NonNull
  public final TextView week2DescriptionTv;

  @NonNull
  public final CardView week2Layout;

  @NonNull
  public final TextView week2PriceTv;

  @NonNull
  public final ImageView week2StatusIv;

  @NonNull
  public final TextView week2ThisWeekTv;

  @NonNull
  public final TextView week3DateRange;

  @NonNull
  public final TextView week3DateRangeTv;

  @NonNull
  public final TextView week3DescriptionTv;

  @NonNull
  public final CardView week3Layout;

  @NonNull
  public final TextView week3PriceTv;

  @NonNull
  public final ImageView week3StatusIv;

  @NonNull
  public final TextView week3ThisWeekTv;

  @NonNull
  public final TextView week4DateRange;

  @NonNull
  public final TextView week4DateRangeTv;

  @NonNull
  public final TextView week4DescriptionTv;

  @NonNull
  public final CardView week4Layout;

  @NonNull
  public final TextView week4PriceTv;

  @NonNull
  public final ImageView week4StatusIv;

  @NonNull
  public final TextView week4ThisWeekTv;

  /**
   * Last field, and also last in the constructor parameters and in bind; a new view needs matching
   * entries in all three places.
   */
  @NonNull
  public final TextView weeklyBreakDownTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null; parameters are positional, so swapping two of the same type compiles but
   * mislabels the views.
   */
  private FragmentAllEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basicInfoLayout, @NonNull View centralSpacing,
      @NonNull TextView dateRangeTv, @NonNull TextView descriptionTv,
      @NonNull TextView insuranceDescriptionTv, @NonNull TextView insurancePriceTv,
      @NonNull TextView insuranceTv, @NonNull CardView kpiBonusLayout,
      @NonNull TextView kpiBonusPriceTv, @NonNull ImageView kpiBonusStatusIv,
      @NonNull TextView kpiBonusTv, @NonNull TextView noOfWeeksTv, @NonNull TextView ordersCountTv,
      @NonNull TextView penaltiesTv, @NonNull TextView priceTv, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull CardView securityAndInsuranceLayout,
      @NonNull TextView securityDescriptionTv, @NonNull TextView securityPriceTv,
      @NonNull TextView securityTv, @NonNull View seperationSecurity,
      @NonNull View seperationWeek1, @NonNull View seperationWeek2, @NonNull View seperationWeek3,
      @NonNull TextView timeTv, @NonNull TextView totalEarningTv,
      @NonNull CardView upcomingWeeksLayout, @NonNull TextView upcomingWeeksTv,
      @NonNull CardView viewAllOrdersLayout, @NonNull TextView viewAllOrdersTv,
      @NonNull CardView viewPenaltiesLayout, @NonNull TextView viewPenaltiesTv,
      @NonNull CardView viewWorkHoursLayout, @NonNull TextView viewWorkHoursTv,
      @NonNull TextView week1DateRange, @NonNull TextView week1DateRangeTv,
      @NonNull TextView week1DescriptionTv, @NonNull CardView week1Layout,
      @NonNull TextView week1PriceTv, @NonNull ImageView week1StatusIv,
      @NonNull TextView week1ThisWeekTv, @NonNull TextView week2DateRange,
      @NonNull TextView week2DateRangeTv, @NonNull TextView week2DescriptionTv,
      @NonNull CardView week2Layout, @NonNull TextView week2PriceTv,
      @NonNull ImageView week2StatusIv, @NonNull TextView week2ThisWeekTv,
      @NonNull TextView week3DateRange, @NonNull TextView week3DateRangeTv,
      @NonNull TextView week3DescriptionTv, @NonNull CardView week3Layout,
      @NonNull TextView week3PriceTv, @NonNull ImageView week3StatusIv,
      @NonNull TextView week3ThisWeekTv, @NonNull TextView week4DateRange,
      @NonNull TextView week4DateRangeTv, @NonNull TextView week4DescriptionTv,
      @NonNull CardView week4Layout, @NonNull TextView week4PriceTv,
      @NonNull ImageView week4StatusIv, @NonNull TextView week4ThisWeekTv,
      @NonNull TextView weeklyBreakDownTv) {
    // Plain field stores with no checks; non-nullness relies entirely on bind having verified each
    // lookup.
    this.rootView = rootView;
    this.basicInfoLayout = basicInfoLayout;
    this.centralSpacing = centralSpacing;
    this.dateRangeTv = dateRangeTv;
    this.descriptionTv = descriptionTv;
    this.insuranceDescriptionTv = insuranceDescriptionTv;
    this.insurancePriceTv = insurancePriceTv;
    this.insuranceTv = insuranceTv;
    this.kpiBonusLayout = kpiBonusLayout;
    this.kpiBonusPriceTv = kpiBonusPriceTv;
    this.kpiBonusStatusIv = kpiBonusStatusIv;
    this.kpiBonusTv = kpiBonusTv;
    this.noOfWeeksTv = noOfWeeksTv;
    this.ordersCountTv = ordersCountTv;
    this.penaltiesTv = penaltiesTv;
    this.priceTv = priceTv;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.securityAndInsuranceLayout = securityAndInsuranceLayout;
    this.securityDescriptionTv = securityDescriptionTv;
    this.securityPriceTv = securityPriceTv;
    this.securityTv = securityTv;
    this.seperationSecurity = seperationSecurity;
    this.seperationWeek1 = seperationWeek1;
    this.seperationWeek2 = seperationWeek2;
    this.seperationWeek3 = seperationWeek3;
    this.timeTv = timeTv;
    this.totalEarningTv = totalEarningTv;
    this.upcomingWeeksLayout = upcomingWeeksLayout;
    this.upcomingWeeksTv = upcomingWeeksTv;
    this.viewAllOrdersLayout = viewAllOrdersLayout;
    this.viewAllOrdersTv = viewAllOrdersTv;
    this.viewPenaltiesLayout = viewPenaltiesLayout;
    this.viewPenaltiesTv = viewPenaltiesTv;
    this.viewWorkHoursLayout = viewWorkHoursLayout;
    this.viewWorkHoursTv = viewWorkHoursTv;
    this.week1DateRange = week1DateRange;
    this.week1DateRangeTv = week1DateRangeTv;
    this.week1DescriptionTv = week1DescriptionTv;
    this.week1Layout = week1Layout;
    this.week1PriceTv = week1PriceTv;
    this.week1StatusIv = week1StatusIv;
    this.week1ThisWeekTv = week1ThisWeekTv;
    this.week2DateRange = week2DateRange;
    this.week2DateRangeTv = week2DateRangeTv;
    this.week2DescriptionTv = week2DescriptionTv;
    this.week2Layout = week2Layout;
    this.week2PriceTv = week2PriceTv;
    this.week2StatusIv = week2StatusIv;
    this.week2ThisWeekTv = week2ThisWeekTv;
    this.week3DateRange = week3DateRange;
    this.week3DateRangeTv = week3DateRangeTv;
    this.week3DescriptionTv = week3DescriptionTv;
    this.week3Layout = week3Layout;
    this.week3PriceTv = week3PriceTv;
    this.week3StatusIv = week3StatusIv;
    this.week3ThisWeekTv = week3ThisWeekTv;
    this.week4DateRange = week4DateRange;
    this.week4DateRangeTv = week4DateRangeTv;
    this.week4DescriptionTv = week4DescriptionTv;
    this.week4Layout = week4Layout;
    this.week4PriceTv = week4PriceTv;
    this.week4StatusIv = week4StatusIv;
    this.week4ThisWeekTv = week4ThisWeekTv;
    this.weeklyBreakDownTv = weeklyBreakDownTv;
  }

  /**
   * Returns the root handed to bind, typed as ConstraintLayout rather than the View the interface
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated detached, so root layout attributes from the
   * XML are not resolved against any parent.
   */
  @NonNull
  public static FragmentAllEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true the caller must supply a non-null
   * parent, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentAllEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but attach is
    // always false here; attaching is done explicitly below so that bind receives the inflated
    // root itself rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_all_earnings, parent, false);
    // With attachToParent true and a null parent this throws NullPointerException; with false the
    // caller is responsible for adding the root to a hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding here checks every required id at once, so a layout lacking any of them fails at
    // inflation instead of at a later use.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate; findViewById searches rootView
   * and its descendants, so every id must lie inside this tree.
   */
  @NonNull
  public static FragmentAllEarningsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out to the error path with id
    // still holding the missing resource, so no extra flag or second pass over the views is
    // needed.
    missingId: {
      // Lookups run in the same order as the fields; only the first failure is reported, so with
      // several views missing the exception names just the earliest one in this sequence.
      id = R.id.basicInfoLayout;
      // The cast is not checked against the layout: if a view with this id exists but is not a
      // ConstraintLayout, a ClassCastException is thrown instead of the missing-view error.
      ConstraintLayout basicInfoLayout = (ConstraintLayout) rootView.findViewById(id);
      if (basicInfoLayout == null) {
        break missingId;
      }

      id = R.id.centralSpacing;
      // No cast for View-typed fields, so only absence can make this lookup fail.
      View centralSpacing = rootView.findViewById(id);
      if (centralSpacing == null) {
        break missingId;
      }

      id = R.id.dateRangeTv;
      TextView dateRangeTv = (TextView) rootView.findViewById(id);
      if (dateRangeTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = (TextView) rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.insuranceDescriptionTv;
      TextView insuranceDescriptionTv = (TextView) rootView.findViewById(id);
      if (insuranceDescriptionTv == null) {
        break missingId;
      }

      id = R.id.insurancePriceTv;
      TextView insurancePriceTv = (TextView) rootView.findViewById(id);
      if (insurancePriceTv == null) {
        break missingId;
      }

      id = R.id.insuranceTv;
      TextView insuranceTv = (TextView) rootView.findViewById(id);
      if (insuranceTv == null) {
        break missingId;
      }

      id = R.id.kpiBonusLayout;
      CardView kpiBonusLayout = (CardView) rootView.findViewById(id);
      if (kpiBonusLayout == null) {
        break missingId;
      }

      id = R.id.kpiBonusPriceTv;
      TextView kpiBonusPriceTv = (TextView) rootView.findViewById(id);
      if (kpiBonusPriceTv == null) {
        break missingId;
      }

      id = R.id.kpiBonusStatusIv;
      // The ImageView lookups follow the same pattern; a different view class under this id fails
      // with ClassCastException at the cast.
      ImageView kpiBonusStatusIv = (ImageView) rootView.findViewById(id);
      if (kpiBonusStatusIv == null) {
        break missingId;
      }

      id = R.id.kpiBonusTv;
      TextView kpiBonusTv = (TextView) rootView.findViewById(id);
      if (kpiBonusTv == null) {
        break missingId;
      }

      id = R.id.noOfWeeksTv;
      TextView noOfWeeksTv = (TextView) rootView.findViewById(id);
      if (noOfWeeksTv == null) {
        break missingId;
      }

      id = R.id.ordersCountTv;
      TextView ordersCountTv = (TextView) rootView.findViewById(id);
      if (ordersCountTv == null) {
        break missingId;
      }

      id = R.id.penaltiesTv;
      TextView penaltiesTv = (TextView) rootView.findViewById(id);
      if (penaltiesTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.securityAndInsuranceLayout;
      CardView securityAndInsuranceLayout = (CardView) rootView.findViewById(id);
      if (securityAndInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.securityDescriptionTv;
      TextView securityDescriptionTv = (TextView) rootView.findViewById(id);
      if (securityDescriptionTv == null) {
        break missingId;
      }

      id = R.id.securityPriceTv;
      TextView securityPriceTv = (TextView) rootView.findViewById(id);
      if (securityPriceTv == null) {
        break missingId;
      }

      id = R.id.securityTv;
      TextView securityTv = (TextView) rootView.findViewById(id);
      if (securityTv == null) {
        break missingId;
      }

      id = R.id.seperationSecurity;
      View seperationSecurity = rootView.findViewById(id);
      if (seperationSecurity == null) {
        break missingId;
      }

      id = R.id.seperationWeek1;
      View seperationWeek1 = rootView.findViewById(id);
      if (seperationWeek1 == null) {
        break missingId;
      }

      id = R.id.seperationWeek2;
      View seperationWeek2 = rootView.findViewById(id);
      if (seperationWeek2 == null) {
        break missingId;
      }

      id = R.id.seperationWeek3;
      View seperationWeek3 = rootView.findViewById(id);
      if (seperationWeek3 == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.totalEarningTv;
      TextView totalEarningTv = (TextView) rootView.findViewById(id);
      if (totalEarningTv == null) {
        break missingId;
      }

      id = R.id.upcomingWeeksLayout;
      CardView upcomingWeeksLayout = (CardView) rootView.findViewById(id);
      if (upcomingWeeksLayout == null) {
        break missingId;
      }

      id = R.id.upcomingWeeksTv;
      TextView upcomingWeeksTv = (TextView) rootView.findViewById(id);
      if (upcomingWeeksTv == null) {
        break missingId;
      }

      id = R.id.viewAllOrdersLayout;
      CardView viewAllOrdersLayout = (CardView) rootView.findViewById(id);
      if (viewAllOrdersLayout == null) {
        break missingId;
      }

      id = R.id.viewAllOrdersTv;
      TextView viewAllOrdersTv = (TextView) rootView.findViewById(id);
      if (viewAllOrdersTv == null) {
        break missingId;
      }

      id = R.id.viewPenaltiesLayout;
      CardView viewPenaltiesLayout = (CardView) rootView.findViewById(id);
      if (viewPenaltiesLayout == null) {
        break missingId;
      }

      id = R.id.viewPenaltiesTv;
      TextView viewPenaltiesTv = (TextView) rootView.findViewById(id);
      if (viewPenaltiesTv == null) {
        break missingId;
      }

      id = R.id.viewWorkHoursLayout;
      CardView viewWorkHoursLayout = (CardView) rootView.findViewById(id);
      if (viewWorkHoursLayout == null) {
        break missingId;
      }

      id = R.id.viewWorkHoursTv;
      TextView viewWorkHoursTv = (TextView) rootView.findViewById(id);
      if (viewWorkHoursTv == null) {
        break missingId;
      }

      // The week blocks repeat seven lookups per week; a week view absent from the layout makes
      // bind fail for the whole screen, not just that week.
      id = R.id.week1DateRange;
      TextView week1DateRange = (TextView) rootView.findViewById(id);
      if (week1DateRange == null) {
        break missingId;
      }

      id = R.id.week1DateRangeTv;
      TextView week1DateRangeTv = (TextView) rootView.findViewById(id);
      if (week1DateRangeTv == null) {
        break missingId;
      }

      id = R.id.week1DescriptionTv;
      TextView week1DescriptionTv = (TextView) rootView.findViewById(id);
      if (week1DescriptionTv == null) {
        break missingId;
      }

      id = R.id.week1Layout;
      CardView week1Layout = (CardView) rootView.findViewById(id);
      if (week1Layout == null) {
        break missingId;
      }

      id = R.id.week1PriceTv;
      TextView week1PriceTv = (TextView) rootView.findViewById(id);
      if (week1PriceTv == null) {
        break missingId;
      }

      id = R.id.week1StatusIv;
      ImageView week1StatusIv = (ImageView) rootView.findViewById(id);
      if (week1StatusIv == null) {
        break missingId;
      }

      id = R.id.week1ThisWeekTv;
      TextView week1ThisWeekTv = (TextView) rootView.findViewById(id);
      if (week1ThisWeekTv == null) {
        break missingId;
      }

      id = R.id.week2DateRange;
      TextView week2DateRange = (TextView) rootView.findViewById(id);
      if (week2DateRange == null) {
        break missingId;
      }

      id = R.id.week2DateRangeTv;
      TextView week2DateRangeTv = (TextView) rootView.findViewById(id);
      if (week2DateRangeTv == null) {
        break missingId;
      }

      id = R.id.week2DescriptionTv;
      TextView week2DescriptionTv = (TextView) rootView.findViewById(id);
      if (week2DescriptionTv == null) {
        break missingId;
      }

      id = R.id.week2Layout;
      CardView week2Layout = (CardView) rootView.findViewById(id);
      if (week2Layout == null) {
        break missingId;
      }

      id = R.id.week2PriceTv;
      TextView week2PriceTv = (TextView) rootView.findViewById(id);
      if (week2PriceTv == null) {
        break missingId;
      }

      id = R.id.week2StatusIv;
      ImageView week2StatusIv = (ImageView) rootView.findViewById(id);
      if (week2StatusIv == null) {
        break missingId;
      }

      id = R.id.week2ThisWeekTv;
      TextView week2ThisWeekTv = (TextView) rootView.findViewById(id);
      if (week2ThisWeekTv == null) {
        break missingId;
      }

      id = R.id.week3DateRange;
      TextView week3DateRange = (TextView) rootView.findViewById(id);
      if (week3DateRange == null) {
        break missingId;
      }

      id = R.id.week3DateRangeTv;
      TextView week3DateRangeTv = (TextView) rootView.findViewById(id);
      if (week3DateRangeTv == null) {
        break missingId;
      }

      id = R.id.week3DescriptionTv;
      TextView week3DescriptionTv = (TextView) rootView.findViewById(id);
      if (week3DescriptionTv == null) {
        break missingId;
      }

      id = R.id.week3Layout;
      CardView week3Layout = (CardView) rootView.findViewById(id);
      if (week3Layout == null) {
        break missingId;
      }

      id = R.id.week3PriceTv;
      TextView week3PriceTv = (TextView) rootView.findViewById(id);
      if (week3PriceTv == null) {
        break missingId;
      }

      id = R.id.week3StatusIv;
      ImageView week3StatusIv = (ImageView) rootView.findViewById(id);
      if (week3StatusIv == null) {
        break missingId;
      }

      id = R.id.week3ThisWeekTv;
      TextView week3ThisWeekTv = (TextView) rootView.findViewById(id);
      if (week3ThisWeekTv == null) {
        break missingId;
      }

      id = R.id.week4DateRange;
      TextView week4DateRange = (TextView) rootView.findViewById(id);
      if (week4DateRange == null) {
        break missingId;
      }

      id = R.id.week4DateRangeTv;
      TextView week4DateRangeTv = (TextView) rootView.findViewById(id);
      if (week4DateRangeTv == null) {
        break missingId;
      }

      id = R.id.week4DescriptionTv;
      TextView week4DescriptionTv = (TextView) rootView.findViewById(id);
      if (week4DescriptionTv == null) {
        break missingId;
      }

      id = R.id.week4Layout;
      CardView week4Layout = (CardView) rootView.findViewById(id);
      if (week4Layout == null) {
        break missingId;
      }

      id = R.id.week4PriceTv;
      TextView week4PriceTv = (TextView) rootView.findViewById(id);
      if (week4PriceTv == null) {
        break missingId;
      }

      id = R.id.week4StatusIv;
      ImageView week4StatusIv = (ImageView) rootView.findViewById(id);
      if (week4StatusIv == null) {
        break missingId;
      }

      id = R.id.week4ThisWeekTv;
      TextView week4ThisWeekTv = (TextView) rootView.findViewById(id);
      if (week4ThisWeekTv == null) {
        break missingId;
      }

      // Final check; reaching the return below means every lookup succeeded.
      id = R.id.weeklyBreakDownTv;
      TextView weeklyBreakDownTv = (TextView) rootView.findViewById(id);
      if (weeklyBreakDownTv == null) {
        break missingId;
      }

      // rootView is cast only here, after the child checks, so a root that is not a
      // ConstraintLayout raises ClassCastException only once all children were found.
      return new FragmentAllEarningsBinding((ConstraintLayout) rootView, basicInfoLayout,
          centralSpacing, dateRangeTv, descriptionTv, insuranceDescriptionTv, insurancePriceTv,
          insuranceTv, kpiBonusLayout, kpiBonusPriceTv, kpiBonusStatusIv, kpiBonusTv, noOfWeeksTv,
          ordersCountTv, penaltiesTv, priceTv, progressBar, scrollView, securityAndInsuranceLayout,
          securityDescriptionTv, securityPriceTv, securityTv, seperationSecurity, seperationWeek1,
          seperationWeek2, seperationWeek3, timeTv, totalEarningTv, upcomingWeeksLayout,
          upcomingWeeksTv, viewAllOrdersLayout, viewAllOrdersTv, viewPenaltiesLayout,
          viewPenaltiesTv, viewWorkHoursLayout, viewWorkHoursTv, week1DateRange, week1DateRangeTv,
          week1DescriptionTv, week1Layout, week1PriceTv, week1StatusIv, week1ThisWeekTv,
          week2DateRange, week2DateRangeTv, week2DescriptionTv, week2Layout, week2PriceTv,
          week2StatusIv, week2ThisWeekTv, week3DateRange, week3DateRangeTv, week3DescriptionTv,
          week3Layout, week3PriceTv, week3StatusIv, week3ThisWeekTv, week4DateRange, week4DateRangeTv,
          week4DescriptionTv, week4Layout, week4PriceTv, week4StatusIv, week4ThisWeekTv,
          weeklyBreakDownTv);
    }
    // Reached only through a break, with id holding the last id tried. Example: if week2Layout is
    // absent, the week1 lookups and week2DateRange through week2DescriptionTv succeed, then id is
    // R.id.week2Layout and getResourceName yields its full name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces where bind is called; nothing is returned and no partial binding is
    // built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

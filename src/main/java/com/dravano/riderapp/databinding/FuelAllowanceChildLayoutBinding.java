/*
 * Turns one layout resource into a set of typed view references. inflate builds the view tree from
 * the layout and hands its root to bind. bind finds each of 94 required child views by id, checks
 * each for null, and passes them all to a private constructor that stores them in public final
 * fields. A caller can also skip inflation and call bind on a view tree it already has. Instances
 * share no state and nothing is reassigned after construction; each instance only holds references
 * into one tree, whose root getRoot returns, and if any required view is absent bind throws
 * instead of returning a partial binding.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

/**
 * Implements ViewBinding so callers can reach the tree through getRoot without knowing the root's
 * concrete type. The constructor is private, so instances come only from bind, either directly or
 * through inflate. The fields cover twenty numbered slots named batchingAddress, batchingDistance,
 * batchingPrice and batchingLayout 1 to 20, plus order-number, total, title and empty-state views.
 * All 71 TextViews and 23 CardViews are set once and never reassigned.
 */
public final class FuelAllowanceChildLayoutBinding implements ViewBinding {
  /**
   * Root of the tree that bind received, kept private and reached through getRoot. bind casts its
   * argument to ConstraintLayout, so this is the very View passed to bind. With inflate it is the
   * view the inflater returned, whether or not it was then added to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the twenty batchingAddress TextViews. Fields, constructor parameters, assignments and
   * lookups all list ids in string order, which puts 10 to 19 ahead of 1, then 20, then 2 to 9,
   * because after the shared prefix the digits sort before the 'T' of Tv. So the slot number does
   * not match field position; reach a slot by name, not by counting.
   */
  @NonNull
  public final TextView batchingAddress10Tv;

  @NonNull
  public final TextView batchingAddress11Tv;

  @NonNull
  public final TextView batchingAddress12Tv;

  @NonNull
  public final TextView batchingAddress13Tv;

  @NonNull
  public final TextView batchingAddress14Tv;

  @NonNull
  public final TextView batchingAddress15Tv;

  @NonNull
  public final TextView batchingAddress16Tv;

  @NonNull
  public final TextView batchingAddress17Tv;

  @NonNull
  public final TextView batchingAddress18Tv;

  @NonNull
  public final TextView batchingAddress19Tv;

  /**
   * batchingAddress1Tv sits between 19 and 20 because batchingAddress19Tv differs from it at the
   * character after the 1, where '9' sorts before 'T'.
   */
  @NonNull
  public final TextView batchingAddress1Tv;

  @NonNull
  public final TextView batchingAddress20Tv;

  @NonNull
  public final TextView batchingAddress2Tv;

  @NonNull
  public final TextView batchingAddress3Tv;

  @NonNull
  public final TextView batchingAddress4Tv;

  @NonNull
  public final TextView batchingAddress5Tv;

  @NonNull
  public final TextView batchingAddress6Tv;

  @NonNull
  public final TextView batchingAddress7Tv;

  @NonNull
  public final TextView batchingAddress8Tv;

  @NonNull
  public final TextView batchingAddress9Tv;

  /**
   * The twenty batchingDistance TextViews follow the same string order as the address fields, with
   * slot 1 after slot 19 and slot 20 before slot 2.
   */
  @NonNull
  public final TextView batchingDistance10Tv;

  @NonNull
  public final TextView batchingDistance11Tv;

  @NonNull
  public final TextView batchingDistance12Tv;

  @NonNull
  public final TextView batchingDistance13Tv;

  @NonNull
  public final TextView batchingDistance14Tv;

  @NonNull
  public final TextView batchingDistance15Tv;

  @NonNull
  public final TextView batchingDistance16Tv;

  @NonNull
  public final TextView batchingDistance17Tv;

  @NonNull
  public final TextView batchingDistance18Tv;

  @NonNull
  public final TextView batchingDistance19Tv;

  /**
   * batchingDistance1Tv follows batchingDistance19Tv for the same character-order reason as in the
   * address group.
   */
  @NonNull
  public final TextView batchingDistance1Tv;

  @NonNull
  public final TextView batchingDistance20Tv;

  @NonNull
  public final TextView batchingDistance2Tv;

  @NonNull
  public final TextView batchingDistance3Tv;

  @NonNull
  public final TextView batchingDistance4Tv;

  @NonNull
  public final TextView batchingDistance5Tv;

  @NonNull
  public final TextView batchingDistance6Tv;

  @NonNull
  public final TextView batchingDistance7Tv;

  @NonNull
  public final TextView batchingDistance8Tv;

  @NonNull
  public final TextView batchingDistance9Tv;

  /**
   * The CardView group sorts differently because its names end in the digits with no Tv suffix.
   * batchingLayout1 is a prefix of batchingLayout10, so it comes first, then 10 to 19, then 2,
   * then 20, then 3 to 9. Any code that walks slots by position must allow for this order
   * differing from the TextView groups.
   */
  @NonNull
  public final CardView batchingLayout1;

  @NonNull
  public final CardView batchingLayout10;

  @NonNull
  public final CardView batchingLayout11;

  @NonNull
  public final CardView batchingLayout12;

  @NonNull
  public final CardView batchingLayout13;

  @NonNull
  public final CardView batchingLayout14;

  @NonNull
  public final CardView batchingLayout15;

  @NonNull
  public final CardView batchingLayout16;

  @NonNull
  public final CardView batchingLayout17;

  @NonNull
  public final CardView batchingLayout18;

  @NonNull
  public final CardView batchingLayout19;

  /**
   * batchingLayout2 precedes batchingLayout20 for the same prefix reason that puts batchingLayout1
   * before batchingLayout10.
   */
  @NonNull
  public final CardView batchingLayout2;

  @NonNull
  public final CardView batchingLayout20;

  @NonNull
  public final CardView batchingLayout3;

  @NonNull
  public final CardView batchingLayout4;

  @NonNull
  public final CardView batchingLayout5;

  @NonNull
  public final CardView batchingLayout6;

  @NonNull
  public final CardView batchingLayout7;

  @NonNull
  public final CardView batchingLayout8;

  @NonNull
  public final CardView batchingLayout9;

  /**
   * batchingOrderLayout and batchingOrderNoTv are single views outside the numbered slots. They
   * sort here because, after the shared batching prefix, 'O' falls between the 'L' of the layouts
   * and the 'P' of the prices.
   */
  @NonNull
  public final CardView batchingOrderLayout;

  @NonNull
  public final TextView batchingOrderNoTv;

  /**
   * The twenty batchingPrice TextViews use the Tv-suffixed order again: 10 to 19, then 1, then 20,
   * then 2 to 9.
   */
  @NonNull
  public final TextView batchingPrice10Tv;

  @NonNull
  public final TextView batchingPrice11Tv;

  @NonNull
  public final TextView batchingPrice12Tv;

  @NonNull
  public final TextView batchingPrice13Tv;

  @NonNull
  public final TextView batchingPrice14Tv;

  @NonNull
  public final TextView batchingPrice15Tv;

  @NonNull
  public final TextView batchingPrice16Tv;

  @NonNull
  public final TextView batchingPrice17Tv;

  @NonNull
  public final TextView batchingPrice18Tv;

  @NonNull
  public final TextView batchingPrice19Tv;

  @NonNull
  public final TextView batchingPrice1Tv;

  @NonNull
  public final TextView batchingPrice20Tv;

  @NonNull
  public final TextView batchingPrice2Tv;

  @NonNull
  public final TextView batchingPrice3Tv;

  @NonNull
  public final TextView batchingPrice4Tv;

  @NonNull
  public final TextView batchingPrice5Tv;

  @NonNull
  public final TextView batchingPrice6Tv;

  @NonNull
  public final TextView batchingPrice7Tv;

  @NonNull
  public final TextView batchingPrice8Tv;

  @NonNull
  public final TextView batchingPrice9Tv;

  /**
   * Four batching total views, named as a title and a value for fuel allowance and for travel,
   * close the batching-prefixed group. Like every field here they are only references, and nothing
   * in this class sets their text or visibility.
   */
  @NonNull
  public final TextView batchingTotalFuelAllowanceTitleTv;

  @NonNull
  public final TextView batchingTotalFuelAllowanceTv;

  @NonNull
  public final TextView batchingTotalTravelTitleTv;

  @NonNull
  public final TextView batchingTotalTravelTv;

  /**
   * emptyLayout, noDataFoundTv and normalOrderLayout are required alongside every batching view,
   * so the layout must contain all of them together. Which of them are visible is left to callers.
   */
  @NonNull
  public final CardView emptyLayout;

  @NonNull
  public final TextView noDataFoundTv;

  @NonNull
  public final CardView normalOrderLayout;

  @NonNull
  public final TextView orderNoTv;

  /**
   * The four unprefixed total views mirror the four batching totals by name. They are distinct
   * views with their own ids, so writing to one set leaves the other untouched.
   */
  @NonNull
  public final TextView totalFuelAllowanceTitleTv;

  @NonNull
  public final TextView totalFuelAllowanceTv;

  @NonNull
  public final TextView totalTravelTitleTv;

  @NonNull
  public final TextView totalTravelTv;

  private FuelAllowanceChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batchingAddress10Tv, @NonNull TextView batchingAddress11Tv,
      @NonNull TextView batchingAddress12Tv, @NonNull TextView batchingAddress13Tv,
      @NonNull TextView batchingAddress14Tv, @NonNull TextView batchingAddress15Tv,
      @NonNull TextView batchingAddress16Tv, @NonNull TextView batchingAddress17Tv,
      @NonNull TextView batchingAddress18Tv, @NonNull TextView batchingAddress19Tv,
      @NonNull TextView batchingAddress1Tv, @NonNull TextView batchingAddress20Tv,
      @NonNull TextView batchingAddress2Tv, @NonNull TextView batchingAddress3Tv,
      @NonNull TextView batchingAddress4Tv, @NonNull TextView batchingAddress5Tv,
      @NonNull TextView batchingAddress6Tv, @NonNull TextView batchingAddress7Tv,
      @NonNull TextView batchingAddress8Tv, @NonNull TextView batchingAddress9Tv,
      @NonNull TextView batchingDistance10Tv, @NonNull TextView batchingDistance11Tv,
      @NonNull TextView batchingDistance12Tv, @NonNull TextView batchingDistance13Tv,
      @NonNull TextView batchingDistance14Tv, @NonNull TextView batchingDistance15Tv,
      @NonNull TextView batchingDistance16Tv, @NonNull TextView batchingDistance17Tv,
      @NonNull TextView batchingDistance18Tv, @NonNull TextView batchingDistance19Tv,
      @NonNull TextView batchingDistance1Tv, @NonNull TextView batchingDistance20Tv,
      @NonNull TextView batchingDistance2Tv, @NonNull TextView batchingDistance3Tv,
      @NonNull TextView batchingDistance4Tv, @NonNull TextView batchingDistance5Tv,
      @NonNull TextView batchingDistance6Tv, @NonNull TextView batchingDistance7Tv,
      @NonNull TextView batchingDistance8Tv, @NonNull TextView batchingDistance9Tv,
      @NonNull CardView batchingLayout1, @NonNull CardView batchingLayout10,
      @NonNull CardView batchingLayout11, @NonNull CardView batchingLayout12,
      @NonNull CardView batchingLayout13, @NonNull CardView batchingLayout14,
      @NonNull CardView batchingLayout15, @NonNull CardView batchingLayout16,
      @NonNull CardView batchingLayout17, @NonNull CardView batchingLayout18,
      @NonNull CardView batchingLayout19, @NonNull CardView batchingLayout2,
      @NonNull CardView batchingLayout20, @NonNull CardView batchingLayout3,
      @NonNull CardView batchingLayout4, @NonNull CardView batchingLayout5,
      @NonNull CardView batchingLayout6, @NonNull CardView batchingLayout7,
      @NonNull CardView batchingLayout8, @NonNull CardView batchingLayout9,
      @NonNull CardView batchingOrderLayout, @NonNull TextView batchingOrderNoTv,
      @NonNull TextView batchingPrice10Tv, @NonNull TextView batchingPrice11Tv,
      @NonNull TextView batchingPrice12Tv, @NonNull TextView batchingPrice13Tv,
      @NonNull TextView batchingPrice14Tv, @NonNull TextView batchingPrice15Tv,
      @NonNull TextView batchingPrice16Tv, @NonNull TextView batchingPrice17Tv,
      @NonNull TextView batchingPrice18Tv, @NonNull TextView batchingPrice19Tv,
      @NonNull TextView batchingPrice1Tv, @NonNull TextView batchingPrice20Tv,
      @NonNull TextView batchingPrice2Tv, @NonNull TextView batchingPrice3Tv,
      @NonNull TextView batchingPrice4Tv, @NonNull TextView batchingPrice5Tv,
      @NonNull TextView batchingPrice6Tv, @NonNull TextView batchingPrice7Tv,
      @NonNull TextView batchingPrice8Tv, @NonNull TextView batchingPrice9Tv,
      @NonNull TextView batchingTotalFuelAllowanceTitleTv,
      @NonNull TextView batchingTotalFuelAllowanceTv, @NonNull TextView batchingTotalTravelTitleTv,
      @NonNull TextView batchingTotalTravelTv, @NonNull CardView emptyLayout,
      @NonNull TextView noDataFoundTv, @NonNull CardView normalOrderLayout,
      @NonNull TextView orderNoTv, @NonNull TextView totalFuelAllowanceTitleTv,
      @NonNull TextView totalFuelAllowanceTv, @NonNull TextView totalTravelTitleTv,
      @NonNull TextView totalTravelTv) {
    // Each parameter is stored once in the final field of the same name. No view is looked up,
    // checked or changed here, so all checking lives in bind.
    this.rootView = rootView;
    this.batchingAddress10Tv = batchingAddress10Tv;
    this.batchingAddress11Tv = batchingAddress11Tv;
    this.batchingAddress12Tv = batchingAddress12Tv;
    this.batchingAddress13Tv = batchingAddress13Tv;
    this.batchingAddress14Tv = batchingAddress14Tv;
    this.batchingAddress15Tv = batchingAddress15Tv;
    this.batchingAddress16Tv = batchingAddress16Tv;
    this.batchingAddress17Tv = batchingAddress17Tv;
    this.batchingAddress18Tv = batchingAddress18Tv;
    this.batchingAddress19Tv = batchingAddress19Tv;
    this.batchingAddress1Tv = batchingAddress1Tv;
    this.batchingAddress20Tv = batchingAddress20Tv;
    this.batchingAddress2Tv = batchingAddress2Tv;
    this.batchingAddress3Tv = batchingAddress3Tv;
    this.batchingAddress4Tv = batchingAddress4Tv;
    this.batchingAddress5Tv = batchingAddress5Tv;
    this.batchingAddress6Tv = batchingAddress6Tv;
    this.batchingAddress7Tv = batchingAddress7Tv;
    this.batchingAddress8Tv = batchingAddress8Tv;
    this.batchingAddress9Tv = batchingAddress9Tv;
    this.batchingDistance10Tv = batchingDistance10Tv;
    this.batchingDistance11Tv = batchingDistance11Tv;
    this.batchingDistance12Tv = batchingDistance12Tv;
    this.batchingDistance13Tv = batchingDistance13Tv;
    this.batchingDistance14Tv = batchingDistance14Tv;
    this.batchingDistance15Tv = batchingDistance15Tv;
    this.batchingDistance16Tv = batchingDistance16Tv;
    this.batchingDistance17Tv = batchingDistance17Tv;
    this.batchingDistance18Tv = batchingDistance18Tv;
    this.batchingDistance19Tv = batchingDistance19Tv;
    this.batchingDistance1Tv = batchingDistance1Tv;
    this.batchingDistance20Tv = batchingDistance20Tv;
    this.batchingDistance2Tv = batchingDistance2Tv;
    this.batchingDistance3Tv = batchingDistance3Tv;
    this.batchingDistance4Tv = batchingDistance4Tv;
    this.batchingDistance5Tv = batchingDistance5Tv;
    this.batchingDistance6Tv = batchingDistance6Tv;
    this.batchingDistance7Tv = batchingDistance7Tv;
    this.batchingDistance8Tv = batchingDistance8Tv;
    this.batchingDistance9Tv = batchingDistance9Tv;
    // From here the assignments switch to CardView. Field and parameter types match, so a mix-up
    // between a CardView and a TextView would not compile, unlike a swap within one type.
    this.batchingLayout1 = batchingLayout1;
    this.batchingLayout10 = batchingLayout10;
    this.batchingLayout11 = batchingLayout11;
    this.batchingLayout12 = batchingLayout12;
    this.batchingLayout13 = batchingLayout13;
    this.batchingLayout14 = batchingLayout14;
    this.batchingLayout15 = batchingLayout15;
    this.batchingLayout16 = batchingLayout16;
    this.batchingLayout17 = batchingLayout17;
    this.batchingLayout18 = batchingLayout18;
    this.batchingLayout19 = batchingLayout19;
    this.batchingLayout2 = batchingLayout2;
    this.batchingLayout20 = batchingLayout20;
    this.batchingLayout3 = batchingLayout3;
    this.batchingLayout4 = batchingLayout4;
    this.batchingLayout5 = batchingLayout5;
    this.batchingLayout6 = batchingLayout6;
    this.batchingLayout7 = batchingLayout7;
    this.batchingLayout8 = batchingLayout8;
    this.batchingLayout9 = batchingLayout9;
    this.batchingOrderLayout = batchingOrderLayout;
    this.batchingOrderNoTv = batchingOrderNoTv;
    this.batchingPrice10Tv = batchingPrice10Tv;
    this.batchingPrice11Tv = batchingPrice11Tv;
    this.batchingPrice12Tv = batchingPrice12Tv;
    this.batchingPrice13Tv = batchingPrice13Tv;
    this.batchingPrice14Tv = batchingPrice14Tv;
    this.batchingPrice15Tv = batchingPrice15Tv;
    this.batchingPrice16Tv = batchingPrice16Tv;
    this.batchingPrice17Tv = batchingPrice17Tv;
    this.batchingPrice18Tv = batchingPrice18Tv;
    this.batchingPrice19Tv = batchingPrice19Tv;
    this.batchingPrice1Tv = batchingPrice1Tv;
    this.batchingPrice20Tv = batchingPrice20Tv;
    this.batchingPrice2Tv = batchingPrice2Tv;
    this.batchingPrice3Tv = batchingPrice3Tv;
    this.batchingPrice4Tv = batchingPrice4Tv;
    this.batchingPrice5Tv = batchingPrice5Tv;
    this.batchingPrice6Tv = batchingPrice6Tv;
    this.batchingPrice7Tv = batchingPrice7Tv;
    this.batchingPrice8Tv = batchingPrice8Tv;
    this.batchingPrice9Tv = batchingPrice9Tv;
    this.batchingTotalFuelAllowanceTitleTv = batchingTotalFuelAllowanceTitleTv;
    this.batchingTotalFuelAllowanceTv = batchingTotalFuelAllowanceTv;
    this.batchingTotalTravelTitleTv = batchingTotalTravelTitleTv;
    this.batchingTotalTravelTv = batchingTotalTravelTv;
    // emptyLayout and normalOrderLayout are CardViews among TextViews. In this stretch a
    // cross-type swap is caught by the compiler, but a swap between two neighbouring TextViews is
    // not.
    this.emptyLayout = emptyLayout;
    this.noDataFoundTv = noDataFoundTv;
    this.normalOrderLayout = normalOrderLayout;
    this.orderNoTv = orderNoTv;
    this.totalFuelAllowanceTitleTv = totalFuelAllowanceTitleTv;
    this.totalFuelAllowanceTv = totalFuelAllowanceTv;
    this.totalTravelTitleTv = totalTravelTitleTv;
    this.totalTravelTv = totalTravelTv;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, narrowed to
   * ConstraintLayout. It returns the same object on every call. A caller that asked inflate to
   * attach gets the attached view; otherwise the caller must attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any parent's layout params. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static FuelAllowanceChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null. attachToParent must stay false here, because the other overload
    // calls addView on the parent when it is true.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. parent may be null only when attachToParent is false. With
   * true and a null parent, the addView call throws NullPointerException after inflation has
   * already happened.
   */
  @NonNull
  public static FuelAllowanceChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. It still gets
    // the parent so it can build layout params of the parent's type for the root. Attaching is
    // then done by hand below, which keeps the returned view equal to the inflated layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fuel_allowance_child_layout, parent, false);
    // Adding after inflation appends the root as the parent's last child, using the layout params
    // the inflater already set from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any existing tree, not only one from inflate. It fetches all 94 child views by id in
   * a fixed order, stops at the first that is absent, and otherwise builds the binding. The
   * argument must itself be a ConstraintLayout, or the cast in the final call throws
   * ClassCastException after every lookup has succeeded. Lookups search the root and its
   * descendants, so a view with a matching id at any depth counts.
   */
  @NonNull
  public static FuelAllowanceChildLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block gives a single exit for every failure. Apart from the return at its end,
    // the only way out is break missingId, so code after the block runs only on a missing view.
    // For example, if batchingAddress10Tv and batchingAddress11Tv are found but
    // batchingAddress12Tv is not, id still holds the batchingAddress12Tv id when control leaves.
    missingId: {
      // id is assigned before each lookup, not after. At any break it therefore names the view
      // that just failed rather than the last one found.
      id = R.id.batchingAddress10Tv;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // that exists under this id but is not a TextView throws ClassCastException here instead of
      // being reported as missing.
      TextView batchingAddress10Tv = rootView.findViewById(id);
      // A null result ends all lookups, and no later view is checked. Only the first missing id in
      // this order is ever reported, even when several are absent.
      if (batchingAddress10Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress11Tv;
      TextView batchingAddress11Tv = rootView.findViewById(id);
      if (batchingAddress11Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress12Tv;
      TextView batchingAddress12Tv = rootView.findViewById(id);
      if (batchingAddress12Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress13Tv;
      TextView batchingAddress13Tv = rootView.findViewById(id);
      if (batchingAddress13Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress14Tv;
      TextView batchingAddress14Tv = rootView.findViewById(id);
      if (batchingAddress14Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress15Tv;
      TextView batchingAddress15Tv = rootView.findViewById(id);
      if (batchingAddress15Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress16Tv;
      TextView batchingAddress16Tv = rootView.findViewById(id);
      if (batchingAddress16Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress17Tv;
      TextView batchingAddress17Tv = rootView.findViewById(id);
      if (batchingAddress17Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress18Tv;
      TextView batchingAddress18Tv = rootView.findViewById(id);
      if (batchingAddress18Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress19Tv;
      TextView batchingAddress19Tv = rootView.findViewById(id);
      if (batchingAddress19Tv == null) {
        break missingId;
      }

      // batchingAddress1Tv is fetched eleventh, after 19, matching its place in the field and
      // parameter lists.
      id = R.id.batchingAddress1Tv;
      TextView batchingAddress1Tv = rootView.findViewById(id);
      if (batchingAddress1Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress20Tv;
      TextView batchingAddress20Tv = rootView.findViewById(id);
      if (batchingAddress20Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress2Tv;
      TextView batchingAddress2Tv = rootView.findViewById(id);
      if (batchingAddress2Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress3Tv;
      TextView batchingAddress3Tv = rootView.findViewById(id);
      if (batchingAddress3Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress4Tv;
      TextView batchingAddress4Tv = rootView.findViewById(id);
      if (batchingAddress4Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress5Tv;
      TextView batchingAddress5Tv = rootView.findViewById(id);
      if (batchingAddress5Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress6Tv;
      TextView batchingAddress6Tv = rootView.findViewById(id);
      if (batchingAddress6Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress7Tv;
      TextView batchingAddress7Tv = rootView.findViewById(id);
      if (batchingAddress7Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress8Tv;
      TextView batchingAddress8Tv = rootView.findViewById(id);
      if (batchingAddress8Tv == null) {
        break missingId;
      }

      id = R.id.batchingAddress9Tv;
      TextView batchingAddress9Tv = rootView.findViewById(id);
      if (batchingAddress9Tv == null) {
        break missingId;
      }

      // Distance lookups repeat the address pattern and order. Each local keeps its field's name,
      // so the final constructor call can list them in the same sequence.
      id = R.id.batchingDistance10Tv;
      TextView batchingDistance10Tv = rootView.findViewById(id);
      if (batchingDistance10Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance11Tv;
      TextView batchingDistance11Tv = rootView.findViewById(id);
      if (batchingDistance11Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance12Tv;
      TextView batchingDistance12Tv = rootView.findViewById(id);
      if (batchingDistance12Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance13Tv;
      TextView batchingDistance13Tv = rootView.findViewById(id);
      if (batchingDistance13Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance14Tv;
      TextView batchingDistance14Tv = rootView.findViewById(id);
      if (batchingDistance14Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance15Tv;
      TextView batchingDistance15Tv = rootView.findViewById(id);
      if (batchingDistance15Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance16Tv;
      TextView batchingDistance16Tv = rootView.findViewById(id);
      if (batchingDistance16Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance17Tv;
      TextView batchingDistance17Tv = rootView.findViewById(id);
      if (batchingDistance17Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance18Tv;
      TextView batchingDistance18Tv = rootView.findViewById(id);
      if (batchingDistance18Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance19Tv;
      TextView batchingDistance19Tv = rootView.findViewById(id);
      if (batchingDistance19Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance1Tv;
      TextView batchingDistance1Tv = rootView.findViewById(id);
      if (batchingDistance1Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance20Tv;
      TextView batchingDistance20Tv = rootView.findViewById(id);
      if (batchingDistance20Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance2Tv;
      TextView batchingDistance2Tv = rootView.findViewById(id);
      if (batchingDistance2Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance3Tv;
      TextView batchingDistance3Tv = rootView.findViewById(id);
      if (batchingDistance3Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance4Tv;
      TextView batchingDistance4Tv = rootView.findViewById(id);
      if (batchingDistance4Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance5Tv;
      TextView batchingDistance5Tv = rootView.findViewById(id);
      if (batchingDistance5Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance6Tv;
      TextView batchingDistance6Tv = rootView.findViewById(id);
      if (batchingDistance6Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance7Tv;
      TextView batchingDistance7Tv = rootView.findViewById(id);
      if (batchingDistance7Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance8Tv;
      TextView batchingDistance8Tv = rootView.findViewById(id);
      if (batchingDistance8Tv == null) {
        break missingId;
      }

      id = R.id.batchingDistance9Tv;
      TextView batchingDistance9Tv = rootView.findViewById(id);
      if (batchingDistance9Tv == null) {
        break missingId;
      }

      // CardView lookups start here. An id that resolves to a view that is not a CardView fails
      // with ClassCastException at this assignment, before any null check.
      id = R.id.batchingLayout1;
      CardView batchingLayout1 = rootView.findViewById(id);
      if (batchingLayout1 == null) {
        break missingId;
      }

      id = R.id.batchingLayout10;
      CardView batchingLayout10 = rootView.findViewById(id);
      if (batchingLayout10 == null) {
        break missingId;
      }

      id = R.id.batchingLayout11;
      CardView batchingLayout11 = rootView.findViewById(id);
      if (batchingLayout11 == null) {
        break missingId;
      }

      id = R.id.batchingLayout12;
      CardView batchingLayout12 = rootView.findViewById(id);
      if (batchingLayout12 == null) {
        break missingId;
      }

      id = R.id.batchingLayout13;
      CardView batchingLayout13 = rootView.findViewById(id);
      if (batchingLayout13 == null) {
        break missingId;
      }

      id = R.id.batchingLayout14;
      CardView batchingLayout14 = rootView.findViewById(id);
      if (batchingLayout14 == null) {
        break missingId;
      }

      id = R.id.batchingLayout15;
      CardView batchingLayout15 = rootView.findViewById(id);
      if (batchingLayout15 == null) {
        break missingId;
      }

      id = R.id.batchingLayout16;
      CardView batchingLayout16 = rootView.findViewById(id);
      if (batchingLayout16 == null) {
        break missingId;
      }

      id = R.id.batchingLayout17;
      CardView batchingLayout17 = rootView.findViewById(id);
      if (batchingLayout17 == null) {
        break missingId;
      }

      id = R.id.batchingLayout18;
      CardView batchingLayout18 = rootView.findViewById(id);
      if (batchingLayout18 == null) {
        break missingId;
      }

      id = R.id.batchingLayout19;
      CardView batchingLayout19 = rootView.findViewById(id);
      if (batchingLayout19 == null) {
        break missingId;
      }

      // batchingLayout2 is fetched right after batchingLayout19, matching the prefix order of this
      // group's fields.
      id = R.id.batchingLayout2;
      CardView batchingLayout2 = rootView.findViewById(id);
      if (batchingLayout2 == null) {
        break missingId;
      }

      id = R.id.batchingLayout20;
      CardView batchingLayout20 = rootView.findViewById(id);
      if (batchingLayout20 == null) {
        break missingId;
      }

      id = R.id.batchingLayout3;
      CardView batchingLayout3 = rootView.findViewById(id);
      if (batchingLayout3 == null) {
        break missingId;
      }

      id = R.id.batchingLayout4;
      CardView batchingLayout4 = rootView.findViewById(id);
      if (batchingLayout4 == null) {
        break missingId;
      }

      id = R.id.batchingLayout5;
      CardView batchingLayout5 = rootView.findViewById(id);
      if (batchingLayout5 == null) {
        break missingId;
      }

      id = R.id.batchingLayout6;
      CardView batchingLayout6 = rootView.findViewById(id);
      if (batchingLayout6 == null) {
        break missingId;
      }

      id = R.id.batchingLayout7;
      CardView batchingLayout7 = rootView.findViewById(id);
      if (batchingLayout7 == null) {
        break missingId;
      }

      id = R.id.batchingLayout8;
      CardView batchingLayout8 = rootView.findViewById(id);
      if (batchingLayout8 == null) {
        break missingId;
      }

      id = R.id.batchingLayout9;
      CardView batchingLayout9 = rootView.findViewById(id);
      if (batchingLayout9 == null) {
        break missingId;
      }

      // batchingOrderLayout and batchingOrderNoTv are looked up between the layout and price
      // groups, in the same order as their fields.
      id = R.id.batchingOrderLayout;
      CardView batchingOrderLayout = rootView.findViewById(id);
      if (batchingOrderLayout == null) {
        break missingId;
      }

      id = R.id.batchingOrderNoTv;
      TextView batchingOrderNoTv = rootView.findViewById(id);
      if (batchingOrderNoTv == null) {
        break missingId;
      }

      // Price lookups follow the Tv-suffixed order, with batchingPrice1Tv fetched after
      // batchingPrice19Tv.
      id = R.id.batchingPrice10Tv;
      TextView batchingPrice10Tv = rootView.findViewById(id);
      if (batchingPrice10Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice11Tv;
      TextView batchingPrice11Tv = rootView.findViewById(id);
      if (batchingPrice11Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice12Tv;
      TextView batchingPrice12Tv = rootView.findViewById(id);
      if (batchingPrice12Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice13Tv;
      TextView batchingPrice13Tv = rootView.findViewById(id);
      if (batchingPrice13Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice14Tv;
      TextView batchingPrice14Tv = rootView.findViewById(id);
      if (batchingPrice14Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice15Tv;
      TextView batchingPrice15Tv = rootView.findViewById(id);
      if (batchingPrice15Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice16Tv;
      TextView batchingPrice16Tv = rootView.findViewById(id);
      if (batchingPrice16Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice17Tv;
      TextView batchingPrice17Tv = rootView.findViewById(id);
      if (batchingPrice17Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice18Tv;
      TextView batchingPrice18Tv = rootView.findViewById(id);
      if (batchingPrice18Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice19Tv;
      TextView batchingPrice19Tv = rootView.findViewById(id);
      if (batchingPrice19Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice1Tv;
      TextView batchingPrice1Tv = rootView.findViewById(id);
      if (batchingPrice1Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice20Tv;
      TextView batchingPrice20Tv = rootView.findViewById(id);
      if (batchingPrice20Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice2Tv;
      TextView batchingPrice2Tv = rootView.findViewById(id);
      if (batchingPrice2Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice3Tv;
      TextView batchingPrice3Tv = rootView.findViewById(id);
      if (batchingPrice3Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice4Tv;
      TextView batchingPrice4Tv = rootView.findViewById(id);
      if (batchingPrice4Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice5Tv;
      TextView batchingPrice5Tv = rootView.findViewById(id);
      if (batchingPrice5Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice6Tv;
      TextView batchingPrice6Tv = rootView.findViewById(id);
      if (batchingPrice6Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice7Tv;
      TextView batchingPrice7Tv = rootView.findViewById(id);
      if (batchingPrice7Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice8Tv;
      TextView batchingPrice8Tv = rootView.findViewById(id);
      if (batchingPrice8Tv == null) {
        break missingId;
      }

      id = R.id.batchingPrice9Tv;
      TextView batchingPrice9Tv = rootView.findViewById(id);
      if (batchingPrice9Tv == null) {
        break missingId;
      }

      // The four batching totals are checked before any of the unprefixed views.
      id = R.id.batchingTotalFuelAllowanceTitleTv;
      TextView batchingTotalFuelAllowanceTitleTv = rootView.findViewById(id);
      if (batchingTotalFuelAllowanceTitleTv == null) {
        break missingId;
      }

      id = R.id.batchingTotalFuelAllowanceTv;
      TextView batchingTotalFuelAllowanceTv = rootView.findViewById(id);
      if (batchingTotalFuelAllowanceTv == null) {
        break missingId;
      }

      id = R.id.batchingTotalTravelTitleTv;
      TextView batchingTotalTravelTitleTv = rootView.findViewById(id);
      if (batchingTotalTravelTitleTv == null) {
        break missingId;
      }

      id = R.id.batchingTotalTravelTv;
      TextView batchingTotalTravelTv = rootView.findViewById(id);
      if (batchingTotalTravelTv == null) {
        break missingId;
      }

      // emptyLayout is required like every other view. A layout that drops it fails binding even
      // when every batching view is present.
      id = R.id.emptyLayout;
      CardView emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      TextView noDataFoundTv = rootView.findViewById(id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      id = R.id.normalOrderLayout;
      CardView normalOrderLayout = rootView.findViewById(id);
      if (normalOrderLayout == null) {
        break missingId;
      }

      id = R.id.orderNoTv;
      TextView orderNoTv = rootView.findViewById(id);
      if (orderNoTv == null) {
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

      id = R.id.totalTravelTitleTv;
      TextView totalTravelTitleTv = rootView.findViewById(id);
      if (totalTravelTitleTv == null) {
        break missingId;
      }

      // totalTravelTv is the last lookup. Only when it is non-null does control reach the
      // constructor call.
      id = R.id.totalTravelTv;
      TextView totalTravelTv = rootView.findViewById(id);
      if (totalTravelTv == null) {
        break missingId;
      }

      // Reached only after all 94 locals are non-null. The argument list follows the constructor's
      // parameter order exactly, and the cast of rootView happens here, so a root of the wrong
      // type fails only at this point. Each call makes a new instance, so binding the same tree
      // twice gives two objects holding the same views.
      return new FuelAllowanceChildLayoutBinding((ConstraintLayout) rootView,
          batchingAddress10Tv, batchingAddress11Tv, batchingAddress12Tv, batchingAddress13Tv,
          batchingAddress14Tv, batchingAddress15Tv, batchingAddress16Tv, batchingAddress17Tv,
          batchingAddress18Tv, batchingAddress19Tv, batchingAddress1Tv, batchingAddress20Tv,
          batchingAddress2Tv, batchingAddress3Tv, batchingAddress4Tv, batchingAddress5Tv,
          batchingAddress6Tv, batchingAddress7Tv, batchingAddress8Tv, batchingAddress9Tv,
          batchingDistance10Tv, batchingDistance11Tv, batchingDistance12Tv, batchingDistance13Tv,
          batchingDistance14Tv, batchingDistance15Tv, batchingDistance16Tv, batchingDistance17Tv,
          batchingDistance18Tv, batchingDistance19Tv, batchingDistance1Tv, batchingDistance20Tv,
          batchingDistance2Tv, batchingDistance3Tv, batchingDistance4Tv, batchingDistance5Tv,
          batchingDistance6Tv, batchingDistance7Tv, batchingDistance8Tv, batchingDistance9Tv,
          batchingLayout1, batchingLayout10, batchingLayout11, batchingLayout12, batchingLayout13,
          batchingLayout14, batchingLayout15, batchingLayout16, batchingLayout17, batchingLayout18,
          batchingLayout19, batchingLayout2, batchingLayout20, batchingLayout3, batchingLayout4,
          batchingLayout5, batchingLayout6, batchingLayout7, batchingLayout8, batchingLayout9,
          batchingOrderLayout, batchingOrderNoTv, batchingPrice10Tv, batchingPrice11Tv,
          batchingPrice12Tv, batchingPrice13Tv, batchingPrice14Tv, batchingPrice15Tv,
          batchingPrice16Tv, batchingPrice17Tv, batchingPrice18Tv, batchingPrice19Tv,
          batchingPrice1Tv, batchingPrice20Tv, batchingPrice2Tv, batchingPrice3Tv, batchingPrice4Tv,
          batchingPrice5Tv, batchingPrice6Tv, batchingPrice7Tv, batchingPrice8Tv, batchingPrice9Tv,
          batchingTotalFuelAllowanceTitleTv, batchingTotalFuelAllowanceTv, batchingTotalTravelTitleTv,
          batchingTotalTravelTv, emptyLayout, noDataFoundTv, normalOrderLayout, orderNoTv,
          totalFuelAllowanceTitleTv, totalFuelAllowanceTv, totalTravelTitleTv, totalTravelTv);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into a readable name of the form package:type/entry for the message, using the root's own
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers of inflate and bind
    // are not forced to catch it. concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

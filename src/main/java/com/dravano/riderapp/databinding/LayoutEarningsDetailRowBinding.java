/*
 * Binds the layout_earnings_detail_row resource, exposing its root ConstraintLayout and seventeen
 * child views as final fields. inflate creates the view tree, optionally adds it to a parent, and
 * hands the root to bind. bind resolves every child by ID in declaration order and stops at the
 * first one that cannot be found. Only a complete set of lookups reaches the private constructor,
 * so every public field of a returned instance is non-null. The class is immutable after
 * construction and keeps no state beyond these references.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutEarningsDetailRowBinding implements ViewBinding {
  /**
   * getRoot returns this reference. bind fills it by casting the view it was given, so that view
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as LinearLayout, like the other two layout fields. A different view class at these
   * IDs would need these types changed too.
   */
  @NonNull
  public final LinearLayout bonusDistanceLayout;

  /**
   * Declared as View, so any view class placed at this ID is accepted.
   */
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final LinearLayout pickupDistanceLayout;

  @NonNull
  public final LinearLayout pickupTimeLayout;

  @NonNull
  public final MaterialTextView tvBonusDistance;

  @NonNull
  public final MaterialTextView tvBonusDistanceLabel;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDot;

  @NonNull
  public final MaterialTextView tvEarnings;

  @NonNull
  public final MaterialTextView tvOrderNumber;

  @NonNull
  public final MaterialTextView tvPartnerAddress;

  @NonNull
  public final MaterialTextView tvPartnerName;

  @NonNull
  public final MaterialTextView tvPickupDistance;

  @NonNull
  public final MaterialTextView tvPickupDistanceLabel;

  @NonNull
  public final MaterialTextView tvPickupLabel;

  @NonNull
  public final MaterialTextView tvPickupTime;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Reachable only from bind, which passes each argument only after it proved non-null.
   */
  private LayoutEarningsDetailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bonusDistanceLayout, @NonNull View dividerHorizontal,
      @NonNull LinearLayout pickupDistanceLayout, @NonNull LinearLayout pickupTimeLayout,
      @NonNull MaterialTextView tvBonusDistance, @NonNull MaterialTextView tvBonusDistanceLabel,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvDot,
      @NonNull MaterialTextView tvEarnings, @NonNull MaterialTextView tvOrderNumber,
      @NonNull MaterialTextView tvPartnerAddress, @NonNull MaterialTextView tvPartnerName,
      @NonNull MaterialTextView tvPickupDistance, @NonNull MaterialTextView tvPickupDistanceLabel,
      @NonNull MaterialTextView tvPickupLabel, @NonNull MaterialTextView tvPickupTime,
      @NonNull MaterialTextView tvStatus) {
    this.rootView = rootView;
    this.bonusDistanceLayout = bonusDistanceLayout;
    this.dividerHorizontal = dividerHorizontal;
    this.pickupDistanceLayout = pickupDistanceLayout;
    this.pickupTimeLayout = pickupTimeLayout;
    this.tvBonusDistance = tvBonusDistance;
    this.tvBonusDistanceLabel = tvBonusDistanceLabel;
    this.tvDate = tvDate;
    this.tvDot = tvDot;
    this.tvEarnings = tvEarnings;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPartnerAddress = tvPartnerAddress;
    this.tvPartnerName = tvPartnerName;
    this.tvPickupDistance = tvPickupDistance;
    this.tvPickupDistanceLabel = tvPickupDistanceLabel;
    this.tvPickupLabel = tvPickupLabel;
    this.tvPickupTime = tvPickupTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no container at hand.
   */
  @NonNull
  public static LayoutEarningsDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, and the returned view is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEarningsDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return this layout's root, which bind needs,
    // instead of the parent. The parent still shapes the layout params.
    View root = inflater.inflate(R.layout.layout_earnings_detail_row, parent, false);
    // attachToParent set to true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view is reported even though the row is
    // already in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree containing the seventeen IDs under a ConstraintLayout root, whether or
   * not it came from this layout resource.
   */
  @NonNull
  public static LayoutEarningsDetailRowBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies exactly the view that was not
    // found.
    int id;
    // Labelled block: every null check breaks out to the error path below. The order of checks
    // decides which ID is reported when several are missing.
    missingId: {
      id = R.id.bonus_distance_layout;
      // findViewById checks the root itself and all its descendants, returning the first view that
      // carries the ID.
      LinearLayout bonusDistanceLayout = rootView.findViewById(id);
      if (bonusDistanceLayout == null) {
        break missingId;
      }

      id = R.id.divider_horizontal;
      // The divider may be any view type, since only View is required.
      View dividerHorizontal = rootView.findViewById(id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.pickup_distance_layout;
      LinearLayout pickupDistanceLayout = rootView.findViewById(id);
      if (pickupDistanceLayout == null) {
        break missingId;
      }

      id = R.id.pickup_time_layout;
      LinearLayout pickupTimeLayout = rootView.findViewById(id);
      if (pickupTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_bonus_distance;
      MaterialTextView tvBonusDistance = rootView.findViewById(id);
      if (tvBonusDistance == null) {
        break missingId;
      }

      id = R.id.tv_bonus_distance_label;
      MaterialTextView tvBonusDistanceLabel = rootView.findViewById(id);
      if (tvBonusDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      MaterialTextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_earnings;
      MaterialTextView tvEarnings = rootView.findViewById(id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      MaterialTextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_partner_address;
      MaterialTextView tvPartnerAddress = rootView.findViewById(id);
      if (tvPartnerAddress == null) {
        break missingId;
      }

      id = R.id.tv_partner_name;
      MaterialTextView tvPartnerName = rootView.findViewById(id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tv_pickup_distance;
      MaterialTextView tvPickupDistance = rootView.findViewById(id);
      if (tvPickupDistance == null) {
        break missingId;
      }

      id = R.id.tv_pickup_distance_label;
      MaterialTextView tvPickupDistanceLabel = rootView.findViewById(id);
      if (tvPickupDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_pickup_label;
      MaterialTextView tvPickupLabel = rootView.findViewById(id);
      if (tvPickupLabel == null) {
        break missingId;
      }

      id = R.id.tv_pickup_time;
      MaterialTextView tvPickupTime = rootView.findViewById(id);
      if (tvPickupTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MaterialTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached after all seventeen lookups; a root of any class other than ConstraintLayout fails
      // the cast with ClassCastException.
      return new LayoutEarningsDetailRowBinding((ConstraintLayout) rootView, bonusDistanceLayout,
          dividerHorizontal, pickupDistanceLayout, pickupTimeLayout, tvBonusDistance,
          tvBonusDistanceLabel, tvDate, tvDot, tvEarnings, tvOrderNumber, tvPartnerAddress,
          tvPartnerName, tvPickupDistance, tvPickupDistanceLabel, tvPickupLabel, tvPickupTime,
          tvStatus);
    }
    // The full resource name, such as "com.dravano.riderapp:id/tv_date", identifies the missing
    // view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists yet, so a failure leaves nothing partly bound for the caller to
    // hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

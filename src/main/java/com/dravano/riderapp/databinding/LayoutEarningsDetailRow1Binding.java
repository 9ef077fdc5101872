/*
 * Gives typed access to the root ConstraintLayout and the seventeen named children of the earnings
 * detail row layout, the row1 variant. Both inflate overloads inflate
 * R.layout.layout_earnings_detail_row1 and pass the resulting root to bind. bind fetches each
 * child by ID in a fixed order and constructs the binding only when every lookup returns a view.
 * The first missing child stops the lookups and raises a NullPointerException naming its resource,
 * so no partly filled instance exists. The fields match LayoutEarningsDetailRowBinding one for
 * one, but the two bind against different layout resources, so one class cannot bind the other's
 * layout unless the IDs agree.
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

public final class LayoutEarningsDetailRow1Binding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the supplied view to ConstraintLayout, so the layout's
   * top element must be one or binding fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three LinearLayout fields are looked up with that type, so changing the view class at
   * these IDs needs a matching change here.
   */
  @NonNull
  public final LinearLayout bonusDistanceLayout;

  /**
   * Typed as plain View, so a view of any class at this ID satisfies the lookup.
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
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null.
   */
  private LayoutEarningsDetailRow1Binding(@NonNull ConstraintLayout rootView,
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
   * This overload leaves the root without a parent.
   */
  @NonNull
  public static LayoutEarningsDetailRow1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEarningsDetailRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. This way inflate returns the row's
    // own root rather than the parent, and the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.layout_earnings_detail_row1, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the row already added to
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all seventeen IDs and whose own class is
   * ConstraintLayout; it does not check which layout resource produced the view.
   */
  @NonNull
  public static LayoutEarningsDetailRow1Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block can name the missing
    // view.
    int id;
    // Each lookup breaks out of this block on null, and they run in field order. If several views
    // are absent, only the first one checked is reported.
    missingId: {
      id = R.id.bonus_distance_layout;
      // findViewById searches the root and its descendants and returns the first match. With
      // duplicate IDs, the view found first is bound.
      LinearLayout bonusDistanceLayout = rootView.findViewById(id);
      if (bonusDistanceLayout == null) {
        break missingId;
      }

      id = R.id.divider_horizontal;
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

      // Runs only when all seventeen lookups have returned views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutEarningsDetailRow1Binding((ConstraintLayout) rootView, bonusDistanceLayout,
          dividerHorizontal, pickupDistanceLayout, pickupTimeLayout, tvBonusDistance,
          tvBonusDistanceLabel, tvDate, tvDot, tvEarnings, tvOrderNumber, tvPartnerAddress,
          tvPartnerName, tvPickupDistance, tvPickupDistanceLabel, tvPickupLabel, tvPickupTime,
          tvStatus);
    }
    // getResourceName returns the full name, for example "com.dravano.riderapp:id/tv_status", so
    // the message names the missing ID directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object is created, so the caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

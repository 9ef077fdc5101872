/*
 * Holds typed references to a new-order card: a CardView root with three buttons, an image, six
 * text views, a progress bar and a constraint Group. Both inflate overloads load the layout and
 * pass the root to bind. bind resolves all twelve children by id in a fixed order and constructs
 * the instance only when every one is found. A missing child ends bind with a NullPointerException
 * that carries the readable name of the first absent id. Unlike the other row bindings, this one's
 * root field and getRoot are typed CardView.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutNewOrderRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final ImageView giftIconIv;

  @NonNull
  public final TextView labelOrderPrice;

  @NonNull
  public final MaterialButton okayButton;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextView orderPriceText;

  @NonNull
  public final MaterialButton rejectButton;

  @NonNull
  public final TextView restaurantAddressText;

  @NonNull
  public final TextView restaurantNameText;

  @NonNull
  public final ProgressBar timeRemainingProgress;

  @NonNull
  public final TextView timeRemainingText;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references together, so
   * setting visibility on this field affects every member at once.
   */
  @NonNull
  public final Group timeViewGroup;

  private LayoutNewOrderRowBinding(@NonNull CardView rootView, @NonNull MaterialButton acceptButton,
      @NonNull ImageView giftIconIv, @NonNull TextView labelOrderPrice,
      @NonNull MaterialButton okayButton, @NonNull TextView orderCountText,
      @NonNull TextView orderPriceText, @NonNull MaterialButton rejectButton,
      @NonNull TextView restaurantAddressText, @NonNull TextView restaurantNameText,
      @NonNull ProgressBar timeRemainingProgress, @NonNull TextView timeRemainingText,
      @NonNull Group timeViewGroup) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.giftIconIv = giftIconIv;
    this.labelOrderPrice = labelOrderPrice;
    this.okayButton = okayButton;
    this.orderCountText = orderCountText;
    this.orderPriceText = orderPriceText;
    this.rejectButton = rejectButton;
    this.restaurantAddressText = restaurantAddressText;
    this.restaurantNameText = restaurantNameText;
    this.timeRemainingProgress = timeRemainingProgress;
    this.timeRemainingText = timeRemainingText;
    this.timeViewGroup = timeViewGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent layout params, for a caller that attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the card, so bind's CardView cast holds even
    // when a parent is supplied.
    View root = inflater.inflate(R.layout.layout_new_order_row, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewOrderRowBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so after any break it still names the missing view.
    int id;
    // The labelled block gives all twelve lookups one shared failure exit, and falling out of it
    // always means a view was missing.
    missingId: {
      // The lookups run in a fixed order, and the first missing id in that order is the one
      // reported: a card lacking both accept_button and okay_button reports accept_button.
      id = R.id.accept_button;
      MaterialButton acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.gift_icon_iv;
      ImageView giftIconIv = rootView.findViewById(id);
      if (giftIconIv == null) {
        break missingId;
      }

      id = R.id.label_order_price;
      TextView labelOrderPrice = rootView.findViewById(id);
      if (labelOrderPrice == null) {
        break missingId;
      }

      id = R.id.okay_button;
      MaterialButton okayButton = rootView.findViewById(id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.order_count_text;
      TextView orderCountText = rootView.findViewById(id);
      if (orderCountText == null) {
        break missingId;
      }

      id = R.id.order_price_text;
      TextView orderPriceText = rootView.findViewById(id);
      if (orderPriceText == null) {
        break missingId;
      }

      id = R.id.reject_button;
      MaterialButton rejectButton = rootView.findViewById(id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.restaurant_address_text;
      TextView restaurantAddressText = rootView.findViewById(id);
      if (restaurantAddressText == null) {
        break missingId;
      }

      id = R.id.restaurant_name_text;
      TextView restaurantNameText = rootView.findViewById(id);
      if (restaurantNameText == null) {
        break missingId;
      }

      id = R.id.time_remaining_progress;
      ProgressBar timeRemainingProgress = rootView.findViewById(id);
      if (timeRemainingProgress == null) {
        break missingId;
      }

      id = R.id.time_remaining_text;
      TextView timeRemainingText = rootView.findViewById(id);
      if (timeRemainingText == null) {
        break missingId;
      }

      id = R.id.time_view_group;
      // The Group is looked up like any other view, so it must exist under this id even though it
      // only controls other views.
      Group timeViewGroup = rootView.findViewById(id);
      if (timeViewGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, otherwise it throws
      // ClassCastException.
      return new LayoutNewOrderRowBinding((CardView) rootView, acceptButton, giftIconIv,
          labelOrderPrice, okayButton, orderCountText, orderPriceText, rejectButton,
          restaurantAddressText, restaurantNameText, timeRemainingProgress, timeRemainingText,
          timeViewGroup);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so a
    // missing time_view_group is reported with a name ending in id/time_view_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

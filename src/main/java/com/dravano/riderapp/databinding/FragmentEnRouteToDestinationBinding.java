/*
 * Holds direct references to the views of the en-route-to-destination layout, whose root is a
 * LinearLayout. inflate creates the view tree and hands its root to bind, which looks up each of
 * the fifteen required child views by id. The holder is built only when every view is present. If
 * a lookup fails, bind stops at that view and throws a NullPointerException naming its resource,
 * so a layout without one of these views fails at bind time rather than when a field is first
 * used.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentEnRouteToDestinationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideToActView arrivedSwipeButton;

  /**
   * A ConstraintLayout Flow helper arranges the views it references; it does not hold them as
   * children.
   */
  @NonNull
  public final Flow buttonsFlow;

  @NonNull
  public final MaterialButton callCustomerButton;

  @NonNull
  public final TextView customerAddressText;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final MaterialButton directionButton;

  @NonNull
  public final FloatingActionButton fabNextTask;

  @NonNull
  public final ImageView iconDrag;

  /**
   * Only the container view is referenced here, not the fragment it hosts.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ConstraintLayout orderHeader;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final LinearLayout orderSummarySheetContainer;

  /**
   * A ConstraintLayout Group applies visibility to the views it references and draws no content of
   * its own.
   */
  @NonNull
  public final Group verifiedAddressButton;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final TextView verifiedText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument was found.
   */
  private FragmentEnRouteToDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull SlideToActView arrivedSwipeButton, @NonNull Flow buttonsFlow,
      @NonNull MaterialButton callCustomerButton, @NonNull TextView customerAddressText,
      @NonNull TextView customerNameText, @NonNull MaterialButton directionButton,
      @NonNull FloatingActionButton fabNextTask, @NonNull ImageView iconDrag,
      @NonNull FragmentContainerView mapFragment, @NonNull ConstraintLayout orderHeader,
      @NonNull TextView orderNumberText, @NonNull LinearLayout orderSummarySheetContainer,
      @NonNull Group verifiedAddressButton, @NonNull ImageView verifiedImage,
      @NonNull TextView verifiedText) {
    this.rootView = rootView;
    this.arrivedSwipeButton = arrivedSwipeButton;
    this.buttonsFlow = buttonsFlow;
    this.callCustomerButton = callCustomerButton;
    this.customerAddressText = customerAddressText;
    this.customerNameText = customerNameText;
    this.directionButton = directionButton;
    this.fabNextTask = fabNextTask;
    this.iconDrag = iconDrag;
    this.mapFragment = mapFragment;
    this.orderHeader = orderHeader;
    this.orderNumberText = orderNumberText;
    this.orderSummarySheetContainer = orderSummarySheetContainer;
    this.verifiedAddressButton = verifiedAddressButton;
    this.verifiedImage = verifiedImage;
    this.verifiedText = verifiedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnRouteToDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnRouteToDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the return value is the inflated root and not the
    // parent; when attaching is asked for, addView does it below.
    View root = inflater.inflate(R.layout.fragment_en_route_to_destination, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnRouteToDestinationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order listed, so when several views are missing only the earliest is
    // reported; for example, arrivedSwipeButton is reported before buttonsFlow.
    missingId: {
      id = R.id.arrivedSwipeButton;
      SlideToActView arrivedSwipeButton = rootView.findViewById(id);
      if (arrivedSwipeButton == null) {
        break missingId;
      }

      id = R.id.buttonsFlow;
      Flow buttonsFlow = rootView.findViewById(id);
      if (buttonsFlow == null) {
        break missingId;
      }

      id = R.id.callCustomerButton;
      MaterialButton callCustomerButton = rootView.findViewById(id);
      if (callCustomerButton == null) {
        break missingId;
      }

      id = R.id.customerAddressText;
      TextView customerAddressText = rootView.findViewById(id);
      if (customerAddressText == null) {
        break missingId;
      }

      id = R.id.customerNameText;
      TextView customerNameText = rootView.findViewById(id);
      if (customerNameText == null) {
        break missingId;
      }

      id = R.id.directionButton;
      MaterialButton directionButton = rootView.findViewById(id);
      if (directionButton == null) {
        break missingId;
      }

      id = R.id.fabNextTask;
      FloatingActionButton fabNextTask = rootView.findViewById(id);
      if (fabNextTask == null) {
        break missingId;
      }

      id = R.id.icon_drag;
      ImageView iconDrag = rootView.findViewById(id);
      if (iconDrag == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = rootView.findViewById(id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.order_header;
      ConstraintLayout orderHeader = rootView.findViewById(id);
      if (orderHeader == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = rootView.findViewById(id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.order_summary_sheet_container;
      LinearLayout orderSummarySheetContainer = rootView.findViewById(id);
      if (orderSummarySheetContainer == null) {
        break missingId;
      }

      id = R.id.verified_address_button;
      Group verifiedAddressButton = rootView.findViewById(id);
      if (verifiedAddressButton == null) {
        break missingId;
      }

      id = R.id.verified_image;
      ImageView verifiedImage = rootView.findViewById(id);
      if (verifiedImage == null) {
        break missingId;
      }

      id = R.id.verified_text;
      TextView verifiedText = rootView.findViewById(id);
      if (verifiedText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the bound view to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentEnRouteToDestinationBinding((LinearLayout) rootView,
          arrivedSwipeButton, buttonsFlow, callCustomerButton, customerAddressText,
          customerNameText, directionButton, fabNextTask, iconDrag, mapFragment, orderHeader,
          orderNumberText, orderSummarySheetContainer, verifiedAddressButton, verifiedImage,
          verifiedText);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id with
    // no resource would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

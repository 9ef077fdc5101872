/*
 * Holds references to the eight required views of the en-route-to-pickup layout, which is rooted
 * at a LinearLayout. inflate creates the view tree and passes its root to bind, which finds each
 * view by id in a fixed order. The holder is constructed only after every lookup succeeds. A
 * failed lookup ends the search at that view and raises a NullPointerException carrying its
 * resource name.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentEnRouteToPickUpBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideToActView arrivedSwipeButton;

  @NonNull
  public final MaterialButton directionButton;

  @NonNull
  public final FloatingActionButton fabNextTask;

  @NonNull
  public final MaterialButton liveChatButton;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView restaurantAddressText;

  @NonNull
  public final TextView restaurantNameText;

  /**
   * Only bind calls this constructor, after confirming that every view exists.
   */
  private FragmentEnRouteToPickUpBinding(@NonNull LinearLayout rootView,
      @NonNull SlideToActView arrivedSwipeButton, @NonNull MaterialButton directionButton,
      @NonNull FloatingActionButton fabNextTask, @NonNull MaterialButton liveChatButton,
      @NonNull FragmentContainerView mapFragment, @NonNull TextView orderNumberText,
      @NonNull TextView restaurantAddressText, @NonNull TextView restaurantNameText) {
    this.rootView = rootView;
    this.arrivedSwipeButton = arrivedSwipeButton;
    this.directionButton = directionButton;
    this.fabNextTask = fabNextTask;
    this.liveChatButton = liveChatButton;
    this.mapFragment = mapFragment;
    this.orderNumberText = orderNumberText;
    this.restaurantAddressText = restaurantAddressText;
    this.restaurantNameText = restaurantNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnRouteToPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnRouteToPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent; when
    // attaching is asked for, addView does it.
    View root = inflater.inflate(R.layout.fragment_en_route_to_pick_up, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnRouteToPickUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if liveChatButton is absent, id already holds R.id.liveChatButton when the break
    // happens, and the later lookups never run.
    missingId: {
      id = R.id.arrivedSwipeButton;
      SlideToActView arrivedSwipeButton = rootView.findViewById(id);
      if (arrivedSwipeButton == null) {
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

      id = R.id.liveChatButton;
      MaterialButton liveChatButton = rootView.findViewById(id);
      if (liveChatButton == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = rootView.findViewById(id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = rootView.findViewById(id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.restaurantAddressText;
      TextView restaurantAddressText = rootView.findViewById(id);
      if (restaurantAddressText == null) {
        break missingId;
      }

      id = R.id.restaurantNameText;
      TextView restaurantNameText = rootView.findViewById(id);
      if (restaurantNameText == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout.
      return new FragmentEnRouteToPickUpBinding((LinearLayout) rootView, arrivedSwipeButton,
          directionButton, fabNextTask, liveChatButton, mapFragment, orderNumberText,
          restaurantAddressText, restaurantNameText);
    }
    // Resolves the id to its resource name for the message; an id with no resource would throw
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

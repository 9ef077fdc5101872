/*
 * Ties the pending-order layout to typed references for six child views. inflate builds the tree
 * from R.layout.fragment_pending_order and passes its root to bind. Callers that inflated the tree
 * elsewhere call bind directly, so both paths run the same lookups. bind either returns an
 * instance whose final fields keep pointing at those views, or throws before any instance exists.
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

public final class FragmentPendingOrderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideToActView arrivedSwipeButton;

  @NonNull
  public final FloatingActionButton fabNextTask;

  @NonNull
  public final MaterialButton liveChatButton;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView tvWaitForRestaurentAcceptance;

  private FragmentPendingOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SlideToActView arrivedSwipeButton, @NonNull FloatingActionButton fabNextTask,
      @NonNull MaterialButton liveChatButton, @NonNull FragmentContainerView mapFragment,
      @NonNull TextView orderNumberText, @NonNull TextView tvWaitForRestaurentAcceptance) {
    this.rootView = rootView;
    this.arrivedSwipeButton = arrivedSwipeButton;
    this.fabNextTask = fabNextTask;
    this.liveChatButton = liveChatButton;
    this.mapFragment = mapFragment;
    this.orderNumberText = orderNumberText;
    this.tvWaitForRestaurentAcceptance = tvWaitForRestaurentAcceptance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent. The
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_pending_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up under rootView in a fixed order and stops at the first null. For example, if
   * orderNumberText is absent, the four earlier lookups succeed, id holds R.id.orderNumberText,
   * and the last lookup never runs.
   */
  @NonNull
  public static FragmentPendingOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.arrived_swipe_button;
      SlideToActView arrivedSwipeButton = rootView.findViewById(id);
      if (arrivedSwipeButton == null) {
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

      id = R.id.map_fragment;
      FragmentContainerView mapFragment = rootView.findViewById(id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = rootView.findViewById(id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.tv_wait_for_restaurent_acceptance;
      TextView tvWaitForRestaurentAcceptance = rootView.findViewById(id);
      if (tvWaitForRestaurentAcceptance == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException
      // here even when every lookup passed.
      return new FragmentPendingOrderBinding((LinearLayout) rootView, arrivedSwipeButton,
          fabNextTask, liveChatButton, mapFragment, orderNumberText, tvWaitForRestaurentAcceptance);
    }
    // Only the first missing id is reported. In that example getResourceName renders it as
    // package:id/orderNumberText, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

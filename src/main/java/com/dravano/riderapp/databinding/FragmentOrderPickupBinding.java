/*
 * Inflates the fragment_order_pickup layout and binds a SlideToActView, a TabLayout, its
 * LinearLayout container and a ViewPager2, with a LinearLayout as the root. Both inflate overloads
 * end in bind. bind checks the four ids in a fixed order and builds the holder only if every one
 * resolves; otherwise it throws naming the first missing id.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravano.riderapp.R;
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOrderPickupBinding implements ViewBinding {
  /**
   * This root has a different type from the other bindings here. bind casts the view it receives
   * to LinearLayout, so binding a view of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideToActView pickedUpSwipeButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  @NonNull
  public final ViewPager2 viewPagerOrders;

  /**
   * The constructor is private, so only bind creates instances, and bind has already proven each
   * argument non-null.
   */
  private FragmentOrderPickupBinding(@NonNull LinearLayout rootView,
      @NonNull SlideToActView pickedUpSwipeButton, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout tabLayoutContainer, @NonNull ViewPager2 viewPagerOrders) {
    this.rootView = rootView;
    this.pickedUpSwipeButton = pickedUpSwipeButton;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewPagerOrders = viewPagerOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params without
    // attaching the view. A true flag then adds the view explicitly, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPickupBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was last looked up.
    int id;
    // Example: if picked_up_swipe_button and tab_layout are present but tab_layout_container is
    // not, the break leaves id at R.id.tab_layout_container, and the message names it.
    // viewPagerOrders is then never looked up.
    missingId: {
      id = R.id.picked_up_swipe_button;
      SlideToActView pickedUpSwipeButton = rootView.findViewById(id);
      if (pickedUpSwipeButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      LinearLayout tabLayoutContainer = rootView.findViewById(id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.viewPagerOrders;
      ViewPager2 viewPagerOrders = rootView.findViewById(id);
      if (viewPagerOrders == null) {
        break missingId;
      }

      // All four lookups succeeded by this point, so every field of the new holder refers to a
      // real view.
      return new FragmentOrderPickupBinding((LinearLayout) rootView, pickedUpSwipeButton, tabLayout,
          tabLayoutContainer, viewPagerOrders);
    }
    // The numeric id is converted to its resource name so the exception identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_slide_after_pickup layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind, which can also be called on a root inflated
 * elsewhere. bind finds each child by id and throws a NullPointerException naming the first id it
 * cannot find. Only after every lookup succeeds is the object built, and its fields are final from
 * then on.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravano.riderapp.R;
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSlideAfterPickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlideToActView pickedUpSwipeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabLayoutContainer;

  @NonNull
  public final ViewPager2 viewPagerOrders;

  /**
   * Private so that instances only come out of bind, after every argument has been found.
   */
  private FragmentSlideAfterPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlideToActView pickedUpSwipeButton, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout tabLayoutContainer,
      @NonNull ViewPager2 viewPagerOrders) {
    this.rootView = rootView;
    this.pickedUpSwipeButton = pickedUpSwipeButton;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewPagerOrders = viewPagerOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideAfterPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideAfterPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root, not
    // the parent; the parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_slide_after_pickup, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideAfterPickupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just searched, and
    // lookups run in field order, so if both pickedUpSwipeButton and progressBar are missing only
    // pickedUpSwipeButton is named.
    missingId: {
      id = R.id.pickedUpSwipeButton;
      SlideToActView pickedUpSwipeButton = rootView.findViewById(id);
      if (pickedUpSwipeButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutContainer;
      ConstraintLayout tabLayoutContainer = rootView.findViewById(id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.viewPagerOrders;
      ViewPager2 viewPagerOrders = rootView.findViewById(id);
      if (viewPagerOrders == null) {
        break missingId;
      }

      return new FragmentSlideAfterPickupBinding((ConstraintLayout) rootView, pickedUpSwipeButton,
          progressBar, tabLayout, tabLayoutContainer, viewPagerOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

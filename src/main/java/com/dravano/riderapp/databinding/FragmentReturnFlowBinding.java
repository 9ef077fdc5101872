/*
 * Binds the views of the return-flow layout into typed, final fields so callers can use them
 * without repeated lookups. Callers either call an inflate method, which inflates
 * R.layout.fragment_return_flow and hands the root to bind, or call bind directly on a root they
 * already have. bind looks up each of the twelve required views under that root and builds the
 * instance only when every lookup succeeds. The instance holds no other state, and getRoot returns
 * the same root that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentReturnFlowBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; bind casts it to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSpacing;

  @NonNull
  public final View centralSpacing;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView getDirectionsBtn;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final CardView orderNoLayout;

  @NonNull
  public final TextView orderNoTitleTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final CardView timeLeftLayout;

  @NonNull
  public final TextView timeLeftTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that instances come only from bind, which has already checked that none of the view
   * arguments is null.
   */
  private FragmentReturnFlowBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpacing,
      @NonNull View centralSpacing, @NonNull TextView descriptionTv,
      @NonNull ImageView getDirectionsBtn, @NonNull FragmentContainerView mapFragment,
      @NonNull CardView orderNoLayout, @NonNull TextView orderNoTitleTv, @NonNull TextView orderNoTv,
      @NonNull CardView timeLeftLayout, @NonNull TextView timeLeftTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.centralSpacing = centralSpacing;
    this.descriptionTv = descriptionTv;
    this.getDirectionsBtn = getDirectionsBtn;
    this.mapFragment = mapFragment;
    this.orderNoLayout = orderNoLayout;
    this.orderNoTitleTv = orderNoTitleTv;
    this.orderNoTv = orderNoTv;
    this.timeLeftLayout = timeLeftLayout;
    this.timeLeftTv = timeLeftTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attaching, so the inflater can give the root layout params
    // from the parent while attachment stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_return_flow, parent, false);
    if (attachToParent) {
      // Attaches only after inflation; the root is added as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnFlowBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID it just tried, so
    // the code after the block knows which view was missing without extra bookkeeping.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the first absent view
      // is reported even when several are absent.
      id = R.id.bottomSpacing;
      View bottomSpacing = rootView.findViewById(id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.centralSpacing;
      View centralSpacing = rootView.findViewById(id);
      if (centralSpacing == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.getDirectionsBtn;
      ImageView getDirectionsBtn = rootView.findViewById(id);
      if (getDirectionsBtn == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FragmentContainerView mapFragment = rootView.findViewById(id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.orderNoLayout;
      CardView orderNoLayout = rootView.findViewById(id);
      if (orderNoLayout == null) {
        break missingId;
      }

      id = R.id.orderNoTitleTv;
      TextView orderNoTitleTv = rootView.findViewById(id);
      if (orderNoTitleTv == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = rootView.findViewById(id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.timeLeftLayout;
      CardView timeLeftLayout = rootView.findViewById(id);
      if (timeLeftLayout == null) {
        break missingId;
      }

      id = R.id.time_left_tv;
      TextView timeLeftTv = rootView.findViewById(id);
      if (timeLeftTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if the root isn't a LinearLayout.
      return new FragmentReturnFlowBinding((LinearLayout) rootView, bottomSpacing, centralSpacing,
          descriptionTv, getDirectionsBtn, mapFragment, orderNoLayout, orderNoTitleTv, orderNoTv,
          timeLeftLayout, timeLeftTv, timeTv, titleTv);
    }
    // Turns the numeric ID left in id into its resource name of the form package:id/entry; for
    // example a missing orderNoLayout puts its entry name orderNoLayout into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

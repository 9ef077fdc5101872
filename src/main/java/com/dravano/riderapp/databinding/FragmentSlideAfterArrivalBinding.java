/*
 * Holds typed references to the views of the fragment_slide_after_arrival layout, rooted at a
 * ConstraintLayout. inflate builds the tree from that resource and passes it to bind, while bind
 * can also wrap a tree inflated elsewhere. Every view here is looked up directly with no nested
 * binding. The private constructor runs only after all lookups succeed, and the first missing id
 * is reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView;

public final class FragmentSlideAfterArrivalBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's root element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own SlideToActView widget; the cast in bind requires the layout to use that
   * exact class, or a subclass, under this id.
   */
  @NonNull
  public final SlideToActView arrivedSwipeButton;

  @NonNull
  public final View centralSpacing;

  @NonNull
  public final TextView customerAddressText;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final ImageView directionButton;

  @NonNull
  public final ImageView fabNextTask;

  @NonNull
  public final CardView instructionsLayout;

  @NonNull
  public final TextView instructionsTitleTv;

  @NonNull
  public final TextView instructionsTv;

  /**
   * Only the container view is bound here. A fragment hosted inside it has to be obtained through
   * a FragmentManager, not through this field.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final CardView mapLayout;

  @NonNull
  public final CardView orderNoLayout;

  @NonNull
  public final TextView orderNoTitleTv;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView timeLeftLayout;

  @NonNull
  public final TextView timeLeftTitleTv;

  @NonNull
  public final TextView timeLeftTv;

  /**
   * Private and called only by bind once all lookups have succeeded; each field simply takes the
   * argument of the same name.
   */
  private FragmentSlideAfterArrivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlideToActView arrivedSwipeButton, @NonNull View centralSpacing,
      @NonNull TextView customerAddressText, @NonNull TextView customerNameText,
      @NonNull ImageView directionButton, @NonNull ImageView fabNextTask,
      @NonNull CardView instructionsLayout, @NonNull TextView instructionsTitleTv,
      @NonNull TextView instructionsTv, @NonNull FragmentContainerView mapFragment,
      @NonNull CardView mapLayout, @NonNull CardView orderNoLayout,
      @NonNull TextView orderNoTitleTv, @NonNull TextView orderNumberText,
      @NonNull ProgressBar progressBar, @NonNull CardView timeLeftLayout,
      @NonNull TextView timeLeftTitleTv, @NonNull TextView timeLeftTv) {
    this.rootView = rootView;
    this.arrivedSwipeButton = arrivedSwipeButton;
    this.centralSpacing = centralSpacing;
    this.customerAddressText = customerAddressText;
    this.customerNameText = customerNameText;
    this.directionButton = directionButton;
    this.fabNextTask = fabNextTask;
    this.instructionsLayout = instructionsLayout;
    this.instructionsTitleTv = instructionsTitleTv;
    this.instructionsTv = instructionsTv;
    this.mapFragment = mapFragment;
    this.mapLayout = mapLayout;
    this.orderNoLayout = orderNoLayout;
    this.orderNoTitleTv = orderNoTitleTv;
    this.orderNumberText = orderNumberText;
    this.progressBar = progressBar;
    this.timeLeftLayout = timeLeftLayout;
    this.timeLeftTitleTv = timeLeftTitleTv;
    this.timeLeftTv = timeLeftTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideAfterArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so a supplied parent only supplies layout params, then attaches
   * manually; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentSlideAfterArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slide_after_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order, casting it to its field type. A
   * missing view stops the sequence at that point; a view of the wrong class raises a
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentSlideAfterArrivalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Every step sets id before calling findViewById, so a break leaves id equal to the view that
    // was not found. Example: with arrivedSwipeButton through directionButton present but
    // fabNextTask absent, id equals R.id.fabNextTask at the throw.
    missingId: {
      id = R.id.arrivedSwipeButton;
      SlideToActView arrivedSwipeButton = (SlideToActView) rootView.findViewById(id);
      if (arrivedSwipeButton == null) {
        break missingId;
      }

      id = R.id.centralSpacing;
      // No cast, so this id may refer to any view class.
      View centralSpacing = rootView.findViewById(id);
      if (centralSpacing == null) {
        break missingId;
      }

      id = R.id.customerAddressText;
      TextView customerAddressText = (TextView) rootView.findViewById(id);
      if (customerAddressText == null) {
        break missingId;
      }

      id = R.id.customerNameText;
      TextView customerNameText = (TextView) rootView.findViewById(id);
      if (customerNameText == null) {
        break missingId;
      }

      id = R.id.directionButton;
      ImageView directionButton = (ImageView) rootView.findViewById(id);
      if (directionButton == null) {
        break missingId;
      }

      id = R.id.fabNextTask;
      ImageView fabNextTask = (ImageView) rootView.findViewById(id);
      if (fabNextTask == null) {
        break missingId;
      }

      id = R.id.instructionsLayout;
      CardView instructionsLayout = (CardView) rootView.findViewById(id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.instructionsTitleTv;
      TextView instructionsTitleTv = (TextView) rootView.findViewById(id);
      if (instructionsTitleTv == null) {
        break missingId;
      }

      id = R.id.instructionsTv;
      TextView instructionsTv = (TextView) rootView.findViewById(id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      // Cast to FragmentContainerView, so the layout must declare this id with that class rather
      // than a plain container.
      FragmentContainerView mapFragment = (FragmentContainerView) rootView.findViewById(id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      CardView mapLayout = (CardView) rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.orderNoLayout;
      CardView orderNoLayout = (CardView) rootView.findViewById(id);
      if (orderNoLayout == null) {
        break missingId;
      }

      id = R.id.orderNoTitleTv;
      TextView orderNoTitleTv = (TextView) rootView.findViewById(id);
      if (orderNoTitleTv == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = (TextView) rootView.findViewById(id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timeLeftLayout;
      CardView timeLeftLayout = (CardView) rootView.findViewById(id);
      if (timeLeftLayout == null) {
        break missingId;
      }

      id = R.id.timeLeftTitleTv;
      TextView timeLeftTitleTv = (TextView) rootView.findViewById(id);
      if (timeLeftTitleTv == null) {
        break missingId;
      }

      id = R.id.timeLeftTv;
      TextView timeLeftTv = (TextView) rootView.findViewById(id);
      if (timeLeftTv == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the root is cast to ConstraintLayout
      // here, after the children were checked.
      return new FragmentSlideAfterArrivalBinding((ConstraintLayout) rootView, arrivedSwipeButton,
          centralSpacing, customerAddressText, customerNameText, directionButton, fabNextTask,
          instructionsLayout, instructionsTitleTv, instructionsTv, mapFragment, mapLayout,
          orderNoLayout, orderNoTitleTv, orderNumberText, progressBar, timeLeftLayout,
          timeLeftTitleTv, timeLeftTv);
    }
    // Converts the failing int id into a name of the form <package>:id/entry so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately, while binding, when a required view is absent, rather than leaving a null
    // field to break at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

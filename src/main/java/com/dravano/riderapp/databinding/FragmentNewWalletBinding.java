/*
 * Keeps typed references to the wallet screen's views. These are a tab strip with three tabs (all,
 * cash in, cash out), each made of a layout, a label and a bottom line, plus cards showing the
 * amount in hand, a cash details list and a progress bar. inflate builds the layout from its
 * resource and passes the root to bind. bind looks up all sixteen views in a fixed order and
 * builds the holder only if every one is found. Otherwise it throws, naming the first missing id.
 * The root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

/**
 * Tab parts are held as separate fields, so callers can switch a tab's label and bottom line on
 * their own without searching the tree again.
 */
public final class FragmentNewWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View allBottomLine;

  @NonNull
  public final ConstraintLayout allTabLayout;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final CardView amountInHandCv;

  @NonNull
  public final CardView amountInHandLayout;

  @NonNull
  public final TextView amountInHandTitleTv;

  @NonNull
  public final TextView amountInHandTv;

  @NonNull
  public final RecyclerView cashDetailsRv;

  @NonNull
  public final View cashInBottomLine;

  @NonNull
  public final ConstraintLayout cashInTabLayout;

  @NonNull
  public final TextView cashInTv;

  @NonNull
  public final View cashOutBottomLine;

  @NonNull
  public final ConstraintLayout cashOutTabLayout;

  @NonNull
  public final TextView cashOutTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout tabsLayout;

  /**
   * Private, so an instance exists only after bind has found all sixteen views.
   */
  private FragmentNewWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull View allBottomLine, @NonNull ConstraintLayout allTabLayout, @NonNull TextView allTv,
      @NonNull CardView amountInHandCv, @NonNull CardView amountInHandLayout,
      @NonNull TextView amountInHandTitleTv, @NonNull TextView amountInHandTv,
      @NonNull RecyclerView cashDetailsRv, @NonNull View cashInBottomLine,
      @NonNull ConstraintLayout cashInTabLayout, @NonNull TextView cashInTv,
      @NonNull View cashOutBottomLine, @NonNull ConstraintLayout cashOutTabLayout,
      @NonNull TextView cashOutTv, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout tabsLayout) {
    this.rootView = rootView;
    this.allBottomLine = allBottomLine;
    this.allTabLayout = allTabLayout;
    this.allTv = allTv;
    this.amountInHandCv = amountInHandCv;
    this.amountInHandLayout = amountInHandLayout;
    this.amountInHandTitleTv = amountInHandTitleTv;
    this.amountInHandTv = amountInHandTv;
    this.cashDetailsRv = cashDetailsRv;
    this.cashInBottomLine = cashInBottomLine;
    this.cashInTabLayout = cashInTabLayout;
    this.cashInTv = cashInTv;
    this.cashOutBottomLine = cashOutBottomLine;
    this.cashOutTabLayout = cashOutTabLayout;
    this.cashOutTv = cashOutTv;
    this.progressBar = progressBar;
    this.tabsLayout = tabsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; attaching is done below,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order of checks: all-tab parts, the two amount-in-hand cards and their texts, the list,
      // the cash-in and cash-out tab parts, the progress bar, then the tab strip. If allTv and
      // tabsLayout were both missing, the error would name allTv.
      id = R.id.allBottomLine;
      View allBottomLine = rootView.findViewById(id);
      if (allBottomLine == null) {
        break missingId;
      }

      id = R.id.allTabLayout;
      ConstraintLayout allTabLayout = rootView.findViewById(id);
      if (allTabLayout == null) {
        break missingId;
      }

      id = R.id.allTv;
      TextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.amountInHandCv;
      CardView amountInHandCv = rootView.findViewById(id);
      if (amountInHandCv == null) {
        break missingId;
      }

      // amountInHandCv and amountInHandLayout are both CardViews under different ids, and each
      // must be present on its own.
      id = R.id.amountInHandLayout;
      CardView amountInHandLayout = rootView.findViewById(id);
      if (amountInHandLayout == null) {
        break missingId;
      }

      id = R.id.amountInHandTitleTv;
      TextView amountInHandTitleTv = rootView.findViewById(id);
      if (amountInHandTitleTv == null) {
        break missingId;
      }

      id = R.id.amountInHandTv;
      TextView amountInHandTv = rootView.findViewById(id);
      if (amountInHandTv == null) {
        break missingId;
      }

      id = R.id.cashDetailsRv;
      RecyclerView cashDetailsRv = rootView.findViewById(id);
      if (cashDetailsRv == null) {
        break missingId;
      }

      // Each tab's bottom line is looked up as a plain View, so any view type with that id passes.
      id = R.id.cashInBottomLine;
      View cashInBottomLine = rootView.findViewById(id);
      if (cashInBottomLine == null) {
        break missingId;
      }

      id = R.id.cashInTabLayout;
      ConstraintLayout cashInTabLayout = rootView.findViewById(id);
      if (cashInTabLayout == null) {
        break missingId;
      }

      id = R.id.cashInTv;
      TextView cashInTv = rootView.findViewById(id);
      if (cashInTv == null) {
        break missingId;
      }

      id = R.id.cashOutBottomLine;
      View cashOutBottomLine = rootView.findViewById(id);
      if (cashOutBottomLine == null) {
        break missingId;
      }

      id = R.id.cashOutTabLayout;
      ConstraintLayout cashOutTabLayout = rootView.findViewById(id);
      if (cashOutTabLayout == null) {
        break missingId;
      }

      id = R.id.cashOutTv;
      TextView cashOutTv = rootView.findViewById(id);
      if (cashOutTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // tabsLayout is checked last, after the tabs it holds, so a missing tab part is reported
      // before a missing tab strip.
      id = R.id.tabsLayout;
      ConstraintLayout tabsLayout = rootView.findViewById(id);
      if (tabsLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentNewWalletBinding((ConstraintLayout) rootView, allBottomLine, allTabLayout,
          allTv, amountInHandCv, amountInHandLayout, amountInHandTitleTv, amountInHandTv,
          cashDetailsRv, cashInBottomLine, cashInTabLayout, cashInTv, cashOutBottomLine,
          cashOutTabLayout, cashOutTv, progressBar, tabsLayout);
    }
    // id still holds the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract: bind never returns a holder with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

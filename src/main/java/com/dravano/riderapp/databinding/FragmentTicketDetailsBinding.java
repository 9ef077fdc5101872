/*
 * Gives typed access to the ticket details layout: a SwipeRefreshLayout root with a barrier, two
 * guidelines, four text views (one a MaterialTextView), a RecyclerView, a ProgressBar and an
 * included comment input section. bind checks each id in turn and throws a NullPointerException
 * naming the first missing one. The included section is found as a plain View and handed to
 * LayoutCommentInputBinding.bind, whose result is kept as a nested binding. Both inflate methods
 * end in bind, and the finished object's fields never change.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Guideline guidelineVertical30;

  @NonNull
  public final Guideline guidelineVertical70;

  /**
   * Nested binding for the included section; its views are reached through this field rather than
   * as direct fields here.
   */
  @NonNull
  public final LayoutCommentInputBinding layoutCommentInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srlTicketDetails;

  @NonNull
  public final MaterialTextView tvErrorMsg;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTicketNumber;

  private FragmentTicketDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Barrier barrierHeader, @NonNull Guideline guidelineVertical30,
      @NonNull Guideline guidelineVertical70, @NonNull LayoutCommentInputBinding layoutCommentInput,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout srlTicketDetails, @NonNull MaterialTextView tvErrorMsg,
      @NonNull TextView tvStatus, @NonNull TextView tvTag, @NonNull TextView tvTicketNumber) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.guidelineVertical30 = guidelineVertical30;
    this.guidelineVertical70 = guidelineVertical70;
    this.layoutCommentInput = layoutCommentInput;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.srlTicketDetails = srlTicketDetails;
    this.tvErrorMsg = tvErrorMsg;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTicketNumber = tvTicketNumber;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method returns the layout's root rather than the parent, and
    // addView below does the attaching; a true flag with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Resource ids use underscores while fields use camel case, so barrier_header becomes
      // barrierHeader; search by the id form when looking in the layout file.
      id = R.id.barrier_header;
      Barrier barrierHeader = rootView.findViewById(id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_30;
      Guideline guidelineVertical30 = rootView.findViewById(id);
      if (guidelineVertical30 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_70;
      Guideline guidelineVertical70 = rootView.findViewById(id);
      if (guidelineVertical70 == null) {
        break missingId;
      }

      id = R.id.layout_comment_input;
      // Looked up as a plain View because only its id is checked here; the nested bind below then
      // does its own lookups inside it, and anything it throws leaves this method before the later
      // ids are checked.
      View layoutCommentInput = rootView.findViewById(id);
      if (layoutCommentInput == null) {
        break missingId;
      }
      LayoutCommentInputBinding binding_layoutCommentInput = LayoutCommentInputBinding.bind(layoutCommentInput);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup, and the cast happens before the last four ids
      // are checked, so a root of the wrong class fails with ClassCastException even if those
      // views are missing.
      SwipeRefreshLayout srlTicketDetails = (SwipeRefreshLayout) rootView;

      id = R.id.tvErrorMsg;
      MaterialTextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      TextView tvTicketNumber = rootView.findViewById(id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      return new FragmentTicketDetailsBinding((SwipeRefreshLayout) rootView, barrierHeader,
          guidelineVertical30, guidelineVertical70, binding_layoutCommentInput, progressBar,
          recyclerView, srlTicketDetails, tvErrorMsg, tvStatus, tvTag, tvTicketNumber);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item layout for a ticket comment: a divider, a bubble image, the comment text, two date
 * texts, a name text and a guideline. Both inflate overloads pass the view tree to bind, which
 * looks up the seven children in field order and throws on the first id it cannot find. The
 * returned binding holds only final references; callers fill the texts and the image through its
 * public fields.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class LayoutTicketCommentRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDatePrimary;

  @NonNull
  public final TextView tvDateSecondary;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Guideline verticalGuideline25;

  private LayoutTicketCommentRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivBubble, @NonNull TextView tvComment,
      @NonNull TextView tvDatePrimary, @NonNull TextView tvDateSecondary, @NonNull TextView tvName,
      @NonNull Guideline verticalGuideline25) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBubble = ivBubble;
    this.tvComment = tvComment;
    this.tvDatePrimary = tvDatePrimary;
    this.tvDateSecondary = tvDateSecondary;
    this.tvName = tvName;
    this.verticalGuideline25 = verticalGuideline25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from its XML are dropped.
   */
  @NonNull
  public static LayoutTicketCommentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketCommentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params that match that
    // parent but leaves attaching to the caller. A RecyclerView adapter needs this, since it adds
    // item views itself.
    View root = inflater.inflate(R.layout.layout_ticket_comment_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketCommentRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // Looked up as a plain View, so any widget type under the divider id passes.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_bubble;
      ImageView ivBubble = rootView.findViewById(id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date_primary;
      TextView tvDatePrimary = rootView.findViewById(id);
      if (tvDatePrimary == null) {
        break missingId;
      }

      id = R.id.tv_date_secondary;
      TextView tvDateSecondary = rootView.findViewById(id);
      if (tvDateSecondary == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_25;
      Guideline verticalGuideline25 = rootView.findViewById(id);
      if (verticalGuideline25 == null) {
        break missingId;
      }

      // All seven children exist at this point; the root must also be a ConstraintLayout or the
      // cast throws.
      return new LayoutTicketCommentRecyclerItemBinding((ConstraintLayout) rootView, divider,
          ivBubble, tvComment, tvDatePrimary, tvDateSecondary, tvName, verticalGuideline25);
    }
    // For example, with tv_date_primary present but tv_date_secondary missing, id is
    // R.id.tv_date_secondary and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

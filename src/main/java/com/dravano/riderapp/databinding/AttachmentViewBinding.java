/*
 * Binds an attachment section: a plus-card container, an attachment icon and label, and a
 * RecyclerView that lists the attached items. The plus-card container is a ConstraintLayout that
 * can receive clicks. The inflate overloads differ only in whether a parent supplies layout params
 * and receives the view. All of them end in bind, which requires the four children and returns
 * them as final fields. A missing child raises a NullPointerException carrying its resource name,
 * so a layout edit that drops or renames an id fails at bind time rather than at first use.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

/**
 * Both rootView and cardAttachPlus are ConstraintLayouts, but they are different views: the root
 * is the whole section, and cardAttachPlus is a child found by id.
 */
public final class AttachmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardAttachPlus;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextView tvAttachment;

  private AttachmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardAttachPlus, @NonNull AppCompatImageView ivAttachment,
      @NonNull RecyclerView rvAttachments, @NonNull TextView tvAttachment) {
    this.rootView = rootView;
    this.cardAttachPlus = cardAttachPlus;
    this.ivAttachment = ivAttachment;
    this.rvAttachments = rvAttachments;
    this.tvAttachment = tvAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by inflate itself; the following branch adds it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Checks run in field order: cardAttachPlus, ivAttachment, rvAttachments, tvAttachment. If,
    // say, the first two exist and rvAttachments does not, the error names rvAttachments.
    missingId: {
      id = R.id.cardAttachPlus;
      ConstraintLayout cardAttachPlus = rootView.findViewById(R.id.cardAttachPlus);
      if (cardAttachPlus == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = rootView.findViewById(R.id.ivAttachment);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      // Only the RecyclerView widget is fetched; its adapter and layout manager must be set by the
      // code using the binding.
      RecyclerView rvAttachments = rootView.findViewById(R.id.rvAttachments);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = rootView.findViewById(R.id.tvAttachment);
      if (tvAttachment == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new AttachmentViewBinding((ConstraintLayout) rootView, cardAttachPlus, ivAttachment,
          rvAttachments, tvAttachment);
    }
    // The id left from the last assignment before the break becomes the readable name in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one attachment tile: a MaterialCardView showing an attachment image and a delete icon. It
 * is likely used per item in a list such as the one in the attachment view. inflate always creates
 * the tile detached and then calls bind, which checks the two images. The card itself is taken
 * from the root rather than looked up.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.card.MaterialCardView;

/**
 * rootView and attachmentCard end up as the same MaterialCardView object, so either reference
 * changes the same card.
 */
public final class AttachmentItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView attachmentCard;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivDelete;

  private AttachmentItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView attachmentCard, @NonNull ImageView ivAttachment,
      @NonNull AppCompatImageView ivDelete) {
    this.rootView = rootView;
    this.attachmentCard = attachmentCard;
    this.ivAttachment = ivAttachment;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets a RecyclerView-style parent supply layout params without the
    // tile being attached twice.
    View root = inflater.inflate(R.layout.attachment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentItemViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The card is the root itself, so no id lookup is needed for it. A root of another type
      // throws ClassCastException here, before any id is checked.
      MaterialCardView attachmentCard = (MaterialCardView) rootView;

      // id is assigned only from this point, so every break below leaves it set to a looked-up id.
      id = R.id.ivAttachment;
      ImageView ivAttachment = rootView.findViewById(R.id.ivAttachment);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = rootView.findViewById(R.id.ivDelete);
      if (ivDelete == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as attachmentCard.
      return new AttachmentItemViewBinding((MaterialCardView) rootView, attachmentCard,
          ivAttachment, ivDelete);
    }
    // Reports ivAttachment or ivDelete, whichever was first found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a single-MaterialTextView layout used for chat spinner items. bind needs no id lookups
 * because the text view is the root. It rejects null with a NullPointerException and returns a
 * holder whose root and tvTitle fields refer to the same view.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each inflate call builds a new text view and a new holder, so a spinner adapter can create one
 * per row.
 */
public final class ChatSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvTitle;

  private ChatSpinnerItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the parent only supplies layout params, which suits an
    // adapter's getView or getDropDownView parent.
    View root = inflater.inflate(R.layout.chat_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSpinnerItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the parameter name, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root, rather than finding a child, is the only binding step; it throws
    // ClassCastException for a root of another class.
    MaterialTextView tvTitle = (MaterialTextView) rootView;

    return new ChatSpinnerItemBinding((MaterialTextView) rootView, tvTitle);
  }
}

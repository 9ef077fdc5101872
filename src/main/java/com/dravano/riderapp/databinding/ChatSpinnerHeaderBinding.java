/*
 * Binds a layout whose only view is a MaterialTextView, used as a chat spinner's header. There are
 * no children to look up, so bind only checks for null and casts the root. The same object is then
 * exposed both as the root and as tvTitle.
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

public final class ChatSpinnerHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvTitle;

  private ChatSpinnerHeaderBinding(@NonNull MaterialTextView rootView,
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
  public static ChatSpinnerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSpinnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_spinner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSpinnerHeaderBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so it is checked before the cast, and
    // the exception names the parameter rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; a root of another class throws ClassCastException here.
    MaterialTextView tvTitle = (MaterialTextView) rootView;

    // The root and tvTitle are the same view, so setting text through either one changes the
    // single MaterialTextView.
    return new ChatSpinnerHeaderBinding((MaterialTextView) rootView, tvTitle);
  }
}

/*
 * Holds typed references for the chat support screen: a ConstraintLayout root with a done button,
 * three spinners and an embedded ChatWindowView. Both inflate methods end in bind, which looks up
 * the five views by id. It then either returns a complete instance or throws, naming the first id
 * it could not find. The lookups happen once, so callers read the public fields instead of
 * searching the view tree again.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.livechatinc.inappchat.ChatWindowView;

public final class FragmentChatSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final AppCompatSpinner dropdownLiveIssues;

  @NonNull
  public final AppCompatSpinner dropdownNonLiveIssues;

  @NonNull
  public final AppCompatSpinner dropdownSubIssues;

  /**
   * The local in bind has this concrete type, so if the view under embeddedChatWindow is of an
   * unrelated class, the assignment fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final ChatWindowView embeddedChatWindow;

  private FragmentChatSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDone, @NonNull AppCompatSpinner dropdownLiveIssues,
      @NonNull AppCompatSpinner dropdownNonLiveIssues,
      @NonNull AppCompatSpinner dropdownSubIssues, @NonNull ChatWindowView embeddedChatWindow) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.dropdownLiveIssues = dropdownLiveIssues;
    this.dropdownNonLiveIssues = dropdownNonLiveIssues;
    this.dropdownSubIssues = dropdownSubIssues;
    this.embeddedChatWindow = embeddedChatWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because inflating with attach set returns
    // the parent instead of the new root, and bind needs the root. Attachment is done separately,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSupportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.button_done;
      MaterialButton buttonDone = rootView.findViewById(id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.dropdown_live_issues;
      AppCompatSpinner dropdownLiveIssues = rootView.findViewById(id);
      if (dropdownLiveIssues == null) {
        break missingId;
      }

      id = R.id.dropdown_non_live_issues;
      AppCompatSpinner dropdownNonLiveIssues = rootView.findViewById(id);
      if (dropdownNonLiveIssues == null) {
        break missingId;
      }

      id = R.id.dropdown_sub_issues;
      AppCompatSpinner dropdownSubIssues = rootView.findViewById(id);
      if (dropdownSubIssues == null) {
        break missingId;
      }

      // This id is camelCase, unlike the others, and must match the layout name exactly. It is
      // checked last, so it is reported only when the four views before it were all found.
      id = R.id.embeddedChatWindow;
      ChatWindowView embeddedChatWindow = rootView.findViewById(id);
      if (embeddedChatWindow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentChatSupportBinding((ConstraintLayout) rootView, buttonDone,
          dropdownLiveIssues, dropdownNonLiveIssues, dropdownSubIssues, embeddedChatWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

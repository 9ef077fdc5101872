/*
 * Binds the two buttons of the fragment_refer_friend layout to final fields under a LinearLayout
 * root. inflate builds the view and calls bind. bind looks up both ids, throws naming the first
 * one missing, and otherwise creates the binding.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentReferFriendBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind, so getRoot returns a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton copyUniqueCodeButton;

  @NonNull
  public final MaterialButton shareUniqueCodeButton;

  private FragmentReferFriendBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton copyUniqueCodeButton,
      @NonNull MaterialButton shareUniqueCodeButton) {
    this.rootView = rootView;
    this.copyUniqueCodeButton = copyUniqueCodeButton;
    this.shareUniqueCodeButton = shareUniqueCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching inside this method, so bind always gets the inflated
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_refer_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferFriendBinding bind(@NonNull View rootView) {
    int id;
    // If copy_unique_code_button is absent, the block exits before share_unique_code_button is
    // checked, and only the first is reported.
    missingId: {
      id = R.id.copy_unique_code_button;
      MaterialButton copyUniqueCodeButton = rootView.findViewById(id);
      if (copyUniqueCodeButton == null) {
        break missingId;
      }

      id = R.id.share_unique_code_button;
      MaterialButton shareUniqueCodeButton = rootView.findViewById(id);
      if (shareUniqueCodeButton == null) {
        break missingId;
      }

      return new FragmentReferFriendBinding((LinearLayout) rootView, copyUniqueCodeButton,
          shareUniqueCodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

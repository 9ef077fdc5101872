/*
 * Finds the navigation drawer's views by id and keeps them as typed fields: ten Material buttons,
 * a circular user image and a user name text. inflate builds the layout and hands its root to
 * bind. bind checks each view in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. The root has to be a LinearLayout, since bind casts it to that type
 * and getRoot returns it as one. The constructor is private, so instances are only made through
 * bind.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and assigned once in the constructor, so a holder keeps exactly the views it
 * was bound with.
 */
public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFaq;

  @NonNull
  public final MaterialButton btnReferFriend;

  @NonNull
  public final MaterialButton equipmentSelectionButton;

  @NonNull
  public final MaterialButton expensesButton;

  @NonNull
  public final MaterialButton insuranceButton;

  @NonNull
  public final MaterialButton myLeavesButton;

  @NonNull
  public final MaterialButton performanceButton;

  @NonNull
  public final MaterialButton settingsButton;

  @NonNull
  public final MaterialButton shiftSchedulingButton;

  @NonNull
  public final CircleImageView userImageView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final MaterialButton whistleBlowerButton;

  /**
   * Private, so every instance comes through bind after each of the twelve views has been checked
   * non-null.
   */
  private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFaq, @NonNull MaterialButton btnReferFriend,
      @NonNull MaterialButton equipmentSelectionButton, @NonNull MaterialButton expensesButton,
      @NonNull MaterialButton insuranceButton, @NonNull MaterialButton myLeavesButton,
      @NonNull MaterialButton performanceButton, @NonNull MaterialButton settingsButton,
      @NonNull MaterialButton shiftSchedulingButton, @NonNull CircleImageView userImageView,
      @NonNull TextView userNameView, @NonNull MaterialButton whistleBlowerButton) {
    this.rootView = rootView;
    this.btnFaq = btnFaq;
    this.btnReferFriend = btnReferFriend;
    this.equipmentSelectionButton = equipmentSelectionButton;
    this.expensesButton = expensesButton;
    this.insuranceButton = insuranceButton;
    this.myLeavesButton = myLeavesButton;
    this.performanceButton = performanceButton;
    this.settingsButton = settingsButton;
    this.shiftSchedulingButton = shiftSchedulingButton;
    this.userImageView = userImageView;
    this.userNameView = userNameView;
    this.whistleBlowerButton = whistleBlowerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it; attaching is
    // done separately below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow a fixed order: if both btnFaq and userNameView were missing, the error
      // would name btnFaq, the first one checked.
      id = R.id.btnFaq;
      MaterialButton btnFaq = rootView.findViewById(id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btnReferFriend;
      MaterialButton btnReferFriend = rootView.findViewById(id);
      if (btnReferFriend == null) {
        break missingId;
      }

      id = R.id.equipmentSelectionButton;
      MaterialButton equipmentSelectionButton = rootView.findViewById(id);
      if (equipmentSelectionButton == null) {
        break missingId;
      }

      id = R.id.expensesButton;
      MaterialButton expensesButton = rootView.findViewById(id);
      if (expensesButton == null) {
        break missingId;
      }

      id = R.id.insuranceButton;
      MaterialButton insuranceButton = rootView.findViewById(id);
      if (insuranceButton == null) {
        break missingId;
      }

      id = R.id.myLeavesButton;
      MaterialButton myLeavesButton = rootView.findViewById(id);
      if (myLeavesButton == null) {
        break missingId;
      }

      id = R.id.performanceButton;
      MaterialButton performanceButton = rootView.findViewById(id);
      if (performanceButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      MaterialButton settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.shiftSchedulingButton;
      MaterialButton shiftSchedulingButton = rootView.findViewById(id);
      if (shiftSchedulingButton == null) {
        break missingId;
      }

      // The user image is a CircleImageView, so the view with this id must be of that type for the
      // assignment to hold.
      id = R.id.userImageView;
      CircleImageView userImageView = rootView.findViewById(id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      TextView userNameView = rootView.findViewById(id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.whistleBlowerButton;
      MaterialButton whistleBlowerButton = rootView.findViewById(id);
      if (whistleBlowerButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentNavigationDrawerBinding((LinearLayout) rootView, btnFaq, btnReferFriend,
          equipmentSelectionButton, expensesButton, insuranceButton, myLeavesButton,
          performanceButton, settingsButton, shiftSchedulingButton, userImageView, userNameView,
          whistleBlowerButton);
    }
    // id still holds the failed lookup, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull fields true: bind never returns a holder with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

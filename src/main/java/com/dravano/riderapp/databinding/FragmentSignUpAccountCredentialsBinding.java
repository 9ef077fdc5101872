/*
 * Binds the sign-up account-credentials layout under a LinearLayout root: eight CustomInputView
 * fields, two spinners, a ConstraintLayout Group, an image view, a text view, two MaterialButtons
 * and a nested toolbar binding. inflate creates the root from
 * R.layout.fragment_sign_up_account_credentials and hands it to bind. bind looks up every view in
 * a fixed order; the toolbar is found as a plain View and wrapped by LayoutToolbarBinding.bind
 * before the remaining lookups continue. A binding is returned only when all lookups succeed;
 * otherwise it throws naming the first missing ID.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.dravano.riderapp.view.widgets.CustomInputView;
import com.google.android.material.button.MaterialButton;

public final class FragmentSignUpAccountCredentialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomInputView ciConfirmUserPin;

  @NonNull
  public final CustomInputView ciEmail;

  @NonNull
  public final CustomInputView ciEwalletNumber;

  @NonNull
  public final CustomInputView ciNoOfChilds;

  @NonNull
  public final CustomInputView ciPhoneNumber;

  @NonNull
  public final CustomInputView ciSpouseDob;

  @NonNull
  public final CustomInputView ciSpouseName;

  @NonNull
  public final CustomInputView ciUserPin;

  @NonNull
  public final MaterialButton continueToShift;

  @NonNull
  public final AppCompatSpinner eWalletTypes;

  /**
   * A ConstraintLayout Group; it is looked up like any other view, so the layout must declare it
   * with group_relationship or bind throws.
   */
  @NonNull
  public final Group groupRelationship;

  @NonNull
  public final ImageView phoneNumberVerifiedView;

  @NonNull
  public final AppCompatSpinner relationshipStatus;

  /**
   * Holds the nested binding, not the toolbar's root view; the toolbar's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarView;

  @NonNull
  public final AppCompatTextView tvEnterPassword;

  @NonNull
  public final MaterialButton verifyPhoneNumberButton;

  /**
   * Takes the toolbar as a LayoutToolbarBinding already built by bind, so construction never looks
   * up views itself.
   */
  private FragmentSignUpAccountCredentialsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomInputView ciConfirmUserPin, @NonNull CustomInputView ciEmail,
      @NonNull CustomInputView ciEwalletNumber, @NonNull CustomInputView ciNoOfChilds,
      @NonNull CustomInputView ciPhoneNumber, @NonNull CustomInputView ciSpouseDob,
      @NonNull CustomInputView ciSpouseName, @NonNull CustomInputView ciUserPin,
      @NonNull MaterialButton continueToShift, @NonNull AppCompatSpinner eWalletTypes,
      @NonNull Group groupRelationship, @NonNull ImageView phoneNumberVerifiedView,
      @NonNull AppCompatSpinner relationshipStatus, @NonNull LayoutToolbarBinding toolbarView,
      @NonNull AppCompatTextView tvEnterPassword,
      @NonNull MaterialButton verifyPhoneNumberButton) {
    this.rootView = rootView;
    this.ciConfirmUserPin = ciConfirmUserPin;
    this.ciEmail = ciEmail;
    this.ciEwalletNumber = ciEwalletNumber;
    this.ciNoOfChilds = ciNoOfChilds;
    this.ciPhoneNumber = ciPhoneNumber;
    this.ciSpouseDob = ciSpouseDob;
    this.ciSpouseName = ciSpouseName;
    this.ciUserPin = ciUserPin;
    this.continueToShift = continueToShift;
    this.eWalletTypes = eWalletTypes;
    this.groupRelationship = groupRelationship;
    this.phoneNumberVerifiedView = phoneNumberVerifiedView;
    this.relationshipStatus = relationshipStatus;
    this.toolbarView = toolbarView;
    this.tvEnterPassword = tvEnterPassword;
    this.verifyPhoneNumberButton = verifyPhoneNumberButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpAccountCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpAccountCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching is done below, so bind runs on the
    // inflated root itself whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_sign_up_account_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpAccountCredentialsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks with id still holding the ID just tried, so the
    // shared error path after the block can name it.
    missingId: {
      // Lookups go in this order and stop at the first null; for a layout missing both ciEmail and
      // tvEnterPassword, the error names ciEmail.
      id = R.id.ciConfirmUserPin;
      CustomInputView ciConfirmUserPin = rootView.findViewById(id);
      if (ciConfirmUserPin == null) {
        break missingId;
      }

      id = R.id.ciEmail;
      CustomInputView ciEmail = rootView.findViewById(id);
      if (ciEmail == null) {
        break missingId;
      }

      id = R.id.ciEwalletNumber;
      CustomInputView ciEwalletNumber = rootView.findViewById(id);
      if (ciEwalletNumber == null) {
        break missingId;
      }

      id = R.id.ciNoOfChilds;
      CustomInputView ciNoOfChilds = rootView.findViewById(id);
      if (ciNoOfChilds == null) {
        break missingId;
      }

      id = R.id.ciPhoneNumber;
      CustomInputView ciPhoneNumber = rootView.findViewById(id);
      if (ciPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ciSpouseDob;
      CustomInputView ciSpouseDob = rootView.findViewById(id);
      if (ciSpouseDob == null) {
        break missingId;
      }

      id = R.id.ciSpouseName;
      CustomInputView ciSpouseName = rootView.findViewById(id);
      if (ciSpouseName == null) {
        break missingId;
      }

      id = R.id.ciUserPin;
      CustomInputView ciUserPin = rootView.findViewById(id);
      if (ciUserPin == null) {
        break missingId;
      }

      id = R.id.continueToShift;
      MaterialButton continueToShift = rootView.findViewById(id);
      if (continueToShift == null) {
        break missingId;
      }

      id = R.id.eWalletTypes;
      AppCompatSpinner eWalletTypes = rootView.findViewById(id);
      if (eWalletTypes == null) {
        break missingId;
      }

      id = R.id.group_relationship;
      Group groupRelationship = rootView.findViewById(id);
      if (groupRelationship == null) {
        break missingId;
      }

      id = R.id.phone_number_verified_view;
      ImageView phoneNumberVerifiedView = rootView.findViewById(id);
      if (phoneNumberVerifiedView == null) {
        break missingId;
      }

      id = R.id.relationship_status;
      AppCompatSpinner relationshipStatus = rootView.findViewById(id);
      if (relationshipStatus == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // Looked up as a plain View because its children are bound separately by
      // LayoutToolbarBinding.bind below.
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // Hands the view found by toolbarView to LayoutToolbarBinding.bind; this runs before
      // tvEnterPassword and verify_phone_number_button are checked.
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      id = R.id.tvEnterPassword;
      AppCompatTextView tvEnterPassword = rootView.findViewById(id);
      if (tvEnterPassword == null) {
        break missingId;
      }

      id = R.id.verify_phone_number_button;
      MaterialButton verifyPhoneNumberButton = rootView.findViewById(id);
      if (verifyPhoneNumberButton == null) {
        break missingId;
      }

      // Reached only when every lookup, the toolbar included, produced a non-null result; the root
      // must be a LinearLayout for the cast to succeed.
      return new FragmentSignUpAccountCredentialsBinding((LinearLayout) rootView, ciConfirmUserPin,
          ciEmail, ciEwalletNumber, ciNoOfChilds, ciPhoneNumber, ciSpouseDob, ciSpouseName,
          ciUserPin, continueToShift, eWalletTypes, groupRelationship, phoneNumberVerifiedView,
          relationshipStatus, binding_toolbarView, tvEnterPassword, verifyPhoneNumberButton);
    }
    // Converts the ID left in id into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

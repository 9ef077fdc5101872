/*
 * Holds typed references to the views of the fragment_sign_up_upload_cnic layout, so callers reach
 * them as fields instead of repeating lookups. An instance comes from inflate, which builds the
 * view tree from the layout resource and hands its root to bind, or from bind called directly on a
 * tree that already exists. bind resolves each id under the root and wraps the toolbar subtree in
 * its own LayoutToolbarBinding. Only then does it run the private constructor, so an instance it
 * returns never holds a null field. A missing id stops the process with a NullPointerException
 * that names the resource.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances do not change after creation: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentSignUpUploadCnicBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to LinearLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apKiDiGaiMaloomatTv;

  @NonNull
  public final View centralSpacing;

  @NonNull
  public final EditText cnicEt;

  @NonNull
  public final TextView cnicTitleTv;

  @NonNull
  public final EditText eWalletNumberEt;

  @NonNull
  public final TextView eWalletNumberTitleTv;

  @NonNull
  public final TextView eWalletTitleTv;

  @NonNull
  public final AppCompatSpinner eWalletTypeSpinner;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ImageView peecheKiTasweerEditIconIv;

  @NonNull
  public final ImageView peecheKiTasweerIv;

  @NonNull
  public final CardView peecheKiTasweerLayout;

  @NonNull
  public final ImageView peecheKiTasweerPlusIv;

  @NonNull
  public final TextView peecheKiTasweerTv;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final TextView phoneNumberTitleTv;

  @NonNull
  public final ImageView samneKiTasweerEditIconIv;

  @NonNull
  public final ImageView samneKiTasweerIv;

  @NonNull
  public final CardView samneKiTasweerLayout;

  @NonNull
  public final ImageView samneKiTasweerPlusIv;

  @NonNull
  public final TextView samneKiTasweerTv;

  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final ProgressBar signUpProgress;

  @NonNull
  public final ImageView tickIcon;

  /**
   * Holds a nested binding for the toolbar subtree rather than the toolbar View itself; the
   * toolbar's children are reached through that object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarView;

  @NonNull
  public final TextView uploadCnicTv;

  @NonNull
  public final TextView uploadPhotoTv;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * each argument is stored unchanged in the field of the same name.
   */
  private FragmentSignUpUploadCnicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView apKiDiGaiMaloomatTv, @NonNull View centralSpacing, @NonNull EditText cnicEt,
      @NonNull TextView cnicTitleTv, @NonNull EditText eWalletNumberEt,
      @NonNull TextView eWalletNumberTitleTv, @NonNull TextView eWalletTitleTv,
      @NonNull AppCompatSpinner eWalletTypeSpinner, @NonNull MaterialButton nextButton,
      @NonNull ImageView peecheKiTasweerEditIconIv, @NonNull ImageView peecheKiTasweerIv,
      @NonNull CardView peecheKiTasweerLayout, @NonNull ImageView peecheKiTasweerPlusIv,
      @NonNull TextView peecheKiTasweerTv, @NonNull EditText phoneNumberEt,
      @NonNull TextView phoneNumberTitleTv, @NonNull ImageView samneKiTasweerEditIconIv,
      @NonNull ImageView samneKiTasweerIv, @NonNull CardView samneKiTasweerLayout,
      @NonNull ImageView samneKiTasweerPlusIv, @NonNull TextView samneKiTasweerTv,
      @NonNull ScrollView scrollViewContainer, @NonNull ProgressBar signUpProgress,
      @NonNull ImageView tickIcon, @NonNull LayoutToolbarBinding toolbarView,
      @NonNull TextView uploadCnicTv, @NonNull TextView uploadPhotoTv) {
    this.rootView = rootView;
    this.apKiDiGaiMaloomatTv = apKiDiGaiMaloomatTv;
    this.centralSpacing = centralSpacing;
    this.cnicEt = cnicEt;
    this.cnicTitleTv = cnicTitleTv;
    this.eWalletNumberEt = eWalletNumberEt;
    this.eWalletNumberTitleTv = eWalletNumberTitleTv;
    this.eWalletTitleTv = eWalletTitleTv;
    this.eWalletTypeSpinner = eWalletTypeSpinner;
    this.nextButton = nextButton;
    this.peecheKiTasweerEditIconIv = peecheKiTasweerEditIconIv;
    this.peecheKiTasweerIv = peecheKiTasweerIv;
    this.peecheKiTasweerLayout = peecheKiTasweerLayout;
    this.peecheKiTasweerPlusIv = peecheKiTasweerPlusIv;
    this.peecheKiTasweerTv = peecheKiTasweerTv;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneNumberTitleTv = phoneNumberTitleTv;
    this.samneKiTasweerEditIconIv = samneKiTasweerEditIconIv;
    this.samneKiTasweerIv = samneKiTasweerIv;
    this.samneKiTasweerLayout = samneKiTasweerLayout;
    this.samneKiTasweerPlusIv = samneKiTasweerPlusIv;
    this.samneKiTasweerTv = samneKiTasweerTv;
    this.scrollViewContainer = scrollViewContainer;
    this.signUpProgress = signUpProgress;
    this.tickIcon = tickIcon;
    this.toolbarView = toolbarView;
    this.uploadCnicTv = uploadCnicTv;
    this.uploadPhotoTv = uploadPhotoTv;
  }

  /**
   * Returns the root that bind received; implementing ViewBinding lets generic code reach the top
   * of the tree without knowing this concrete type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root gets no layout params from a parent and
   * nothing is attached.
   */
  @NonNull
  public static FragmentSignUpUploadCnicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so a given parent only supplies layout params; it
   * then attaches by hand when attachToParent is true. With attachToParent true the parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentSignUpUploadCnicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up_upload_cnic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so freshly inflated trees and trees inflated elsewhere go
    // through the same checks.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and casts it to the field's
   * declared type. A view whose class does not match fails with a ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public static FragmentSignUpUploadCnicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step assigns id before searching, so when a lookup returns null the break leaves id
    // holding exactly that view's id. Example: if every view up to eWalletTypeSpinner is found but
    // nextButton is not, id equals R.id.nextButton when control reaches the throw below.
    missingId: {
      id = R.id.apKiDiGaiMaloomatTv;
      TextView apKiDiGaiMaloomatTv = (TextView) rootView.findViewById(id);
      if (apKiDiGaiMaloomatTv == null) {
        break missingId;
      }

      id = R.id.centralSpacing;
      // Kept as a plain View with no cast, so any view class under this id is accepted.
      View centralSpacing = rootView.findViewById(id);
      if (centralSpacing == null) {
        break missingId;
      }

      id = R.id.cnicEt;
      EditText cnicEt = (EditText) rootView.findViewById(id);
      if (cnicEt == null) {
        break missingId;
      }

      id = R.id.cnicTitleTv;
      TextView cnicTitleTv = (TextView) rootView.findViewById(id);
      if (cnicTitleTv == null) {
        break missingId;
      }

      id = R.id.eWalletNumberEt;
      EditText eWalletNumberEt = (EditText) rootView.findViewById(id);
      if (eWalletNumberEt == null) {
        break missingId;
      }

      id = R.id.eWalletNumberTitleTv;
      TextView eWalletNumberTitleTv = (TextView) rootView.findViewById(id);
      if (eWalletNumberTitleTv == null) {
        break missingId;
      }

      id = R.id.eWalletTitleTv;
      TextView eWalletTitleTv = (TextView) rootView.findViewById(id);
      if (eWalletTitleTv == null) {
        break missingId;
      }

      id = R.id.eWalletTypeSpinner;
      AppCompatSpinner eWalletTypeSpinner = (AppCompatSpinner) rootView.findViewById(id);
      if (eWalletTypeSpinner == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = (MaterialButton) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.peecheKiTasweerEditIconIv;
      ImageView peecheKiTasweerEditIconIv = (ImageView) rootView.findViewById(id);
      if (peecheKiTasweerEditIconIv == null) {
        break missingId;
      }

      id = R.id.peecheKiTasweerIv;
      ImageView peecheKiTasweerIv = (ImageView) rootView.findViewById(id);
      if (peecheKiTasweerIv == null) {
        break missingId;
      }

      id = R.id.peecheKiTasweerLayout;
      CardView peecheKiTasweerLayout = (CardView) rootView.findViewById(id);
      if (peecheKiTasweerLayout == null) {
        break missingId;
      }

      id = R.id.peecheKiTasweerPlusIv;
      ImageView peecheKiTasweerPlusIv = (ImageView) rootView.findViewById(id);
      if (peecheKiTasweerPlusIv == null) {
        break missingId;
      }

      id = R.id.peecheKiTasweerTv;
      TextView peecheKiTasweerTv = (TextView) rootView.findViewById(id);
      if (peecheKiTasweerTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberEt;
      EditText phoneNumberEt = (EditText) rootView.findViewById(id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitleTv;
      TextView phoneNumberTitleTv = (TextView) rootView.findViewById(id);
      if (phoneNumberTitleTv == null) {
        break missingId;
      }

      id = R.id.samneKiTasweerEditIconIv;
      ImageView samneKiTasweerEditIconIv = (ImageView) rootView.findViewById(id);
      if (samneKiTasweerEditIconIv == null) {
        break missingId;
      }

      id = R.id.samneKiTasweerIv;
      ImageView samneKiTasweerIv = (ImageView) rootView.findViewById(id);
      if (samneKiTasweerIv == null) {
        break missingId;
      }

      id = R.id.samneKiTasweerLayout;
      CardView samneKiTasweerLayout = (CardView) rootView.findViewById(id);
      if (samneKiTasweerLayout == null) {
        break missingId;
      }

      id = R.id.samneKiTasweerPlusIv;
      ImageView samneKiTasweerPlusIv = (ImageView) rootView.findViewById(id);
      if (samneKiTasweerPlusIv == null) {
        break missingId;
      }

      id = R.id.samneKiTasweerTv;
      TextView samneKiTasweerTv = (TextView) rootView.findViewById(id);
      if (samneKiTasweerTv == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ScrollView scrollViewContainer = (ScrollView) rootView.findViewById(id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.signUpProgress;
      ProgressBar signUpProgress = (ProgressBar) rootView.findViewById(id);
      if (signUpProgress == null) {
        break missingId;
      }

      id = R.id.tickIcon;
      ImageView tickIcon = (ImageView) rootView.findViewById(id);
      if (tickIcon == null) {
        break missingId;
      }

      // Looked up as a plain View because the field stores a binding, not a view;
      // LayoutToolbarBinding.bind then resolves the toolbar's own views inside this subtree.
      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs before the last two lookups, so anything it throws surfaces ahead of a missing
      // uploadCnicTv or uploadPhotoTv.
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      id = R.id.uploadCnicTv;
      TextView uploadCnicTv = (TextView) rootView.findViewById(id);
      if (uploadCnicTv == null) {
        break missingId;
      }

      id = R.id.uploadPhotoTv;
      TextView uploadPhotoTv = (TextView) rootView.findViewById(id);
      if (uploadPhotoTv == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of the root to LinearLayout happens
      // here, last, so a root of another class fails only after all children were found.
      return new FragmentSignUpUploadCnicBinding((LinearLayout) rootView, apKiDiGaiMaloomatTv,
          centralSpacing, cnicEt, cnicTitleTv, eWalletNumberEt, eWalletNumberTitleTv,
          eWalletTitleTv, eWalletTypeSpinner, nextButton, peecheKiTasweerEditIconIv,
          peecheKiTasweerIv, peecheKiTasweerLayout, peecheKiTasweerPlusIv, peecheKiTasweerTv,
          phoneNumberEt, phoneNumberTitleTv, samneKiTasweerEditIconIv, samneKiTasweerIv,
          samneKiTasweerLayout, samneKiTasweerPlusIv, samneKiTasweerTv, scrollViewContainer,
          signUpProgress, tickIcon, binding_toolbarView, uploadCnicTv, uploadPhotoTv);
    }
    // Turns the numeric id into its full resource name, such as <package>:id/nextButton, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, instead of leaving a null
    // field to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

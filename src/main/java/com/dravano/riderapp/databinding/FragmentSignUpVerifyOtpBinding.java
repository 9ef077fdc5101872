/*
 * Holds typed references to the views of the fragment_sign_up_verify_otp layout. Callers create an
 * instance through inflate, which inflates that resource and passes the root to bind, or through
 * bind on a tree that already exists. bind checks every required id before building the object,
 * nests a LayoutToolbarBinding for the toolbar subtree, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSignUpVerifyOtpBinding implements ViewBinding {
  /**
   * Top-level view; bind casts its argument to LinearLayout, so the layout root must be that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout editPhoneNumberLayout;

  @NonNull
  public final RelativeLayout intezarKarinLayout;

  @NonNull
  public final TextView intezarKarinTv;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView numberKiTasdeeqTv;

  /**
   * Typed as the library's PinView; bind casts the found view to it, so the layout must use that
   * class under this id or binding fails with a ClassCastException.
   */
  @NonNull
  public final PinView otpInputText;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView resendCodeTv;

  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final ProgressBar signUpProgress;

  @NonNull
  public final TextView smsNahiMila;

  @NonNull
  public final TextView timerTv;

  /**
   * A nested binding built from the toolbar subtree, not the View found under that id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarView;

  /**
   * Private and reached only from bind, once all lookups have returned non-null, so no field of an
   * instance is ever null.
   */
  private FragmentSignUpVerifyOtpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTv, @NonNull ImageView editIcon,
      @NonNull LinearLayout editPhoneNumberLayout, @NonNull RelativeLayout intezarKarinLayout,
      @NonNull TextView intezarKarinTv, @NonNull MaterialButton nextButton,
      @NonNull TextView numberKiTasdeeqTv, @NonNull PinView otpInputText,
      @NonNull TextView phoneNumberTv, @NonNull TextView resendCodeTv,
      @NonNull ScrollView scrollViewContainer, @NonNull ProgressBar signUpProgress,
      @NonNull TextView smsNahiMila, @NonNull TextView timerTv,
      @NonNull LayoutToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.editIcon = editIcon;
    this.editPhoneNumberLayout = editPhoneNumberLayout;
    this.intezarKarinLayout = intezarKarinLayout;
    this.intezarKarinTv = intezarKarinTv;
    this.nextButton = nextButton;
    this.numberKiTasdeeqTv = numberKiTasdeeqTv;
    this.otpInputText = otpInputText;
    this.phoneNumberTv = phoneNumberTv;
    this.resendCodeTv = resendCodeTv;
    this.scrollViewContainer = scrollViewContainer;
    this.signUpProgress = signUpProgress;
    this.smsNahiMila = smsNahiMila;
    this.timerTv = timerTv;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so the parent only provides layout params; attaching
   * then happens through addView, which requires a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static FragmentSignUpVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in a fixed order; the first one missing decides which id the error reports,
   * even if later ones are missing too.
   */
  @NonNull
  public static FragmentSignUpVerifyOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id is updated before every lookup so that, on break, it still holds the id that returned
    // null. Example: if descriptionTv and editIcon are found but editPhoneNumberLayout is not, the
    // error names editPhoneNumberLayout.
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = (TextView) rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = (ImageView) rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editPhoneNumberLayout;
      LinearLayout editPhoneNumberLayout = (LinearLayout) rootView.findViewById(id);
      if (editPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.intezarKarinLayout;
      RelativeLayout intezarKarinLayout = (RelativeLayout) rootView.findViewById(id);
      if (intezarKarinLayout == null) {
        break missingId;
      }

      id = R.id.intezarKarinTv;
      TextView intezarKarinTv = (TextView) rootView.findViewById(id);
      if (intezarKarinTv == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = (MaterialButton) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.numberKiTasdeeqTv;
      TextView numberKiTasdeeqTv = (TextView) rootView.findViewById(id);
      if (numberKiTasdeeqTv == null) {
        break missingId;
      }

      id = R.id.otpInputText;
      PinView otpInputText = (PinView) rootView.findViewById(id);
      if (otpInputText == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = (TextView) rootView.findViewById(id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.resendCodeTv;
      TextView resendCodeTv = (TextView) rootView.findViewById(id);
      if (resendCodeTv == null) {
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

      id = R.id.smsNahiMila;
      TextView smsNahiMila = (TextView) rootView.findViewById(id);
      if (smsNahiMila == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = (TextView) rootView.findViewById(id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // Delegates to LayoutToolbarBinding.bind on the toolbar subtree; it is the final step, so
      // anything it throws comes after all other views were found.
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      // The root is cast to LinearLayout only here, after every child lookup has passed.
      return new FragmentSignUpVerifyOtpBinding((LinearLayout) rootView, descriptionTv, editIcon,
          editPhoneNumberLayout, intezarKarinLayout, intezarKarinTv, nextButton, numberKiTasdeeqTv,
          otpInputText, phoneNumberTv, resendCodeTv, scrollViewContainer, signUpProgress,
          smsNahiMila, timerTv, binding_toolbarView);
    }
    // getResourceName turns the int id into a readable name such as <package>:id/timerTv for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

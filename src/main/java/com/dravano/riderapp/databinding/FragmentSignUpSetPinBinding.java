/*
 * Gives typed references to the views of the fragment_sign_up_set_pin layout. It follows the same
 * path as the basic info binding: inflate builds the layout, and bind looks up six required views
 * plus the included toolbar under the root before the private constructor stores them. A missing
 * id ends bind with a NullPointerException naming that id, so no field of a returned instance is
 * null.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSignUpSetPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * PinView comes from the com.chaos.view library; this binding only stores the reference.
   */
  @NonNull
  public final PinView pinInputText;

  @NonNull
  public final TextView pinNumberRSetKareinTv;

  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final ProgressBar signUpProgress;

  @NonNull
  public final LayoutToolbarBinding toolbarView;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private FragmentSignUpSetPinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTv, @NonNull MaterialButton nextButton,
      @NonNull PinView pinInputText, @NonNull TextView pinNumberRSetKareinTv,
      @NonNull ScrollView scrollViewContainer, @NonNull ProgressBar signUpProgress,
      @NonNull LayoutToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.nextButton = nextButton;
    this.pinInputText = pinInputText;
    this.pinNumberRSetKareinTv = pinNumberRSetKareinTv;
    this.scrollViewContainer = scrollViewContainer;
    this.signUpProgress = signUpProgress;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose: with attachToRoot true the inflater would return the parent,
    // not this layout's root, and bind would search and cast the wrong view. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sign_up_set_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSetPinBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path after the labelled block can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(R.id.description_tv);
      if (descriptionTv == null) {
        break missingId;
      }

      // The id here is nextButton, not next_button as in the basic info layout; the field name is
      // the same, but the two layouts are searched by different ids.
      id = R.id.nextButton;
      MaterialButton nextButton = rootView.findViewById(R.id.nextButton);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pin_input_text;
      PinView pinInputText = rootView.findViewById(R.id.pin_input_text);
      if (pinInputText == null) {
        break missingId;
      }

      id = R.id.pinNumberRSetKareinTv;
      TextView pinNumberRSetKareinTv = rootView.findViewById(R.id.pinNumberRSetKareinTv);
      if (pinNumberRSetKareinTv == null) {
        break missingId;
      }

      id = R.id.scroll_view_container;
      ScrollView scrollViewContainer = rootView.findViewById(R.id.scroll_view_container);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.sign_up_progress;
      ProgressBar signUpProgress = rootView.findViewById(R.id.sign_up_progress);
      if (signUpProgress == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = rootView.findViewById(R.id.toolbar_view);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar's views are bound through their own LayoutToolbarBinding, built from the
      // included root found above.
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      return new FragmentSignUpSetPinBinding((LinearLayout) rootView, descriptionTv, nextButton,
          pinInputText, pinNumberRSetKareinTv, scrollViewContainer, signUpProgress,
          binding_toolbarView);
    }
    // The numeric id becomes its full resource name, for example package:id/pin_input_text when
    // the pin view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_about_app, whose root is a LinearLayout, exposing a version text view and two
 * buttons. The inflate overloads build the tree, and bind checks three ids in order before
 * building the binding.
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

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersionName;

  @NonNull
  public final MaterialButton btnPrivacyPolicy;

  @NonNull
  public final MaterialButton btnTerms;

  private FragmentAboutAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appVersionName, @NonNull MaterialButton btnPrivacyPolicy,
      @NonNull MaterialButton btnTerms) {
    this.rootView = rootView;
    this.appVersionName = appVersionName;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTerms = btnTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers can use the root as one without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent by hand; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_version_name;
      TextView appVersionName = rootView.findViewById(id);
      if (appVersionName == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      MaterialButton btnPrivacyPolicy = rootView.findViewById(id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      MaterialButton btnTerms = rootView.findViewById(id);
      if (btnTerms == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new FragmentAboutAppBinding((LinearLayout) rootView, appVersionName, btnPrivacyPolicy,
          btnTerms);
    }
    // If only btn_terms is missing, the first two lookups pass and the message names btn_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

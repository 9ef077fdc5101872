/*
 * Binds the fragment_problem layout's four required views to final typed fields under a
 * ConstraintLayout root: an input layout with its edit text, a RecyclerView and a submit button.
 * Callers go through either inflate overload or straight to bind. bind looks up each id, reports
 * the first missing one by name, and only then builds the instance through the private
 * constructor.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout otherProblemInputLayout;

  @NonNull
  public final TextInputEditText otherProblemInputText;

  @NonNull
  public final RecyclerView reportProblemRecyclerView;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private FragmentProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout otherProblemInputLayout,
      @NonNull TextInputEditText otherProblemInputText,
      @NonNull RecyclerView reportProblemRecyclerView, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.otherProblemInputLayout = otherProblemInputLayout;
    this.otherProblemInputText = otherProblemInputText;
    this.reportProblemRecyclerView = reportProblemRecyclerView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching is done explicitly below, and bind always gets the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_problem, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProblemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that was just looked up, so the exception names the first
    // view missing in this order. For example, it reports submit_button when only that view is
    // absent.
    missingId: {
      id = R.id.other_problem_input_layout;
      TextInputLayout otherProblemInputLayout = rootView.findViewById(id);
      if (otherProblemInputLayout == null) {
        break missingId;
      }

      id = R.id.other_problem_input_text;
      TextInputEditText otherProblemInputText = rootView.findViewById(id);
      if (otherProblemInputText == null) {
        break missingId;
      }

      id = R.id.report_problem_recycler_view;
      RecyclerView reportProblemRecyclerView = rootView.findViewById(id);
      if (reportProblemRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new FragmentProblemBinding((ConstraintLayout) rootView, otherProblemInputLayout,
          otherProblemInputText, reportProblemRecyclerView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the ticket feedback form: a ConstraintLayout root with a done button, a
 * RadioGroup and two RadioButtons, a TextInputLayout and a TextInputEditText, a caption, a divider
 * and a ProgressBar. Both inflate methods hand the new root to bind, which finds the nine children
 * by id in field order. bind throws a NullPointerException naming the first absent one. Each field
 * is set once by the private constructor and never changes.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTicketFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  /**
   * The group and both buttons are kept as separate fields, each found by its own id.
   */
  @NonNull
  public final RadioButton feedbackCategoryBadButton;

  @NonNull
  public final RadioButton feedbackCategoryGoodButton;

  @NonNull
  public final RadioGroup feedbackCategoryGroup;

  @NonNull
  public final TextInputLayout feedbackInputLayout;

  @NonNull
  public final TextInputEditText feedbackInputText;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View labelFeedbackExperienceDivider;

  @NonNull
  public final TextView mottoFeedbackCategory;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentTicketFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull RadioButton feedbackCategoryBadButton,
      @NonNull RadioButton feedbackCategoryGoodButton, @NonNull RadioGroup feedbackCategoryGroup,
      @NonNull TextInputLayout feedbackInputLayout, @NonNull TextInputEditText feedbackInputText,
      @NonNull View labelFeedbackExperienceDivider, @NonNull TextView mottoFeedbackCategory,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.feedbackCategoryBadButton = feedbackCategoryBadButton;
    this.feedbackCategoryGoodButton = feedbackCategoryGoodButton;
    this.feedbackCategoryGroup = feedbackCategoryGroup;
    this.feedbackInputLayout = feedbackInputLayout;
    this.feedbackInputText = feedbackInputText;
    this.labelFeedbackExperienceDivider = labelFeedbackExperienceDivider;
    this.mottoFeedbackCategory = mottoFeedbackCategory;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false; the root's width and height attributes then have
    // no container to build layout params from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand makes the returned view the layout root
    // in both cases; the parent, if given, still shapes its layout params, and attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ticket_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are in snake case, so done_button binds doneButton; a view whose class does not match
      // its field type throws ClassCastException on the next line instead of the named error.
      id = R.id.done_button;
      MaterialButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.feedback_category_bad_button;
      RadioButton feedbackCategoryBadButton = rootView.findViewById(id);
      if (feedbackCategoryBadButton == null) {
        break missingId;
      }

      id = R.id.feedback_category_good_button;
      RadioButton feedbackCategoryGoodButton = rootView.findViewById(id);
      if (feedbackCategoryGoodButton == null) {
        break missingId;
      }

      id = R.id.feedback_category_group;
      RadioGroup feedbackCategoryGroup = rootView.findViewById(id);
      if (feedbackCategoryGroup == null) {
        break missingId;
      }

      id = R.id.feedback_input_layout;
      TextInputLayout feedbackInputLayout = rootView.findViewById(id);
      if (feedbackInputLayout == null) {
        break missingId;
      }

      id = R.id.feedback_input_text;
      TextInputEditText feedbackInputText = rootView.findViewById(id);
      if (feedbackInputText == null) {
        break missingId;
      }

      id = R.id.label_feedback_experience_divider;
      View labelFeedbackExperienceDivider = rootView.findViewById(id);
      if (labelFeedbackExperienceDivider == null) {
        break missingId;
      }

      id = R.id.motto_feedback_category;
      TextView mottoFeedbackCategory = rootView.findViewById(id);
      if (mottoFeedbackCategory == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Built only once all nine lookups pass; the cast of the root to ConstraintLayout is the
      // last check and throws ClassCastException for any other root class.
      return new FragmentTicketFeedbackBinding((ConstraintLayout) rootView, doneButton,
          feedbackCategoryBadButton, feedbackCategoryGoodButton, feedbackCategoryGroup,
          feedbackInputLayout, feedbackInputText, labelFeedbackExperienceDivider,
          mottoFeedbackCategory, progressBar);
    }
    // Only reached by a break; with the input field and the caption both missing, id still holds
    // feedback_input_text, the first of the two checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

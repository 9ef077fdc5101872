/*
 * Ties the views of the dialog_non_issue_submission layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind; bind can also take a tree inflated elsewhere. bind finds each required child by id,
 * wraps the included attachment layout in its own binding, and only then calls the private
 * constructor. A missing child ends bind with an exception naming it, so a partly filled binding
 * is never returned.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogNonIssueSubmissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, because bind casts the root view
   * itself into this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout explainNonIssueLayout;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  /**
   * Holds a nested binding rather than a view; the included attachment layout's views are reached
   * through its fields.
   */
  @NonNull
  public final AttachmentViewBinding inAttachment;

  @NonNull
  public final TextInputLayout issueDescriptionInputLayout;

  @NonNull
  public final TextInputEditText issueDescriptionInputText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogNonIssueSubmissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout explainNonIssueLayout, @NonNull Guideline guidelineVerticalEnd,
      @NonNull Guideline guidelineVerticalStart, @NonNull AttachmentViewBinding inAttachment,
      @NonNull TextInputLayout issueDescriptionInputLayout,
      @NonNull TextInputEditText issueDescriptionInputText, @NonNull MaterialButton submitButton,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.explainNonIssueLayout = explainNonIssueLayout;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.inAttachment = inAttachment;
    this.issueDescriptionInputLayout = issueDescriptionInputLayout;
    this.issueDescriptionInputText = issueDescriptionInputText;
    this.submitButton = submitButton;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNonIssueSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNonIssueSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches by hand below; passing parent still lets the
    // inflater build layout params suited to it. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_non_issue_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNonIssueSubmissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout explainNonIssueLayout = (ConstraintLayout) rootView;

      id = R.id.guideline_vertical_end;
      Guideline guidelineVerticalEnd = rootView.findViewById(id);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_start;
      Guideline guidelineVerticalStart = rootView.findViewById(id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = R.id.inAttachment;
      View inAttachment = rootView.findViewById(id);
      if (inAttachment == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; any
      // exception it throws leaves this method before later ids are searched.
      AttachmentViewBinding binding_inAttachment = AttachmentViewBinding.bind(inAttachment);

      id = R.id.issue_description_input_layout;
      TextInputLayout issueDescriptionInputLayout = rootView.findViewById(id);
      if (issueDescriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.issue_description_input_text;
      TextInputEditText issueDescriptionInputText = rootView.findViewById(id);
      if (issueDescriptionInputText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogNonIssueSubmissionBinding((ConstraintLayout) rootView,
          explainNonIssueLayout, guidelineVerticalEnd, guidelineVerticalStart, binding_inAttachment,
          issueDescriptionInputLayout, issueDescriptionInputText, submitButton, tvDialogTitle);
    }
    // id still holds the value set just before the failed lookup: if only submitButton is absent,
    // every earlier lookup succeeded and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the fragment_order_delivery_feedback layout and keeps typed references to eight of its
 * views next to the ConstraintLayout root, so callers read fields instead of looking views up
 * again. Both inflate overloads end in bind. bind resolves every id under the given root and
 * builds the holder only when all eight lookups succeed. If any lookup fails, it throws with the
 * resource name of the first missing id. The instance holds no state beyond these final
 * references, all set once in the private constructor.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOrderDeliveryFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives, so that view must be a
   * ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionFeedbackCategory;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final RadioButton feedbackCategoryBadButton;

  @NonNull
  public final RadioButton feedbackCategoryGoodButton;

  @NonNull
  public final RadioGroup feedbackCategoryGroup;

  @NonNull
  public final RecyclerView feedbackOptionsList;

  @NonNull
  public final View labelFeedbackExperienceDivider;

  @NonNull
  public final TextView mottoFeedbackCategory;

  private FragmentOrderDeliveryFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionFeedbackCategory, @NonNull MaterialButton doneButton,
      @NonNull RadioButton feedbackCategoryBadButton, @NonNull RadioButton feedbackCategoryGoodButton,
      @NonNull RadioGroup feedbackCategoryGroup, @NonNull RecyclerView feedbackOptionsList,
      @NonNull View labelFeedbackExperienceDivider, @NonNull TextView mottoFeedbackCategory) {
    this.rootView = rootView;
    this.descriptionFeedbackCategory = descriptionFeedbackCategory;
    this.doneButton = doneButton;
    this.feedbackCategoryBadButton = feedbackCategoryBadButton;
    this.feedbackCategoryGoodButton = feedbackCategoryGoodButton;
    this.feedbackCategoryGroup = feedbackCategoryGroup;
    this.feedbackOptionsList = feedbackOptionsList;
    this.labelFeedbackExperienceDivider = labelFeedbackExperienceDivider;
    this.mottoFeedbackCategory = mottoFeedbackCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDeliveryFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDeliveryFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies matching layout params. Attaching is done by the explicit addView below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_delivery_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDeliveryFeedbackBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was last looked up.
    int id;
    // Example: if description_feedback_category is found but done_button is not, the break leaves
    // id at R.id.done_button, and the exception reports that name. When several views are absent,
    // the first one in this lookup order is the one reported.
    missingId: {
      id = R.id.description_feedback_category;
      TextView descriptionFeedbackCategory = rootView.findViewById(id);
      if (descriptionFeedbackCategory == null) {
        break missingId;
      }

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

      id = R.id.feedback_options_list;
      RecyclerView feedbackOptionsList = rootView.findViewById(id);
      if (feedbackOptionsList == null) {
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

      // This point is reached only after all eight lookups have returned non-null views, so the
      // constructor receives no nulls.
      return new FragmentOrderDeliveryFeedbackBinding((ConstraintLayout) rootView,
          descriptionFeedbackCategory, doneButton, feedbackCategoryBadButton,
          feedbackCategoryGoodButton, feedbackCategoryGroup, feedbackOptionsList,
          labelFeedbackExperienceDivider, mottoFeedbackCategory);
    }
    // getResources().getResourceName turns the numeric id into its package-qualified type/entry
    // name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the receipt upload layout's views: a ScrollView root with two buttons,
 * an amount input layout with its text field, and an image view. Either inflate overload inflates
 * the layout and hands the root to bind. A caller may also call bind on a hierarchy it already
 * has. bind resolves each child by ID in a fixed sequence and throws a NullPointerException naming
 * the first absent ID, so a returned instance has every field set.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUploadReceiptBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the type to ScrollView to match the cast bind
   * applies to its argument.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton addPhotoButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextInputLayout receiptAmountInputLayout;

  @NonNull
  public final TextInputEditText receiptAmountInputText;

  @NonNull
  public final ImageView receiptImageView;

  private FragmentUploadReceiptBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton addPhotoButton, @NonNull MaterialButton doneButton,
      @NonNull TextInputLayout receiptAmountInputLayout,
      @NonNull TextInputEditText receiptAmountInputText, @NonNull ImageView receiptImageView) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.doneButton = doneButton;
    this.receiptAmountInputLayout = receiptAmountInputLayout;
    this.receiptAmountInputText = receiptAmountInputText;
    this.receiptImageView = receiptImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view. Attaching happens in the check below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadReceiptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is reassigned just before each lookup, so after a break it holds the absent view's ID.
      // For example, if addPhotoButton is found but doneButton is not, the message names
      // doneButton.
      id = R.id.addPhotoButton;
      MaterialButton addPhotoButton = rootView.findViewById(id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.receiptAmountInputLayout;
      TextInputLayout receiptAmountInputLayout = rootView.findViewById(id);
      if (receiptAmountInputLayout == null) {
        break missingId;
      }

      id = R.id.receiptAmountInputText;
      TextInputEditText receiptAmountInputText = rootView.findViewById(id);
      if (receiptAmountInputText == null) {
        break missingId;
      }

      id = R.id.receiptImageView;
      ImageView receiptImageView = rootView.findViewById(id);
      if (receiptImageView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if bind
      // was given a view that is not a ScrollView.
      return new FragmentUploadReceiptBinding((ScrollView) rootView, addPhotoButton, doneButton,
          receiptAmountInputLayout, receiptAmountInputText, receiptImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

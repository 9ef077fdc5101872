/*
 * Binds the drop shift form under a ScrollView root. It covers a reason input; date, time and
 * hotspot edit texts with their labels; a submit button; a progress bar; and a ConstraintLayout
 * Barrier and Guideline used for positioning. inflate produces the view tree and passes it to
 * bind, which checks all 13 ids in order. bind returns an instance only if every id resolves, and
 * otherwise throws with the name of the first one missing.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDropShiftBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Barrier and Guideline are layout helpers that only position other views. bind still requires
   * their ids, so removing one from the layout fails the whole bind, just as a missing control
   * would.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextInputLayout dropReasonInputLayout;

  @NonNull
  public final TextInputEditText dropReasonInputText;

  /**
   * Plain EditText fields, unlike the reason input, which is a TextInputLayout around a
   * TextInputEditText. These three have no TextInputLayout wrapper here, so there is no wrapper on
   * which to set hints or errors.
   */
  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etHotspot;

  @NonNull
  public final EditText etTime;

  /**
   * Required like every other view, so the layout must always contain it even when it is hidden;
   * bind does not treat it as optional.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvHotspotLabel;

  @NonNull
  public final TextView tvReasonLabel;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final Guideline verticalGuideline50;

  private FragmentDropShiftBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier,
      @NonNull TextInputLayout dropReasonInputLayout,
      @NonNull TextInputEditText dropReasonInputText, @NonNull EditText etDate,
      @NonNull EditText etHotspot, @NonNull EditText etTime, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton submitButton, @NonNull TextView tvDateLabel,
      @NonNull TextView tvHotspotLabel, @NonNull TextView tvReasonLabel,
      @NonNull TextView tvTimeLabel, @NonNull Guideline verticalGuideline50) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dropReasonInputLayout = dropReasonInputLayout;
    this.dropReasonInputText = dropReasonInputText;
    this.etDate = etDate;
    this.etHotspot = etHotspot;
    this.etTime = etTime;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.tvDateLabel = tvDateLabel;
    this.tvHotspotLabel = tvHotspotLabel;
    this.tvReasonLabel = tvReasonLabel;
    this.tvTimeLabel = tvTimeLabel;
    this.verticalGuideline50 = verticalGuideline50;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so nothing is attached and no container
    // layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so bind always receives the
    // inflated root and not the parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_drop_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropShiftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.drop_reason_input_layout;
      TextInputLayout dropReasonInputLayout = rootView.findViewById(id);
      if (dropReasonInputLayout == null) {
        break missingId;
      }

      id = R.id.drop_reason_input_text;
      TextInputEditText dropReasonInputText = rootView.findViewById(id);
      if (dropReasonInputText == null) {
        break missingId;
      }

      id = R.id.et_date;
      EditText etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_hotspot;
      EditText etHotspot = rootView.findViewById(id);
      if (etHotspot == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = rootView.findViewById(id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_hotspot_label;
      TextView tvHotspotLabel = rootView.findViewById(id);
      if (tvHotspotLabel == null) {
        break missingId;
      }

      id = R.id.tv_reason_label;
      TextView tvReasonLabel = rootView.findViewById(id);
      if (tvReasonLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = rootView.findViewById(id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_50;
      Guideline verticalGuideline50 = rootView.findViewById(id);
      if (verticalGuideline50 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type raises
      // ClassCastException.
      return new FragmentDropShiftBinding((ScrollView) rootView, barrier, dropReasonInputLayout,
          dropReasonInputText, etDate, etHotspot, etTime, progressBar, submitButton, tvDateLabel,
          tvHotspotLabel, tvReasonLabel, tvTimeLabel, verticalGuideline50);
    }
    // id still holds the id that failed. For example, if et_time and tv_time_label are both
    // missing, et_time is reported, being sixth of the 13 lookups while tv_time_label is twelfth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

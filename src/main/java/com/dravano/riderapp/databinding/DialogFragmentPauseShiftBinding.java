/*
 * Binds the pause-shift dialog, a LinearLayoutCompat root holding yes and no actions, two divider
 * views, two vertical guidelines, and text views for a title, description and time figures. The
 * inflate overloads build dialog_fragment_pause_shift and pass the root to bind. bind resolves the
 * fourteen children in a fixed order and throws a NullPointerException naming the first ID not
 * found. The constructor is private and only bind calls it, so every public field is set whenever
 * a binding exists.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogFragmentPauseShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as MaterialTextView rather than a button class. bind casts to this type, so the layout
   * must declare these views as MaterialTextView or a subclass.
   */
  @NonNull
  public final MaterialTextView btnNo;

  @NonNull
  public final MaterialTextView btnYes;

  /**
   * The dividers are held as plain View, so any widget type in the layout satisfies them; bind
   * checks only that they are present.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  /**
   * Guidelines are bound like the other children, so bind fails if either one is missing, even
   * though a Guideline is never drawn.
   */
  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final MaterialTextView labelTakenTime;

  @NonNull
  public final MaterialTextView labelTotalTime;

  @NonNull
  public final MaterialTextView pauseShiftDescription;

  @NonNull
  public final MaterialTextView pauseShiftTitle;

  @NonNull
  public final MaterialTextView remainingTime;

  @NonNull
  public final MaterialTextView remainingTimeText;

  @NonNull
  public final MaterialTextView takenTimeText;

  @NonNull
  public final MaterialTextView totalTimeText;

  private DialogFragmentPauseShiftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView btnNo, @NonNull MaterialTextView btnYes, @NonNull View div1,
      @NonNull View div2, @NonNull Guideline guidelineVerticalEnd,
      @NonNull Guideline guidelineVerticalStart, @NonNull MaterialTextView labelTakenTime,
      @NonNull MaterialTextView labelTotalTime, @NonNull MaterialTextView pauseShiftDescription,
      @NonNull MaterialTextView pauseShiftTitle, @NonNull MaterialTextView remainingTime,
      @NonNull MaterialTextView remainingTimeText, @NonNull MaterialTextView takenTimeText,
      @NonNull MaterialTextView totalTimeText) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.div1 = div1;
    this.div2 = div2;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.labelTakenTime = labelTakenTime;
    this.labelTotalTime = labelTotalTime;
    this.pauseShiftDescription = pauseShiftDescription;
    this.pauseShiftTitle = pauseShiftTitle;
    this.remainingTime = remainingTime;
    this.remainingTimeText = remainingTimeText;
    this.takenTimeText = takenTimeText;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPauseShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPauseShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. Attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_pause_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPauseShiftBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups follow the field order, and the first null exits. For example, if label_total_time
    // is the missing view, the seven lookups before it succeed, id holds R.id.label_total_time,
    // and the message names it.
    missingId: {
      id = R.id.btn_no;
      MaterialTextView btnNo = (MaterialTextView) rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      MaterialTextView btnYes = (MaterialTextView) rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      // These two lookups have no cast, unlike the others, so a view of any type with this ID
      // passes without a ClassCastException.
      id = R.id.div_1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div_2;
      View div2 = rootView.findViewById(id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_end;
      Guideline guidelineVerticalEnd = (Guideline) rootView.findViewById(id);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_start;
      Guideline guidelineVerticalStart = (Guideline) rootView.findViewById(id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = R.id.label_taken_time;
      MaterialTextView labelTakenTime = (MaterialTextView) rootView.findViewById(id);
      if (labelTakenTime == null) {
        break missingId;
      }

      id = R.id.label_total_time;
      MaterialTextView labelTotalTime = (MaterialTextView) rootView.findViewById(id);
      if (labelTotalTime == null) {
        break missingId;
      }

      id = R.id.pause_shift_description;
      MaterialTextView pauseShiftDescription = (MaterialTextView) rootView.findViewById(id);
      if (pauseShiftDescription == null) {
        break missingId;
      }

      id = R.id.pause_shift_title;
      MaterialTextView pauseShiftTitle = (MaterialTextView) rootView.findViewById(id);
      if (pauseShiftTitle == null) {
        break missingId;
      }

      id = R.id.remaining_time;
      MaterialTextView remainingTime = (MaterialTextView) rootView.findViewById(id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.remaining_time_text;
      MaterialTextView remainingTimeText = (MaterialTextView) rootView.findViewById(id);
      if (remainingTimeText == null) {
        break missingId;
      }

      id = R.id.taken_time_text;
      MaterialTextView takenTimeText = (MaterialTextView) rootView.findViewById(id);
      if (takenTimeText == null) {
        break missingId;
      }

      id = R.id.total_time_text;
      MaterialTextView totalTimeText = (MaterialTextView) rootView.findViewById(id);
      if (totalTimeText == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root that is not a
      // LinearLayoutCompat therefore fails here with ClassCastException rather than with the
      // missing-view message.
      return new DialogFragmentPauseShiftBinding((LinearLayoutCompat) rootView, btnNo, btnYes, div1,
          div2, guidelineVerticalEnd, guidelineVerticalStart, labelTakenTime, labelTotalTime,
          pauseShiftDescription, pauseShiftTitle, remainingTime, remainingTimeText, takenTimeText,
          totalTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

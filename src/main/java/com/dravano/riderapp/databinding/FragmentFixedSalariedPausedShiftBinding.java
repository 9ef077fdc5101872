/*
 * Holds typed references to the fourteen required child views of the
 * fragment_fixed_salaried_paused_shift layout, whose root is a ConstraintLayout. The children
 * include a logo, title and message texts, minute and second texts with their labels and a
 * divider, a resume button, a help button, a plain background View and two Guidelines. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds each child by id in
 * a fixed order and either throws on the first one missing or builds the instance through the
 * private constructor. Callers reach the tree through getRoot and the children through the public
 * fields.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentFixedSalariedPausedShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final MaterialTextView dividerTime;

  /**
   * Guidelines are layout-only anchors for constraints; they still need a matching id in the
   * layout, or bind fails.
   */
  @NonNull
  public final Guideline guideH15;

  @NonNull
  public final Guideline guideH50;

  @NonNull
  public final MaterialButton helpButton;

  @NonNull
  public final MaterialTextView labelMinutes;

  @NonNull
  public final MaterialTextView labelSeconds;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View locationErrorBackground;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  @NonNull
  public final MaterialTextView minutesText;

  @NonNull
  public final MaterialButton resumeShiftButton;

  @NonNull
  public final MaterialTextView secondsText;

  @NonNull
  public final TextView titleShift;

  /**
   * Only bind calls this constructor, so every argument has already passed a null check; the
   * annotations hold because of that order.
   */
  private FragmentFixedSalariedPausedShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appLogo, @NonNull MaterialTextView dividerTime,
      @NonNull Guideline guideH15, @NonNull Guideline guideH50, @NonNull MaterialButton helpButton,
      @NonNull MaterialTextView labelMinutes, @NonNull MaterialTextView labelSeconds,
      @NonNull View locationErrorBackground, @NonNull TextView message1, @NonNull TextView message2,
      @NonNull MaterialTextView minutesText, @NonNull MaterialButton resumeShiftButton,
      @NonNull MaterialTextView secondsText, @NonNull TextView titleShift) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.dividerTime = dividerTime;
    this.guideH15 = guideH15;
    this.guideH50 = guideH50;
    this.helpButton = helpButton;
    this.labelMinutes = labelMinutes;
    this.labelSeconds = labelSeconds;
    this.locationErrorBackground = locationErrorBackground;
    this.message1 = message1;
    this.message2 = message2;
    this.minutesText = minutesText;
    this.resumeShiftButton = resumeShiftButton;
    this.secondsText = secondsText;
    this.titleShift = titleShift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixedSalariedPausedShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixedSalariedPausedShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the ConstraintLayout root; parent only
    // supplies layout params. With attachToParent true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_fixed_salaried_paused_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixedSalariedPausedShiftBinding bind(@NonNull View rootView) {
    int id;
    // With fourteen lookups, one missing id stops the search at that point. For example, if
    // helpButton is absent, the lookups for label_minutes through title_shift never run, and the
    // exception names helpButton's resource.
    missingId: {
      id = R.id.app_logo;
      AppCompatImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.divider_time;
      MaterialTextView dividerTime = rootView.findViewById(id);
      if (dividerTime == null) {
        break missingId;
      }

      // The two guideline ids are checked like any other view; a layout that drops either one
      // fails binding.
      id = R.id.guide_h_15;
      Guideline guideH15 = rootView.findViewById(id);
      if (guideH15 == null) {
        break missingId;
      }

      id = R.id.guide_h_50;
      Guideline guideH50 = rootView.findViewById(id);
      if (guideH50 == null) {
        break missingId;
      }

      id = R.id.helpButton;
      MaterialButton helpButton = rootView.findViewById(id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.label_minutes;
      MaterialTextView labelMinutes = rootView.findViewById(id);
      if (labelMinutes == null) {
        break missingId;
      }

      id = R.id.label_seconds;
      MaterialTextView labelSeconds = rootView.findViewById(id);
      if (labelSeconds == null) {
        break missingId;
      }

      // A lookup through findViewById with a View target accepts whatever view class carries the
      // id, so this step fails only when the id is absent.
      id = R.id.location_error_background;
      View locationErrorBackground = rootView.findViewById(id);
      if (locationErrorBackground == null) {
        break missingId;
      }

      id = R.id.message_1;
      TextView message1 = rootView.findViewById(id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message_2;
      TextView message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.minutesText;
      MaterialTextView minutesText = rootView.findViewById(id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.resumeShiftButton;
      MaterialButton resumeShiftButton = rootView.findViewById(id);
      if (resumeShiftButton == null) {
        break missingId;
      }

      id = R.id.secondsText;
      MaterialTextView secondsText = rootView.findViewById(id);
      if (secondsText == null) {
        break missingId;
      }

      id = R.id.title_shift;
      TextView titleShift = rootView.findViewById(id);
      if (titleShift == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all fourteen lookups have succeeded.
      return new FragmentFixedSalariedPausedShiftBinding((ConstraintLayout) rootView, appLogo,
          dividerTime, guideH15, guideH50, helpButton, labelMinutes, labelSeconds,
          locationErrorBackground, message1, message2, minutesText, resumeShiftButton, secondsText,
          titleShift);
    }
    // getResourceName converts the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a calendar month header: a ConstraintLayout root with a TextView for the current month and
 * two AppCompatImageViews for previous and next. inflate parses leave_calendar_month_header and
 * passes the root to bind. bind resolves the three views in order and only then builds the
 * binding. If a view is missing, it throws NullPointerException with that view's resource name
 * instead.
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
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

// viewBinding class file
public final class LeaveCalendarMonthHeaderBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentMonthTV;

  @NonNull
  public final AppCompatImageView nextMonthBtn;

  @NonNull
  public final AppCompatImageView prevMonthBtn;

  private LeaveCalendarMonthHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentMonthTV, @NonNull AppCompatImageView nextMonthBtn,
      @NonNull AppCompatImageView prevMonthBtn) {
    this.rootView = rootView;
    this.currentMonthTV = currentMonthTV;
    this.nextMonthBtn = nextMonthBtn;
    this.prevMonthBtn = prevMonthBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveCalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveCalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the header root rather than the parent; attaching,
    // when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.leave_calendar_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveCalendarMonthHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Order is currentMonthTV, nextMonthBtn, prevMonthBtn; the first one not found is the one
    // named in the exception.
    missingId: {
      id = R.id.currentMonthTV;
      TextView currentMonthTV = rootView.findViewById(id);
      if (currentMonthTV == null) {
        break missingId;
      }

      id = R.id.nextMonthBtn;
      AppCompatImageView nextMonthBtn = rootView.findViewById(id);
      if (nextMonthBtn == null) {
        break missingId;
      }

      id = R.id.prevMonthBtn;
      AppCompatImageView prevMonthBtn = rootView.findViewById(id);
      if (prevMonthBtn == null) {
        break missingId;
      }

      // Requires the header's root element to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new LeaveCalendarMonthHeaderBinding((ConstraintLayout) rootView, currentMonthTV,
          nextMonthBtn, prevMonthBtn);
    }
    // Only reached by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the work hours screen's views under a ConstraintLayout root: date range, title and hours
 * texts, a progress bar, a RelativeLayout and a RecyclerView. inflate inflates the layout and
 * delegates to bind. bind resolves the seven children by ID in a fixed sequence. It either returns
 * a fully populated binding or throws a NullPointerException naming the first ID that is absent.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentWorkHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateRangeTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewWorkHours;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as RelativeLayout. The lookup throws ClassCastException if the view under this ID is
   * another layout class.
   */
  @NonNull
  public final RelativeLayout workHoursLayout;

  @NonNull
  public final TextView workHoursTitleTv;

  @NonNull
  public final TextView workHoursTv;

  private FragmentWorkHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateRangeTv, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewWorkHours, @NonNull TextView titleTv,
      @NonNull RelativeLayout workHoursLayout, @NonNull TextView workHoursTitleTv,
      @NonNull TextView workHoursTv) {
    this.rootView = rootView;
    this.dateRangeTv = dateRangeTv;
    this.progressBar = progressBar;
    this.recyclerViewWorkHours = recyclerViewWorkHours;
    this.titleTv = titleTv;
    this.workHoursLayout = workHoursLayout;
    this.workHoursTitleTv = workHoursTitleTv;
    this.workHoursTv = workHoursTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is not inside any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_work_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkHoursBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it identifies the view that was
      // absent.
      id = R.id.dateRangeTv;
      TextView dateRangeTv = rootView.findViewById(id);
      if (dateRangeTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The ID here is recycler_view_work_hours while the field is recyclerViewWorkHours. A
      // failure therefore reports the underscored entry name, ending in
      // id/recycler_view_work_hours, and that is the name to search for in the layout.
      id = R.id.recycler_view_work_hours;
      RecyclerView recyclerViewWorkHours = rootView.findViewById(id);
      if (recyclerViewWorkHours == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.workHoursLayout;
      RelativeLayout workHoursLayout = rootView.findViewById(id);
      if (workHoursLayout == null) {
        break missingId;
      }

      id = R.id.workHoursTitleTv;
      TextView workHoursTitleTv = rootView.findViewById(id);
      if (workHoursTitleTv == null) {
        break missingId;
      }

      id = R.id.workHoursTv;
      TextView workHoursTv = rootView.findViewById(id);
      if (workHoursTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast throws ClassCastException if
      // bind was given a view that is not a ConstraintLayout.
      return new FragmentWorkHoursBinding((ConstraintLayout) rootView, dateRangeTv, progressBar,
          recyclerViewWorkHours, titleTv, workHoursLayout, workHoursTitleTv, workHoursTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the ticket dashboard layout, whose root is a SwipeRefreshLayout holding
 * four TicketButton children and a ProgressBar. Callers inflate through either inflate method or
 * pass an existing root to bind. bind checks each child id in turn and throws a
 * NullPointerException naming the first one absent. The root is exposed twice, through getRoot and
 * through srlTicketDashboard, and both refer to the same object.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torviren.ticketbutton.TicketButton;
import com.dravano.riderapp.R;

public final class FragmentTicketDashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Field names keep the capitalised spelling of their ids, so AllTicketsButton is found through
   * R.id.AllTicketsButton.
   */
  @NonNull
  public final TicketButton AllTicketsButton;

  @NonNull
  public final TicketButton ClosedTicketsButton;

  @NonNull
  public final TicketButton InProgressTicketsButton;

  @NonNull
  public final TicketButton OpenTicketsButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout srlTicketDashboard;

  private FragmentTicketDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TicketButton AllTicketsButton, @NonNull TicketButton ClosedTicketsButton,
      @NonNull TicketButton InProgressTicketsButton, @NonNull TicketButton OpenTicketsButton,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout srlTicketDashboard) {
    this.rootView = rootView;
    this.AllTicketsButton = AllTicketsButton;
    this.ClosedTicketsButton = ClosedTicketsButton;
    this.InProgressTicketsButton = InProgressTicketsButton;
    this.OpenTicketsButton = OpenTicketsButton;
    this.progressBar = progressBar;
    this.srlTicketDashboard = srlTicketDashboard;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own width and height attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ticket_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.AllTicketsButton;
      // The typed findViewById casts whatever carries this id, so a view of another class under
      // that id fails with ClassCastException, not with the named error below.
      TicketButton AllTicketsButton = rootView.findViewById(id);
      if (AllTicketsButton == null) {
        break missingId;
      }

      id = R.id.ClosedTicketsButton;
      TicketButton ClosedTicketsButton = rootView.findViewById(id);
      if (ClosedTicketsButton == null) {
        break missingId;
      }

      id = R.id.InProgressTicketsButton;
      TicketButton InProgressTicketsButton = rootView.findViewById(id);
      if (InProgressTicketsButton == null) {
        break missingId;
      }

      id = R.id.OpenTicketsButton;
      TicketButton OpenTicketsButton = rootView.findViewById(id);
      if (OpenTicketsButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so no lookup is done; the cast throws
      // ClassCastException if the layout's root is some other class, even though every child was
      // already found.
      SwipeRefreshLayout srlTicketDashboard = (SwipeRefreshLayout) rootView;

      return new FragmentTicketDashboardBinding((SwipeRefreshLayout) rootView, AllTicketsButton,
          ClosedTicketsButton, InProgressTicketsButton, OpenTicketsButton, progressBar,
          srlTicketDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the ticket list layout: a SwipeRefreshLayout root with a ProgressBar, a
 * RecyclerView and an error MaterialTextView. bind finds the three children by id and throws a
 * NullPointerException naming the first missing one. It uses the root itself as srlTicketList, so
 * that field and getRoot return the same object.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentTicketListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srlTicketList;

  @NonNull
  public final MaterialTextView tvErrorMsg;

  private FragmentTicketListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout srlTicketList, @NonNull MaterialTextView tvErrorMsg) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.srlTicketList = srlTicketList;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always the layout root; with
    // attachToParent true a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup: the root is the refresh layout, and the cast fails with ClassCastException if
      // the root has another class, before tvErrorMsg is checked.
      SwipeRefreshLayout srlTicketList = (SwipeRefreshLayout) rootView;

      id = R.id.tvErrorMsg;
      MaterialTextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      return new FragmentTicketListBinding((SwipeRefreshLayout) rootView, progressBar, recyclerView,
          srlTicketList, tvErrorMsg);
    }
    // getResourceName gives the package:type/entry form of whichever id the failed lookup left in
    // id, for example the recyclerView id when progressBar was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_alerts, a LinearLayout root holding one RecyclerView, so callers get the list
 * without a lookup. bind checks that single id and either builds the binding or throws with its
 * resource name.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentAlertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView alertsRecyclerView;

  private FragmentAlertsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alertsRecyclerView) {
    this.rootView = rootView;
    this.alertsRecyclerView = alertsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alertsRecyclerView;
      RecyclerView alertsRecyclerView = rootView.findViewById(id);
      if (alertsRecyclerView == null) {
        break missingId;
      }

      return new FragmentAlertsBinding((LinearLayout) rootView, alertsRecyclerView);
    }
    // With a single lookup, id can only hold alertsRecyclerView's value when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

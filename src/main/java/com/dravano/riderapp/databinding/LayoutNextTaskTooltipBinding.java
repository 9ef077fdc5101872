/*
 * Holds typed references to a tooltip layout: a ConstraintLayout root with three material text
 * views. The inflate overloads load the layout and pass its root to bind. bind resolves each text
 * view by id and builds the instance only when all are present, otherwise it throws a
 * NullPointerException naming the absent id.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutNextTaskTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvNextTask;

  @NonNull
  public final MaterialTextView tvOrderNumber;

  @NonNull
  public final MaterialTextView tvTaskDetails;

  private LayoutNextTaskTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvNextTask, @NonNull MaterialTextView tvOrderNumber,
      @NonNull MaterialTextView tvTaskDetails) {
    this.rootView = rootView;
    this.tvNextTask = tvNextTask;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTaskDetails = tvTaskDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextTaskTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tooltip stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextTaskTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that root stays the tooltip itself, which bind's cast
    // requires.
    View root = inflater.inflate(R.layout.layout_next_task_tooltip, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextTaskTooltipBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the error path can report the view that was missing.
    int id;
    missingId: {
      // tv_next_task is checked first and is therefore reported if every view is missing.
      id = R.id.tv_next_task;
      MaterialTextView tvNextTask = rootView.findViewById(id);
      if (tvNextTask == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      MaterialTextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_task_details;
      MaterialTextView tvTaskDetails = rootView.findViewById(id);
      if (tvTaskDetails == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new LayoutNextTaskTooltipBinding((ConstraintLayout) rootView, tvNextTask,
          tvOrderNumber, tvTaskDetails);
    }
    // For example, a missing tv_order_number leaves id at R.id.tv_order_number, and the message
    // ends with id/tv_order_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

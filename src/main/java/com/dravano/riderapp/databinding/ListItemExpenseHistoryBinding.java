/*
 * Holds the views of the list_item_expense_history layout: three TextViews inside a LinearLayout
 * root. inflate inflates the layout without attaching it, optionally adds the root to the parent,
 * and passes the root to bind. bind finds the amount, date and time views by id in that order. It
 * stops at the first missing one and throws a NullPointerException with that id's resource name.
 * After all three are found, the root is cast to LinearLayout, so any other root type fails there.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class ListItemExpenseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expenseAmountView;

  @NonNull
  public final TextView expenseDateView;

  @NonNull
  public final TextView expenseTimeView;

  /**
   * Private, and only reached from bind once all three text views are known to exist.
   */
  private ListItemExpenseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expenseAmountView, @NonNull TextView expenseDateView,
      @NonNull TextView expenseTimeView) {
    this.rootView = rootView;
    this.expenseAmountView = expenseAmountView;
    this.expenseDateView = expenseDateView;
    this.expenseTimeView = expenseTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpenseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpenseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; it never attaches the view,
    // because false is always passed.
    View root = inflater.inflate(R.layout.list_item_expense_history, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpenseHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each break jumps past the return to the throw, with id already holding the view that could
    // not be found.
    missingId: {
      id = R.id.expenseAmountView;
      TextView expenseAmountView = rootView.findViewById(id);
      if (expenseAmountView == null) {
        break missingId;
      }

      id = R.id.expenseDateView;
      TextView expenseDateView = rootView.findViewById(id);
      if (expenseDateView == null) {
        break missingId;
      }

      // The last lookup; for example, a layout with amount and date views but no time view fails
      // here and reports expenseTimeView.
      id = R.id.expenseTimeView;
      TextView expenseTimeView = rootView.findViewById(id);
      if (expenseTimeView == null) {
        break missingId;
      }

      // Reached only when the amount, date and time views all exist.
      return new ListItemExpenseHistoryBinding((LinearLayout) rootView, expenseAmountView,
          expenseDateView, expenseTimeView);
    }
    // Turns the numeric id into its package:id/name form so that the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_expense_history layout: three TextViews for
 * amount, date and time, a RecyclerView of past expenses with its enclosing ConstraintLayout, and
 * an empty-list label. inflate creates the layout and passes its root to bind. bind checks the six
 * ids one by one and either throws on the first missing one or calls the private constructor with
 * all of them.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentExpenseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expenseAmountView;

  @NonNull
  public final TextView expenseDateView;

  /**
   * A ConstraintLayout inside the tree, distinct from rootView, which is the layout's own root of
   * the same type.
   */
  @NonNull
  public final ConstraintLayout expenseHistoryListLayout;

  @NonNull
  public final RecyclerView expenseHistoryListView;

  @NonNull
  public final TextView expenseTimeView;

  @NonNull
  public final TextView labelEmptyExpenseList;

  private FragmentExpenseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expenseAmountView, @NonNull TextView expenseDateView,
      @NonNull ConstraintLayout expenseHistoryListLayout,
      @NonNull RecyclerView expenseHistoryListView, @NonNull TextView expenseTimeView,
      @NonNull TextView labelEmptyExpenseList) {
    this.rootView = rootView;
    this.expenseAmountView = expenseAmountView;
    this.expenseDateView = expenseDateView;
    this.expenseHistoryListLayout = expenseHistoryListLayout;
    this.expenseHistoryListView = expenseHistoryListView;
    this.expenseTimeView = expenseTimeView;
    this.labelEmptyExpenseList = labelEmptyExpenseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpenseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from it, while attachToRoot false keeps the
    // returned view the layout root, so bind is never handed the parent.
    View root = inflater.inflate(R.layout.fragment_expense_history, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Ids mix two naming styles, such as expense_amount_view and labelEmptyExpenseList. The field
    // names come out in camel case either way, but each lookup must use the exact resource id.
    missingId: {
      id = R.id.expense_amount_view;
      TextView expenseAmountView = rootView.findViewById(id);
      if (expenseAmountView == null) {
        break missingId;
      }

      id = R.id.expense_date_view;
      TextView expenseDateView = rootView.findViewById(id);
      if (expenseDateView == null) {
        break missingId;
      }

      id = R.id.expense_history_list_layout;
      ConstraintLayout expenseHistoryListLayout = rootView.findViewById(id);
      if (expenseHistoryListLayout == null) {
        break missingId;
      }

      // The list and the empty label are both required, so a layout variant that drops either one
      // cannot be bound.
      id = R.id.expense_history_list_view;
      RecyclerView expenseHistoryListView = rootView.findViewById(id);
      if (expenseHistoryListView == null) {
        break missingId;
      }

      id = R.id.expense_time_view;
      TextView expenseTimeView = rootView.findViewById(id);
      if (expenseTimeView == null) {
        break missingId;
      }

      id = R.id.labelEmptyExpenseList;
      TextView labelEmptyExpenseList = rootView.findViewById(id);
      if (labelEmptyExpenseList == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; anything else throws
      // ClassCastException here.
      return new FragmentExpenseHistoryBinding((ConstraintLayout) rootView, expenseAmountView,
          expenseDateView, expenseHistoryListLayout, expenseHistoryListView, expenseTimeView,
          labelEmptyExpenseList);
    }
    // For example, if expense_time_view is missing, id still holds R.id.expense_time_view and the
    // message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

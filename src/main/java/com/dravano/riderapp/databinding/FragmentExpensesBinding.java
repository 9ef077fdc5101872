/*
 * Binds the fragment_expenses layout, a CoordinatorLayout holding a floating add button, a
 * TabLayout of expense types and a FrameLayout that receives tab content. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the three children in order and
 * throws a NullPointerException naming the first one not found.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentExpensesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addExpenseFab;

  @NonNull
  public final TabLayout expenseTypeTabs;

  @NonNull
  public final FrameLayout tabContent;

  private FragmentExpensesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addExpenseFab, @NonNull TabLayout expenseTypeTabs,
      @NonNull FrameLayout tabContent) {
    this.rootView = rootView;
    this.addExpenseFab = addExpenseFab;
    this.expenseTypeTabs = expenseTypeTabs;
    this.tabContent = tabContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the CoordinatorLayout itself; the manual addView then
    // honours attachToParent, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpensesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it holds the id that
    // failed, which the message below names.
    missingId: {
      id = R.id.add_expense_fab;
      FloatingActionButton addExpenseFab = rootView.findViewById(id);
      if (addExpenseFab == null) {
        break missingId;
      }

      id = R.id.expense_type_tabs;
      TabLayout expenseTypeTabs = rootView.findViewById(id);
      if (expenseTypeTabs == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentExpensesBinding((CoordinatorLayout) rootView, addExpenseFab,
          expenseTypeTabs, tabContent);
    }
    // Turns the integer id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

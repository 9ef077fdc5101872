/*
 * Gives typed access to the wallet screen's views: an amount text, a history label and a
 * transaction history RecyclerView under a CoordinatorLayout root. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up the three children by ID and either builds the
 * binding or throws a NullPointerException naming the first one missing.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as CoordinatorLayout, the same type bind casts its argument
   * to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView amountInHandText;

  @NonNull
  public final TextView labelTransactionHistory;

  @NonNull
  public final RecyclerView transactionHistory;

  private FragmentWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView amountInHandText, @NonNull TextView labelTransactionHistory,
      @NonNull RecyclerView transactionHistory) {
    this.rootView = rootView;
    this.amountInHandText = amountInHandText;
    this.labelTransactionHistory = labelTransactionHistory;
    this.transactionHistory = transactionHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create matching layout params. Attaching is
    // left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView, so a child counts as present at any
      // depth, not only as a direct child.
      id = R.id.amountInHandText;
      TextView amountInHandText = rootView.findViewById(id);
      if (amountInHandText == null) {
        break missingId;
      }

      id = R.id.labelTransactionHistory;
      TextView labelTransactionHistory = rootView.findViewById(id);
      if (labelTransactionHistory == null) {
        break missingId;
      }

      id = R.id.transactionHistory;
      RecyclerView transactionHistory = rootView.findViewById(id);
      if (transactionHistory == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed. The cast throws ClassCastException if bind was
      // handed a view of another type.
      return new FragmentWalletBinding((CoordinatorLayout) rootView, amountInHandText,
          labelTransactionHistory, transactionHistory);
    }
    // getResourceName yields the full "package:type/entry" form, such as
    // "com.dravano.riderapp:id/amountInHandText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

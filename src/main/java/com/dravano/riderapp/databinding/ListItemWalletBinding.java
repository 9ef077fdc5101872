/*
 * View binding for the list_item_wallet row, whose root is a MaterialCardView holding three text
 * views for an order's date, number and price. inflate creates the card and forwards it to bind,
 * which looks up the three children by id. bind returns a binding only when all three exist and
 * otherwise throws with the first absent id's name. The binding keeps direct references, so
 * callers set text without repeated lookups.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemWalletBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView orderPriceText;

  private ListItemWalletBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView orderDateText, @NonNull TextView orderNumberText,
      @NonNull TextView orderPriceText) {
    this.rootView = rootView;
    this.orderDateText = orderDateText;
    this.orderNumberText = orderNumberText;
    this.orderPriceText = orderPriceText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card itself is returned; the parent only provides layout
    // params until addView runs below.
    View root = inflater.inflate(R.layout.list_item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWalletBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing.
    int id;
    // The labeled block is the single exit for lookup failures. A break skips the constructor
    // call, and id keeps the id that failed.
    missingId: {
      id = R.id.order_date_text;
      TextView orderDateText = rootView.findViewById(id);
      if (orderDateText == null) {
        break missingId;
      }

      id = R.id.order_number_text;
      TextView orderNumberText = rootView.findViewById(id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.order_price_text;
      TextView orderPriceText = rootView.findViewById(id);
      if (orderPriceText == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a MaterialCardView; otherwise it throws
      // ClassCastException.
      return new ListItemWalletBinding((MaterialCardView) rootView, orderDateText, orderNumberText,
          orderPriceText);
    }
    // getResourceName gives the entry name for the failing id, and that name is appended to the
    // message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

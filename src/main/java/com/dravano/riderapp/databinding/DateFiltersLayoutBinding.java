/*
 * Wraps the date filter card layout so callers reach its date text and tick image through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind resolves both children once and either builds the holder or throws, naming the
 * first ID it could not find. The card root stays private and is handed out through getRoot.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

public final class DateFiltersLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView tickIv;

  private DateFiltersLayoutBinding(@NonNull CardView rootView, @NonNull TextView dateTv,
      @NonNull ImageView tickIv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.tickIv = tickIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters.
    // Attaching is done separately below, so passing attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.date_filters_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFiltersLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block while id still holds that view's ID. For example, if
    // tick_iv is absent, date_Tv has already passed and the message names tick_iv.
    missingId: {
      id = R.id.date_Tv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.tick_iv;
      ImageView tickIv = (ImageView) rootView.findViewById(id);
      if (tickIv == null) {
        break missingId;
      }

      return new DateFiltersLayoutBinding((CardView) rootView, dateTv, tickIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

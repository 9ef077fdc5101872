/*
 * Gives typed access to the whistle-blower screen: a banner image inside its own ConstraintLayout,
 * a rider-name and a description text, a button to open a form, and a YouTubePlayerView from the
 * androidyoutubeplayer library. inflate always builds the view unattached and then delegates to
 * bind. bind fetches all six children by id under the root, in a fixed order. If any lookup
 * returns null, bind stops and reports that view's resource name; otherwise it returns a holder
 * whose fields never change afterwards.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * getRoot returns the LinearLayout that bind received, and that LinearLayout is the view that must
 * end up in the window.
 */
public final class ActivityWhistleBlowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bannerIv;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final MaterialButton openFormButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityWhistleBlowerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bannerIv, @NonNull ConstraintLayout bannerLayout,
      @NonNull MaterialButton openFormButton, @NonNull TextView tvDescription,
      @NonNull TextView tvRiderName, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.bannerLayout = bannerLayout;
    this.openFormButton = openFormButton;
    this.tvDescription = tvDescription;
    this.tvRiderName = tvRiderName;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhistleBlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhistleBlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. The
    // explicit addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_whistle_blower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhistleBlowerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup first stores its id in id, so a break out of this block always leaves the id of
    // the view that was not found.
    missingId: {
      id = R.id.bannerIv;
      AppCompatImageView bannerIv = rootView.findViewById(R.id.bannerIv);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      ConstraintLayout bannerLayout = rootView.findViewById(R.id.bannerLayout);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.openFormButton;
      MaterialButton openFormButton = rootView.findViewById(R.id.openFormButton);
      if (openFormButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRiderName;
      TextView tvRiderName = rootView.findViewById(R.id.tvRiderName);
      if (tvRiderName == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      // The declared type must match the XML element; a view of another class under this id would
      // fail the assignment's implicit cast.
      YouTubePlayerView youtubePlayerView = rootView.findViewById(R.id.youtubePlayerView);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the root cast requires the layout's
      // top element to be a LinearLayout.
      return new ActivityWhistleBlowerBinding((LinearLayout) rootView, bannerIv, bannerLayout,
          openFormButton, tvDescription, tvRiderName, youtubePlayerView);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message;
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

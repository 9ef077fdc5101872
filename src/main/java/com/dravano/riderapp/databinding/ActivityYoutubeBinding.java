/*
 * Binds the YouTube screen's layout, exposing a message TextView and a YouTubePlayerView from the
 * com.google.android.youtube.player API. inflate creates the view tree without attaching it to the
 * parent, adds it only on request, and hands the root to bind. bind resolves both children and
 * throws a NullPointerException naming the first missing id.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * The holder stores the views that bind found and nothing else; it keeps no listeners or other
 * state.
 */
public final class ActivityYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private ActivityYoutubeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMsg,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      // The XML id is youtube_player while the field is youtubePlayer, so a search for one name
      // will not find the other.
      id = R.id.youtube_player;
      YouTubePlayerView youtubePlayer = rootView.findViewById(R.id.youtube_player);
      if (youtubePlayer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's root is a
      // ConstraintLayout.
      return new ActivityYoutubeBinding((ConstraintLayout) rootView, tvMsg, youtubePlayer);
    }
    // Runs only after a break, when id holds tvMsg's or youtube_player's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

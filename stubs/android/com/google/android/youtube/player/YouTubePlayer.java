// Stand-in for the YouTube Android Player API (com.google.android.youtube.player): the jar is on no
// registry, and its player runs inside the YouTube app, which is not here. Written from this app's
// caller (YoutubeActivity): only what it uses. No player is ever made: see YouTubePlayerView.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void setPlayerStyle(PlayerStyle style);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void loadVideo(String videoId);

    enum PlayerStyle { MINIMAL }

    /** Why a video failed; no player plays here, so none is ever reported. */
    enum ErrorReason { }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }
}

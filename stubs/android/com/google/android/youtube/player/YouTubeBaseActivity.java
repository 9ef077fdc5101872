// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (see YouTubePlayer.java): not
// served. The real one ties its players to the activity's lifecycle; with no player here it is a
// plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}

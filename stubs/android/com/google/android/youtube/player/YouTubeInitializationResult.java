// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (see
// YouTubePlayer.java): not served. The one result here is that the player service is missing.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    /** Installing the YouTube app would fix it, so the user is told. */
    public boolean isUserRecoverableError() {
        return true;
    }

    /** Tells the user the player service is missing. Nothing here can install it, so requestCode is unused. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube player service is not available on this device.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}

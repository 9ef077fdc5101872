/*
 * Plays one YouTube video full screen. When the video ends, it logs the video against a shift,
 * returns RESULT_OK and finishes. Callers build the launching intent with createIntent, and the
 * lazy properties read its extras on first use. onCreate sets up the window, the layout and the
 * player, with this activity as the listener. A successful start loads the video and attaches the
 * state listener, whose onVideoEnded does the logging and closing. A recoverable start failure
 * shows a dialog whose result retries initialization.
 */
package com.dravano.riderapp.youtubePlayer.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.data.repositories.ShiftRepository
import com.dravano.riderapp.injection.Injector
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView

class YoutubeActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {

    /**
     * Null when the application object is not a RiderApplication. The repository is then null too,
     * and logging the video does nothing.
     */
    private val injector: Injector? by lazy {
        applicationContext.let {
            (it as? RiderApplication)?.injector
        }
    }

    private val repository: ShiftRepository? by lazy {
        injector?.provide(ShiftRepository::class.java)
    }

    private val videoId: String by lazy {
        intent.getStringExtra(KEY_VIDEO_ID) ?: ""
    }

    private val shiftId: Long by lazy {
        // -1 marks a missing shift id, and it is still passed on to logCovidVideo.
        intent.getLongExtra(KEY_SHIFT_ID, -1L)
    }

    private val playerStateListener = YoutubePlayerStateLister()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView or Android throws, so the
        // full-screen setup comes first.
        makeFullScreen()
        setContentView(R.layout.activity_youtube)
        setup()
    }

    private fun makeFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun setup() {
        setupYoutubePlayer()
        setupMessage()
    }

    private fun setupMessage() {
        // Reads the same "message" key that createIntent writes through KEY_MESSAGE. A missing
        // message leaves the view with empty text.
        findViewById<TextView>(R.id.tvMsg).text = intent.getCharSequenceExtra("message")
        findViewById<TextView>(R.id.tvMsg).visibility =
            when (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                true -> View.VISIBLE
                else -> View.GONE
            }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Android calls this only when the activity handles the change itself. It applies the same
        // portrait-only rule as setupMessage.
        findViewById<TextView>(R.id.tvMsg).visibility =
            when (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                true -> View.VISIBLE
                else -> View.GONE
            }
    }

    private fun setupYoutubePlayer() {
        findViewById<YouTubePlayerView>(R.id.youtube_player)
            .initialize("YOUR_YOUTUBE_API_KEY", this)
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        player?.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL)
        player?.setPlayerStateChangeListener(playerStateListener)

        // When wasRestored is true, the player has resumed earlier playback, and calling loadVideo
        // again would restart it.
        if (!wasRestored) {
            player?.loadVideo(videoId)
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, errorReason: YouTubeInitializationResult?) {
        errorReason?.let {
            // Errors that cannot be recovered are ignored, which leaves the player view empty.
            if (it.isUserRecoverableError) {
                // The outcome of the dialog comes back through onActivityResult with
                // RECOVERY_REQUEST.
                it.getErrorDialog(this, RECOVERY_REQUEST).show()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RECOVERY_REQUEST) {
            // Initialization is retried whatever the result code is.
            setupYoutubePlayer()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun logWatchedVideo() {
        repository?.logCovidVideo(shiftId)
    }

    companion object {
        private const val KEY_VIDEO_ID = "videoId"
        private const val KEY_MESSAGE = "message"
        private const val KEY_SHIFT_ID = "shiftId"
        private const val RECOVERY_REQUEST = 1

        fun createIntent(
            context: Context,
            videoId: String,
            shiftId: Long,
            message: CharSequence? = null
        ): Intent {
            return Intent(context, YoutubeActivity::class.java).apply {
                putExtra(KEY_VIDEO_ID, videoId)
                putExtra(KEY_MESSAGE, message)
                putExtra(KEY_SHIFT_ID, shiftId)
            }
        }
    }

    override fun onBackPressed() {
        //do not close activity by back pressing
    }

    inner class YoutubePlayerStateLister : YouTubePlayer.PlayerStateChangeListener {
        override fun onLoading() {}

        override fun onLoaded(loadedVideoId: String?) {}

        override fun onAdStarted() {}

        override fun onVideoStarted() {}

        /**
         * The shift is logged before finishing, and the result is set before finish so the caller
         * receives RESULT_OK.
         */
        override fun onVideoEnded() {
            logWatchedVideo()
            setResult(Activity.RESULT_OK)
            finish()
        }


        override fun onError(reason: YouTubePlayer.ErrorReason?) {}
    }
}

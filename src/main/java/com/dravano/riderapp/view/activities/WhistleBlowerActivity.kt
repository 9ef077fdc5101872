/*
 * Shows the whistle-blower information screen. It has a toolbar with an up arrow, a banner that
 * swaps itself for a video player when tapped, and a button that opens an external web form. The
 * rider name label starts empty and is filled from HomeViewModel's authUser once a non-null user
 * is emitted.
 */
package com.dravano.riderapp.view.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.viewmodels.HomeViewModel
import com.google.android.material.button.MaterialButton
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class WhistleBlowerActivity : AppSupportActivity() {

    /**
     * Created on first use in setupObservers and scoped to this activity.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this@WhistleBlowerActivity, getVmFactory())
                .get(HomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whistle_blower)
        setup()
    }

    private fun setup() {
        setupToolbar()
        setupObservers()
        registerBannerIvClickListener()
    }

    private fun registerBannerIvClickListener() {
        // After the first tap the banner is GONE and cannot be tapped again, so the player is
        // registered as a lifecycle observer only once and then follows the activity's lifecycle.
        findViewById<AppCompatImageView>(R.id.bannerIv).setOnClickListener {
            findViewById<AppCompatImageView>(R.id.bannerIv).visibility = View.GONE
            findViewById<YouTubePlayerView>(R.id.youtubePlayerView).visibility = View.VISIBLE
            lifecycle.addObserver(findViewById<YouTubePlayerView>(R.id.youtubePlayerView))
        }
    }

    private fun setupToolbar() {
        setupActionBar(findViewById<Toolbar>(R.id.toolbar)) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.whistle_blower)
        findViewById<MaterialButton>(R.id.openFormButton).setOnClickListener {
            openGoogleForm()
        }
        // Cleared so the label stays blank until the authUser observer writes a name.
        findViewById<TextView>(R.id.tvRiderName).text = ""
    }

    private fun openGoogleForm() {
        // The ACTION_VIEW intent for an https URI goes to any installed app that handles web
        // links. If none exists, startActivity throws ActivityNotFoundException and a short toast
        // is shown instead.
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            intent.data = Uri.parse("https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(getContext(), "Unable to open form", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in setupToolbar behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setupObservers() {
        // A null user is skipped and the label stays blank. Otherwise the display name is shown
        // followed by a comma.
        viewModel.authUser.observe(this@WhistleBlowerActivity) { authUser ->
            if (authUser == null) return@observe
            findViewById<TextView>(R.id.tvRiderName).text = "${authUser.displayName},"
        }
    }
}

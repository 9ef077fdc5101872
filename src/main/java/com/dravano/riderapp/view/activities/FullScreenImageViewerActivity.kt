/*
 * Shows one image full screen: createIntent stores the image URL under KEY_IMAGE_URL, and onCreate
 * reads it back, sets a toolbar titled title_image and loads the URL into a zoomable PhotoView
 * through loadImageFromUrl.
 */
package com.dravano.riderapp.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppNavigationActivity
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.utils.loadImageFromUrl
import com.github.chrisbanes.photoview.PhotoView

class FullScreenImageViewerActivity : AppNavigationActivity() {

    companion object {

        private const val KEY_IMAGE_URL: String = "ImageUrl"

        fun createIntent(context: Context, imageUrl: String): Intent {
            return Intent(context, FullScreenImageViewerActivity::class.java).apply {
                putExtra(KEY_IMAGE_URL, imageUrl)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.full_screen_image_viewer_activity)

        setupToolbarTitle()
        parseIntentDataAndShowPicture()
    }

    private fun parseIntentDataAndShowPicture() {
        // The extra must be present; if it is absent, the cast of null to String throws.
        val imageUrl = intent.getStringExtra(KEY_IMAGE_URL) as String
        // A blank URL leaves the PhotoView without an image rather than attempting a load.
        if (imageUrl.isNotBlank()) {
            val photoView = findViewById<PhotoView>(R.id.photoView)
            photoView.loadImageFromUrl(imageUrl)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is routed to onBackPressed, like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbarTitle() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The action bar's own title is hidden and the up arrow shown.
        setupActionBar(toolbar) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        super.setTitle(getString(R.string.title_image))
    }
}

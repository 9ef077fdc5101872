package com.dravano.riderapp.utils

import android.content.Context
import com.dravano.riderapp.view.activities.FullScreenImageViewerActivity

interface ImagePreview {

    /**
     * Opens each image full screen; back goes from one to the one before.
     */
    fun showImagePreview(context: Context?, urls: List<String>) {
        context ?: return
        urls.forEach { context.startActivity(FullScreenImageViewerActivity.createIntent(context, it)) }
    }
}

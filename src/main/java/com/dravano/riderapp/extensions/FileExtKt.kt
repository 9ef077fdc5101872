/*
 * Image file helpers that decode a file into a Bitmap and compress it with the Compressor library.
 */
package com.dravano.riderapp.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.Compressor
import java.io.File
import timber.log.Timber

fun File.loadBitmap(): Bitmap? {
    if (exists()) {
        val bmOptions = BitmapFactory.Options()
        return BitmapFactory.decodeFile(absolutePath, bmOptions)
    }
    return null
}

suspend fun File.compress(context: Context): File {
    return try {
        Compressor.compress(context, this)
    } catch (e: Exception) {
        Timber.e(e, "Error while compressing the image")
        // If compression fails, the original uncompressed file is returned, so callers still
        // receive a File.
        this
    }
}

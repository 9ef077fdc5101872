/*
 * Drawable and Bitmap helpers tint drawables and redraw a drawable into a bitmap of a new size.
 * They also compress to JPEG, either into a file in the app's private images directory or back
 * into a decoded Bitmap. Both compression paths use quality 100 unless the caller passes another
 * value.
 */
package com.dravano.riderapp.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

private const val COMPRESSION_QUALITY_DEFAULT = 100
private const val DIRECTORY_IMAGES = "images"

fun Context.drawableTinted(@DrawableRes drawableRes: Int, @ColorRes color: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)?.apply {
        setTint(ContextCompat.getColor(this@drawableTinted, color))
    }
}

/**
 * Tints the receiver in place and returns that same drawable.
 */
fun Drawable.drawableTinted(context: Context, @ColorRes color: Int): Drawable {
    return this.apply {
        setTint(ContextCompat.getColor(context, color))
    }
}

/**
 * createBitmap throws if the new width or height is not positive.
 */
fun Drawable.resize(context: Context, @Px newWidth: Int, @Px newHeight: Int) =
    Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888).let { bitmap ->
        val canvas = Canvas(bitmap)
        // The drawable is drawn at the new size, then gets its own bounds back.
        val oldBounds = copyBounds()
        // A drawable paints within its bounds, so the bounds are set before drawing and restored
        // afterward to keep the receiver at its old size.
        setBounds(0, 0, newWidth, newHeight)
        draw(canvas)
        bounds = oldBounds
        bitmap
    }.run {
        BitmapDrawable(context.resources, this)
    }

/**
 * Save bitmap to internal storage.
 *
 * WARNING: ONLY CALL THIS FN FROM AN ASYNC THREAD OR COROUTINE.
 */
fun Bitmap.saveToInternalStorageCompressed(
    context: Context,
    filename: String,
    compressionQuality: Int = COMPRESSION_QUALITY_DEFAULT
): String {
    // getDir creates the private directory if it does not exist yet.
    val dirFiles = context.getDir(DIRECTORY_IMAGES, Context.MODE_PRIVATE)
    val file = File(dirFiles, filename)

    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(file)
        // JPEG has no alpha channel, so transparent pixels do not survive.
        compress(Bitmap.CompressFormat.JPEG, compressionQuality, fos)

    } catch (e: Exception) {
        // Failures are only printed, and the path is returned even if nothing was written.
        e.printStackTrace()
    } finally {
        try {
            fos?.close()
        } catch (e2: IOException) {
            e2.printStackTrace()
        }
    }

    return file.absolutePath
}

fun Bitmap.compress(compressionQuality: Int = COMPRESSION_QUALITY_DEFAULT): Bitmap {
    val stream = ByteArrayOutputStream()
    // The bitmap makes a round trip through JPEG bytes in memory, so the result is a new bitmap
    // that carries the compression loss.
    this.compress(Bitmap.CompressFormat.JPEG, compressionQuality, stream)
    val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(stream.toByteArray()))

    return bitmap
}

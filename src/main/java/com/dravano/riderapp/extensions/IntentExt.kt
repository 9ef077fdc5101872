/*
 * Decodes images into Bitmaps from an Intent's data Uri, its clip data, an explicit Uri or Uri
 * list, or a Bitmap held in its "data" extra. Streams come from the context's content resolver and
 * are closed by use once BitmapFactory has read them. The multi-Uri variants open every stream
 * before decoding any, and return null if any stream cannot be opened.
 */
package com.dravano.riderapp.extensions

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Fetches photo from the given Uri intent
 */
@Throws(FileNotFoundException::class)
fun Intent.loadBitmapFromUri(context: Context): Bitmap? {
    // Returns null when the intent carries no data Uri; decodeStream can still yield null for
    // content it cannot decode.
    return context.contentResolver
        .openInputStream(data ?: return null)
        ?.use { i ->
            BitmapFactory.decodeStream(i)
        }
}

/**
 * Reads the uri argument, not the receiver, and returns null when that argument is null.
 */
fun Uri.loadBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
    return context.contentResolver
        .openInputStream(uri ?: return null)
        ?.use { i ->
            BitmapFactory.decodeStream(i)
        }
}

/**
 * Fetches bitmap photos from the given intent.
 */
@Throws(FileNotFoundException::class)
fun Intent.loadBitmapFromUris(context: Context): List<Bitmap>? {
    // A single data Uri takes precedence over clip data, so clip items are collected only when
    // data is null.
    val uris = mutableListOf<Uri>().apply {
        if (this@loadBitmapFromUris.data != null) {
            add(this@loadBitmapFromUris.data!!)
        } else {
            // With neither data nor clip data, return@apply leaves the Uri list empty, and the
            // result is an empty list.
            with(this@loadBitmapFromUris.clipData ?: return@apply) {
                (0 until itemCount).map {
                    getItemAt(it)
                }.let {
                    addAll(it.map { it.uri })
                }
            }
        }
    }

    // Opening all streams first means a missing one aborts before any decoding: with three Uris
    // whose second opens as null, the first stream is closed and null is returned.
    return mutableListOf<InputStream>().run {
        (0 until uris.size).forEach { index ->
            val inputStream = context
                .contentResolver.openInputStream(uris[index]) ?: run { forEach { it.close() }; return null }
            add(inputStream)
        }
        this
    }.let { list ->
        list.map {
            it.use { s -> BitmapFactory.decodeStream(s) }
        }
    }
}

/**
 * Works like the Intent version on the uris argument; an empty list gives an empty result.
 */
fun List<Uri>.loadBitmapFromUris(context: Context, uris: List<Uri>): List<Bitmap>? {
    return mutableListOf<InputStream>().run {
        (0 until uris.size).forEach { index ->
            val inputStream = context
                .contentResolver.openInputStream(uris[index]) ?: run { forEach { it.close() }; return null }
            add(inputStream)
        }
        this
    }.let { list ->
        list.map { it.use { s -> BitmapFactory.decodeStream(s) } }
    }
}

fun Intent.loadBitmapFromExtras(): Bitmap? {
    // Yields null when there are no extras or the "data" extra is not a Bitmap.
    return extras?.get("data") as? Bitmap
}

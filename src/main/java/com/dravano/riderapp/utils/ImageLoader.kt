package com.dravano.riderapp.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import java.io.File

fun ImageView.loadImageFromUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadImageFromFile(file: File) {
    Glide.with(this).load(file).into(this)
}

fun ImageView.loadImageFromDrawable(@DrawableRes drawableRes: Int) {
    Glide.with(this).load(drawableRes).into(this)
}

// Some callers pass the view as the first argument.
@JvmName("loadImageFromFileInto")
fun loadImageFromFile(view: ImageView, file: File) = view.loadImageFromFile(file)

@JvmName("loadImageFromDrawableInto")
fun loadImageFromDrawable(view: ImageView, @DrawableRes drawableRes: Int) = view.loadImageFromDrawable(drawableRes)

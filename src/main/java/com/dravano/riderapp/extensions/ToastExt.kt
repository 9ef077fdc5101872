/*
 * Shows short or long toasts from a Fragment or an AppCompatActivity, taking either text or a
 * string resource id.
 */
package com.dravano.riderapp.extensions

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * The context comes from lifecycleActivity through a safe call, so a null lifecycleActivity hands
 * Toast.makeText a null context.
 */
fun Fragment.toast(message: CharSequence) {
    Toast.makeText(lifecycleActivity?.applicationContext, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.toastLong(message: CharSequence) {
    Toast.makeText(lifecycleActivity?.applicationContext, message, Toast.LENGTH_LONG).show()
}

/**
 * The Int overloads resolve the resource through getString before building the toast.
 */
fun Fragment.toast(strRes: Int) {
    Toast.makeText(lifecycleActivity?.applicationContext, getString(strRes), Toast.LENGTH_SHORT).show()
}

fun Fragment.toastLong(strRes: Int) {
    Toast.makeText(lifecycleActivity?.applicationContext, getString(strRes), Toast.LENGTH_LONG).show()
}


/**
 * Activity overloads use the activity itself as the context.
 */
fun AppCompatActivity.toastLong(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
fun AppCompatActivity.toastLong(strRes: Int) {
    Toast.makeText(this, getString(strRes), Toast.LENGTH_LONG).show()
}

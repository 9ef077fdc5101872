/*
 * Registers the generic start-for-result contract and hands each ActivityResult to the given
 * callback.
 */
package com.dravano.riderapp.extensions

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Register before the activity reaches STARTED, because later registration throws.
 */
fun ComponentActivity.openDefaultActivityResultContract(function: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), function)

/*
 * Turns a nullable JSON object into a Bundle of strings; null gives an empty bundle.
 */
@file:JvmName("OneSignalNotificationServiceKt")

package com.dravano.riderapp.services

import android.os.Bundle
import org.json.JSONObject

internal fun JSONObject?.convertToBundle(): Bundle = Bundle().also { bundle ->
    this?.let { json -> json.keys()?.forEach { bundle.putString(it, json.get(it).toString()) } }
}

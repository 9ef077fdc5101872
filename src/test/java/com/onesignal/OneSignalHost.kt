package com.onesignal

import android.content.Context
import android.content.pm.PackageManager
import java.util.UUID
import org.json.JSONObject

/**
 * Hands a push to the app as OneSignal does: the notification service extension named by the
 * manifest's meta-data, made through its no-argument constructor, gets the received event of a
 * OneSignal payload whose additional data ("a") is the server's push data.
 */
object OneSignalHost {
    fun deliver(context: Context, additionalData: JSONObject, alert: String) {
        val payload = JSONObject().put("alert", alert)
            .put("custom", JSONObject().put("i", UUID.randomUUID().toString()).put("a", additionalData).toString())
        val event = OSNotificationReceivedEvent(
            OSNotificationController(OSNotificationGenerationJob(context, payload), false, true), OSNotification(payload))
        val extension = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("com.onesignal.NotificationServiceExtension")
        (Class.forName(extension!!).getDeclaredConstructor().newInstance() as OneSignal.OSRemoteNotificationReceivedHandler)
            .remoteNotificationReceived(context, event)
    }
}

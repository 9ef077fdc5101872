/*
 * Handles OneSignal remote notifications. It logs the notification's additional data as an event,
 * then gives it to the push notification manager as one "data" string entry. Finally it completes
 * the event with the unchanged notification. Dependencies are fetched lazily from the
 * application's injector.
 */
package com.dravano.riderapp.services

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.helper.EventTracker
import com.dravano.riderapp.helper.PushNotificationManager
import com.dravano.riderapp.injection.Injector
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import javax.inject.Inject
import timber.log.Timber

class OneSignalNotificationService @Inject constructor(application: RiderApplication) :
        OneSignal.OSRemoteNotificationReceivedHandler {
    /**
     * OneSignal creates the handler named by the manifest's NotificationServiceExtension
     * meta-data through a no-argument constructor.
     */
    constructor() : this(Utils.getApp() as RiderApplication)

    private val injector: Injector? by lazy { application.injector }

    private val eventTracker: EventTracker? by lazy { injector?.provide(EventTracker::class.java) }
    private val pushNotificationManager: PushNotificationManager? by lazy {
        injector?.provide(PushNotificationManager::class.java)
    }

    override fun remoteNotificationReceived(
            context: Context,
            receivedResult: OSNotificationReceivedEvent
    ) {
        val additionalData = receivedResult.notification.additionalData

        eventTracker?.logEvent(
                ONESIGNAL_NOTIFICATION_RECEIVED_KEY,
                additionalData.convertToBundle()
        )

        Timber.i("Notifications's additional dealsData payload: $additionalData")
        // Unlike the flat FCM map, the manager receives the whole JSON text under one key, for
        // example mapOf("data" to "{\"k\":\"v\"}").
        pushNotificationManager?.onNotificationReceived(
                mapOf("data" to additionalData.toString())
        )
        // Passing the notification rather than null lets OneSignal go on to display it; this call
        // comes last, after logging and forwarding.
        receivedResult.complete(receivedResult.notification)
    }

    companion object {
        internal const val ONESIGNAL_NOTIFICATION_RECEIVED_KEY = "one_signal_notification"
    }
}

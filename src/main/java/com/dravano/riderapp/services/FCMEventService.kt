/*
 * Handles Firebase Cloud Messaging callbacks. When a new token arrives, it is saved to
 * preferences, and if a user is signed in, a token update is scheduled through the
 * UpdatePushTokenDelegate. Each incoming message is logged as an analytics event carrying its data
 * map, then passed to the push notification manager. Dependencies are fetched lazily from the
 * application's injector, and every use is null-safe.
 */
package com.dravano.riderapp.services

import androidx.core.os.bundleOf
import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.helper.EventTracker
import com.dravano.riderapp.helper.PushNotificationManager
import com.dravano.riderapp.injection.Injector
import com.dravano.riderapp.workmanagers.UpdatePushTokenDelegate
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FCMEventService : FirebaseMessagingService(), UpdatePushTokenDelegate {
    /**
     * Resolved on first use rather than at construction; if the application is not a
     * RiderApplication this is null, and every dependency below is null too, so the callbacks do
     * no work.
     */
    private val injector: Injector? by lazy {
        (application as? RiderApplication)?.injector
    }

    private val preferencesRepository: PreferencesRepository? by lazy {
        injector?.provide(PreferencesRepository::class.java)
    }

    private val eventTracker: EventTracker? by lazy {
        injector?.provide(EventTracker::class.java)
    }

    private val pushNotificationManager: PushNotificationManager? by lazy {
        injector?.provide(PushNotificationManager::class.java)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sendRegistrationToServer(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Each data pair becomes a string entry in the bundle, so {"type":"ride"} is logged as
        // type=ride under "fcm_notification".
        eventTracker?.logEvent(
                FIREBASE_NOTIFICATION_RECEIVED_KEY,
                bundleOf(
                        *message.data
                                .map { it.key to it.value }
                                .toTypedArray()
                )
        )
        pushNotificationManager?.onNotificationReceived(message.data)
    }

    /**
     * The token is always stored first, so it is available to the later update request and to a
     * request made after a future sign-in.
     */
    private fun sendRegistrationToServer(token: String) {
        // Save the new one.
        preferencesRepository?.setFCMPushToken(token)

        // If the new token has been received after a user logged-in, inform the backend
        // to associate FCM to the user who currently logged in.
        if (preferencesRepository?.isUserAuthenticated() == true) {
            // This runs only when authentication is reported as true; a null repository counts as
            // not signed in, so nothing is scheduled.
            scheduleUpdatePushTokenRequest(applicationContext)
        }
    }

    companion object {
        internal const val FIREBASE_NOTIFICATION_RECEIVED_KEY = "fcm_notification"
    }
}

/*
 * Each nested object supplies its own channel id, display name and importance, then delegates to
 * the shared default method. On Android O and later that method registers the channel with the
 * system NotificationManager and returns the id to post notifications under. Older versions have
 * no channels, so callers get DEFAULT_CHANNEL instead. The manager comes from the inherited
 * NotificationManagerProvider.
 */
package com.dravano.riderapp.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.dravano.riderapp.R

interface NotificationChannelCreator : NotificationManagerProvider {

    fun createNotificationChannel(context: Context): String

    /**
     * Calling this repeatedly with the same id is allowed, because the system keeps an existing
     * channel rather than creating a duplicate. It returns channelId so callers can pass it
     * straight to a notification builder.
     */
    fun createNotificationsChannel(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int,
        isVibrationEnabled: Boolean = true,
        isLightEnabled: Boolean = true
    ): String {

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel(channelId, channelName, importance).apply {
                enableVibration(isVibrationEnabled)
                enableLights(isLightEnabled)
            }.also { notificationChannel ->
                getNotificationManager(context).createNotificationChannel(notificationChannel)
            }

            channelId
        } else DEFAULT_CHANNEL
    }

    /**
     * Channel for alerts at high importance, which makes its notifications show as heads-up.
     */
    object AlertsChannel : NotificationChannelCreator {

        private const val CHANNEL_ID = "alerts"

        /**
         * Runs inside context.run, so getString and this both refer to the passed context.
         */
        override fun createNotificationChannel(
            context: Context
        ): String = context.run {

            val channelName = getString(R.string.alerts)

            createNotificationsChannel(
                context = this,
                channelId = CHANNEL_ID,
                importance = NotificationManager.IMPORTANCE_HIGH,
                channelName = channelName
            )
        }
    }

    /**
     * Channel for tickets at IMPORTANCE_MAX, a level above the alerts channel.
     */
    object TicketsChannel : NotificationChannelCreator {

        private const val CHANNEL_ID = "tickets"

        override fun createNotificationChannel(
            context: Context
        ): String = context.run {

            val channelName = getString(R.string.label_tickets)

            createNotificationsChannel(
                context = this,
                channelId = CHANNEL_ID,
                importance = NotificationManager.IMPORTANCE_MAX,
                channelName = channelName
            )
        }
    }

    companion object {
        /**
         * Returned below Android O so callers always receive a non-empty channel id.
         */
        const val DEFAULT_CHANNEL = "default"
    }

}

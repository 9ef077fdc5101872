/*
 * Builds and posts system notifications through three interchangeable strategies. All three share
 * posting and cancelling through the notification manager that NotificationManagerProvider
 * supplies. A caller picks an object, gets a Notification from createNotification, then passes it
 * with an id to addNotification, and removeNotification cancels by that same id.
 * SimpleNotification uses the standard layout with a bold title. AlertNotification and
 * TicketNotification fill collapsed and expanded custom layouts, and attach a tap action only when
 * their extras, made by their own createExtras, carry what that action needs.
 */
package com.dravano.riderapp.utils

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import com.dravano.riderapp.R
import com.dravano.riderapp.tickets.models.TicketListRecyclerItem
import com.dravano.riderapp.tickets.views.activities.TicketDashboardActivity
import java.util.Calendar
import java.util.Date

interface NotificationHandler : NotificationManagerProvider {
    /**
     * Posting again with an id that is already showing replaces that notification instead of
     * adding a second one.
     */
    fun addNotification(context: Context, id: Int, notification: Notification) {
        getNotificationManager(context).notify(id, notification)
    }

    /**
     * The defaults declared here also apply when calling through an implementing object, so
     * callers may omit title, message and extras; each implementation decides what a null or
     * missing value means.
     */
    fun createNotification(
        context: Context,
        channelId: String,
        title: CharSequence? = null,
        message: CharSequence? = null,
        extras: Bundle? = null
    ): Notification

    fun removeNotification(context: Context, id: Int) {
        getNotificationManager(context).cancel(id)
    }

    object SimpleNotification : NotificationHandler {
        override fun createNotification(
            context: Context,
            channelId: String,
            title: CharSequence?,
            message: CharSequence?,
            extras: Bundle?
        ): Notification {
            val builder = NotificationCompat.Builder(context, channelId)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.ic_launcher_foreground)

            // A null or empty title leaves the content title unset rather than showing an empty
            // bold line; the span covers the whole title, from 0 to its length.
            if (!title.isNullOrEmpty()) {
                SpannableString(title).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD), 0, title.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setContentTitle(this)
                }
            }

            // The text is set only when present, so a notification with neither title nor message
            // shows just the icon and app header.
            if (!message.isNullOrEmpty()) {
                builder.setContentText(message)
            }

            return builder.build()
        }
    }

    object AlertNotification : NotificationHandler {
        private const val REQUEST_CODE = 1001
        const val KEY_NAVIGATION_ID = "navigationId"
        private const val DEEP_LINK_URI = "app://aysap/home"
        private const val DEEP_LINK_ENABLED = "isDeepLinkEnabled"

        /**
         * Callers must build extras with this method, because createNotification reads the flag
         * under a private key that no other code can set.
         */
        fun createExtras(isDeepLinkEnabled: Boolean) = bundleOf(DEEP_LINK_ENABLED to isDeepLinkEnabled)

        override fun createNotification(
            context: Context,
            channelId: String,
            title: CharSequence?,
            message: CharSequence?,
            extras: Bundle?
        ): Notification {
            val collapsedView = RemoteViews(
                context.packageName, R.layout.layout_alert_notification
            )

            val expandedView = RemoteViews(
                context.packageName, R.layout.layout_alert_notification_expanded
            )

            val time = getFormattedTime()
            // The collapsed layout gets the time with a leading separator so it can sit after
            // other text on one line, while the expanded layout shows the bare time.
            bindLayout(collapsedView, title, message, " \u2022 $time")
            bindLayout(expandedView, title, message, time)

            // A null extras bundle, a missing key and a false flag all lead to a null content
            // intent, so tapping does nothing.
            val intent = if (extras?.getBoolean(DEEP_LINK_ENABLED) == true) {
                createPendingIntent(context, createIntent())
            } else {
                null
            }

            return NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCustomContentView(collapsedView)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setCustomBigContentView(expandedView)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .build()
        }

        private fun createIntent() = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(DEEP_LINK_URI)
            // If the target activity is already in the task, the activities above it are finished
            // instead of a new copy being stacked on top.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The destination resource id travels under the public key, so the receiving screen
            // can read it with the same constant.
            putExtra(KEY_NAVIGATION_ID, R.id.navigate_to_alerts)
        }

        /**
         * Every alert shares one fixed request code, so each new alert's PendingIntent updates the
         * extras of the existing one instead of creating another.
         */
        private fun createPendingIntent(context: Context, intent: Intent) = PendingIntent.getActivity(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        private fun bindLayout(
            view: RemoteViews,
            title: CharSequence?,
            message: CharSequence?,
            time: String
        ) {
            view.setTextViewText(R.id.tv_title, title)
            view.setTextViewText(R.id.tv_time, time)
            view.setTextViewText(R.id.tv_description, message)
        }

        /**
         * The time is taken when the notification is built, not when the alert was raised.
         */
        private fun getFormattedTime() = DateTimeUtils.getFormattedNotificationTime(Calendar.getInstance().time)
    }

    object TicketNotification : NotificationHandler {
        private const val REQUEST_CODE = 1002
        private const val KEY_CREATED_AT = "createdAt"
        private const val KEY_TICKET = "ticket"

        /**
         * Callers must build extras here, because both keys are private and createNotification
         * reads nothing else.
         */
        fun createExtras(timestamp: Long, ticket: TicketListRecyclerItem) = bundleOf(
            KEY_CREATED_AT to timestamp, KEY_TICKET to ticket
        )

        override fun createNotification(
            context: Context,
            channelId: String,
            title: CharSequence?,
            message: CharSequence?,
            extras: Bundle?
        ): Notification {
            val collapsedView = RemoteViews(
                context.packageName, R.layout.layout_alert_notification
            )

            val expandedView = RemoteViews(
                context.packageName, R.layout.layout_alert_notification_expanded
            )

            // Missing extras, or a bundle without the key, give 0, which formats as the epoch
            // start, not the current time.
            val time = getFormattedTime(extras?.getLong(KEY_CREATED_AT) ?: 0L)
            bindLayout(collapsedView, title, message, " \u2022 $time")
            bindLayout(expandedView, title, message, time)

            // Without a parcelable ticket the notification has no tap action. The request code is
            // taken from the ticket, so intents that differ only in extras keep separate
            // PendingIntents.
            val intent = extras?.getParcelable<TicketListRecyclerItem>(KEY_TICKET)?.let {
                PendingIntent.getActivity(
                    context, it.hashCode(), createIntent(it),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            return NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCustomContentView(collapsedView)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setCustomBigContentView(expandedView)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .build()
        }

        private fun createIntent(ticket: TicketListRecyclerItem) =
            TicketDashboardActivity.createDeepLinkIntent(ticket)

        private fun createPendingIntent(context: Context, intent: Intent) = PendingIntent.getActivity(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        private fun bindLayout(
            view: RemoteViews,
            title: CharSequence?,
            message: CharSequence?,
            time: String
        ) {
            view.setTextViewText(R.id.tv_title, title)
            view.setTextViewText(R.id.tv_time, time)
            view.setTextViewText(R.id.tv_description, message)
        }

        /**
         * Unlike the alert notification, the shown time is the creation timestamp passed in the
         * extras.
         */
        private fun getFormattedTime(timestamp: Long) = DateTimeUtils.getFormattedNotificationTime(Date(timestamp))
    }
}

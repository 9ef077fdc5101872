package com.dravano.riderapp.utils

import android.app.NotificationManager
import android.content.Context

interface NotificationManagerProvider {

    fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}

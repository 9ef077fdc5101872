/*
 * Creates the alert notification channel by delegating every NotificationChannelCreator member to
 * AlertsChannel.
 */
package com.dravano.riderapp.helper

import com.dravano.riderapp.utils.NotificationChannelCreator

class AlertNotificationChannelCreator : NotificationChannelCreator by NotificationChannelCreator.AlertsChannel

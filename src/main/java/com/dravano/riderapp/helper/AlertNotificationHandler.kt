/*
 * Handles alert notifications by delegating all NotificationHandler members to AlertNotification.
 */
package com.dravano.riderapp.helper

import com.dravano.riderapp.utils.NotificationHandler

class AlertNotificationHandler : NotificationHandler by NotificationHandler.AlertNotification

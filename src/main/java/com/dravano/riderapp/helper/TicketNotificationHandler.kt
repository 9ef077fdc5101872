/*
 * Handles ticket notifications by delegating all NotificationHandler members to
 * TicketNotification.
 */
package com.dravano.riderapp.helper

import com.dravano.riderapp.utils.NotificationHandler

class TicketNotificationHandler : NotificationHandler by NotificationHandler.TicketNotification

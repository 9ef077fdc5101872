/*
 * Delegates all NotificationHandler members to TicketNotification, which TicketNotificationHandler
 * also uses.
 */
package com.dravano.riderapp.helper

import com.dravano.riderapp.utils.NotificationHandler

class CommentNotificationHandler : NotificationHandler by NotificationHandler.TicketNotification

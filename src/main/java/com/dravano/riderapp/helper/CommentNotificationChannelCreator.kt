/*
 * Delegates channel creation to TicketsChannel, the same object TicketNotificationChannelCreator
 * uses.
 */
package com.dravano.riderapp.helper

import com.dravano.riderapp.utils.NotificationChannelCreator

class CommentNotificationChannelCreator : NotificationChannelCreator by NotificationChannelCreator.TicketsChannel

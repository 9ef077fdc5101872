/*
 * Creates the tickets notification channel by delegating all NotificationChannelCreator members to
 * TicketsChannel.
 */
package com.dravano.riderapp.helper

import com.dravano.riderapp.utils.NotificationChannelCreator

class TicketNotificationChannelCreator : NotificationChannelCreator by NotificationChannelCreator.TicketsChannel

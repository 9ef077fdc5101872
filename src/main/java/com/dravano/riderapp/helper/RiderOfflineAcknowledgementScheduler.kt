/*
 * A concrete class with no body, so every member comes from
 * RiderOfflineNotificationAcknowledgement's default implementations.
 */
package com.dravano.riderapp.helper

import com.dravano.riderapp.workmanagers.RiderOfflineNotificationAcknowledgement

class RiderOfflineAcknowledgementScheduler : RiderOfflineNotificationAcknowledgement

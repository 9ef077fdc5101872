/*
 * Schedules and cancels offline acknowledgement work, using one tag both as the unique work name
 * and as the request tag.
 */
package com.dravano.riderapp.workmanagers

import android.content.Context
import androidx.work.WorkManager

interface RiderOfflineNotificationAcknowledgement {
    companion object {
        private const val TAG = "RiderOfflineAcknowledgement"
    }

    fun scheduleRiderOfflineAcknowledgementRequest(context: Context) {
        // It uses the default REPLACE policy and a zero-second delay.
        object :
            WorkManagerDelegate,
            ConstraintBuilder by ConstraintBuilder.NetworkConstraints,
            RequestBuilder by RiderOfflineRequestBuilder {}.scheduleRequest(context, TAG)
    }

    fun unScheduleRiderOfflineAcknowledgementRequest(context: Context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
    }

}

/*
 * Schedules and cancels push token update work, keyed by one tag that serves as both the unique
 * work name and the request tag, so rescheduling replaces any pending request.
 */
package com.dravano.riderapp.workmanagers

import android.content.Context
import androidx.work.WorkManager

interface UpdatePushTokenDelegate {
    companion object {
        private const val TAG = "UpdatePushToken"
        /**
         * Initial delay, in seconds, before the worker may run.
         */
        private const val DELAY_IN_SECONDS = 1L
    }

    fun scheduleUpdatePushTokenRequest(context: Context) {
        object :
            WorkManagerDelegate,
            ConstraintBuilder by ConstraintBuilder.NetworkConstraints,
            RequestBuilder by UpdatePushTokenRequestBuilder {}.scheduleRequest(
            context,
            TAG,
            delayInSeconds = DELAY_IN_SECONDS
        )
    }

    fun unScheduleUpdatePushTokenRequest(context: Context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
    }

}

/*
 * Supplies an unbuilt one-time request for UpdatePushTokenWorker, which WorkManagerDelegate
 * configures and builds.
 */
package com.dravano.riderapp.workmanagers

import androidx.work.OneTimeWorkRequest

object UpdatePushTokenRequestBuilder : RequestBuilder {
    override fun createRequest() = OneTimeWorkRequest
        .Builder(UpdatePushTokenWorker::class.java)
}

/*
 * Supplies one-time WorkManager request builders that run AcceptOrderWorker.
 */
package com.dravano.riderapp.workmanagers

import androidx.work.OneTimeWorkRequest

object AcceptOrderRequestBuilder : RequestBuilder {
    override fun createRequest(): OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(AcceptOrderWorker::class.java)
}

/*
 * Creates a new one-time request builder for ReachedTargetWorker on each call, so callers never
 * share builder state.
 */
package com.dravano.riderapp.workmanagers

import androidx.work.OneTimeWorkRequest

object ReachedTargetRequestBuilder : RequestBuilder {

    override fun createRequest(): OneTimeWorkRequest.Builder {
        return OneTimeWorkRequest.Builder(ReachedTargetWorker::class.java)
    }
}

/*
 * Builds and enqueues a one-time work request from a ConstraintBuilder and a RequestBuilder that
 * implementers supply, often by delegation. scheduleRequest enqueues the request as unique work
 * named by the tag. With the default REPLACE policy, a second call with the same tag cancels and
 * replaces any unfinished work.
 */
package com.dravano.riderapp.workmanagers

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

interface WorkManagerDelegate : ConstraintBuilder, RequestBuilder {
    fun scheduleRequest(
        context: Context,
        tag: String,
        inputData: Data? = null,
        delayInSeconds: Long? = 0L,
        workPolicy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE
    ): Operation = WorkManager
        .getInstance(context)
        .beginUniqueWork(
            tag, workPolicy, createScheduledRequest(
                createConstraints(), inputData, delayInSeconds, tag
            )
        ).enqueue()

    /**
     * Each optional setting is applied only when it is non-null. The tag is also added to the
     * request so that cancelAllWorkByTag finds it.
     */
    private fun createScheduledRequest(
        constraints: Constraints?,
        inputData: Data?,
        delayInSeconds: Long?,
        tag: String?
    ): OneTimeWorkRequest {
        return createRequest().apply {
            constraints?.let {
                setConstraints(it)
            }
            inputData?.let {
                setInputData(it)
            }
            delayInSeconds?.let {
                setInitialDelay(it, TimeUnit.SECONDS)
            }
            tag?.let {
                addTag(it)
            }
        }.build()
    }
}

/*
 * A coroutine worker that asks the rider status repository for an offline acknowledgement and
 * succeeds only when the response's success flag is true. The repository is fetched lazily, on
 * first use, from the injector of the application context.
 */
package com.dravano.riderapp.workmanagers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.data.repositories.RiderStatusRepository
import com.dravano.riderapp.injection.Injector

class RiderOfflineAcknowledgementWorker(
    appContext: Context, workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private val injector: Injector? by lazy {
        (applicationContext as? RiderApplication)?.injector
    }

    private val repository: RiderStatusRepository? by lazy {
        injector?.provide(RiderStatusRepository::class.java)
    }

    override suspend fun doWork(): Result {
        val response = repository?.riderOfflineAcknowledgement()
        // A missing repository or response also ends in failure, so WorkManager does not retry the
        // work.
        return if (response?.success == true) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}

/*
 * A coroutine worker that reads the device push ID from the user repository and sends it through
 * updatePushToken, succeeding only when the response data is true. The repository is fetched
 * lazily from the application's injector.
 */
package com.dravano.riderapp.workmanagers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.injection.Injector

class UpdatePushTokenWorker(
    appContext: Context, workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    private val injector: Injector? by lazy {
        (applicationContext as? RiderApplication)?.injector
    }

    private val repository: UserRepository? by lazy {
        injector?.provide(UserRepository::class.java)
    }

    override suspend fun doWork(): Result {
        val pushId = repository?.getDevicePushID()

        // A missing repository also gives a null ID, so the work fails before any update call is
        // made.
        if (pushId.isNullOrBlank()) {
            return Result.failure()
        }

        val response = repository?.updatePushToken(pushId)


        return if (response?.data == true) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}

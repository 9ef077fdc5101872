/*
 * Runs as a WorkManager job that reports a rider reaching a target. doWork reads the order id,
 * task action, original time, coordinates and radius from the input data and sends them through
 * LocationRepository. It stores an SRT row only when the server answers with success.
 * Collaborators come lazily from the RiderApplication injector, so a missing injector makes each
 * call a no-op that ends in failure.
 */
package com.dravano.riderapp.workmanagers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.data.models.SRT
import com.dravano.riderapp.data.repositories.DatabaseRepository
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.utils.DateTimeUtils

class ReachedTargetWorker(appContext: Context, workerParams: WorkerParameters):
    CoroutineWorker(appContext, workerParams) {

    /**
     * Resolved on first use; if the application context is not RiderApplication, this and the
     * repositories below stay null.
     */
    private val injector by lazy { (applicationContext as? RiderApplication)?.injector }
    private val repository by lazy { injector?.provide(LocationRepository::class.java) }
    private val databaseRepository by lazy { injector?.provide(DatabaseRepository::class.java) }

    override suspend fun doWork(): Result {
        val orderId = inputData.getLong(KEY_ORDER_ID, -1L)
        val taskAction = inputData.getInt(KEY_TASK_ACTION, -1)
        val originalTime = inputData.getLong(KEY_ORIGINAL_TIME, -1L)
        val currentLatitude = inputData.getDouble(KEY_CURRENT_LAT, 0.0)
        val currentLongitude = inputData.getDouble(KEY_CURRENT_LNG, 0.0)
        val currentRadius = inputData.getInt(KEY_CURRENT_RADIUS, -1)

        // A coordinate of exactly 0.0 counts as missing, and the radius is not checked here.
        if (orderId == -1L || taskAction == -1 || originalTime == -1L || currentLatitude == 0.0 || currentLongitude == 0.0) {
            return Result.failure()
        }

        val response = repository?.onRiderReachedTarget(
            taskAction,
            orderId,
            currentLatitude,
            currentLongitude,
            calculateDelta(originalTime),
            passRadius(currentRadius))
        // A null response, including one from a null repository, returns failure, which
        // WorkManager does not retry.
        if (response?.success == true) {
            databaseRepository?.srtDao()?.insert(SRT(orderId, taskAction, currentRadius))
            return Result.success()
        }
        return Result.failure()
    }

    // The default radius is not sent to the server
    private fun passRadius(radius: Int) = if (radius != CURRENT_RADIUS_DEFAULT_VALUE) {
        radius
    } else {
        null
    }

    /**
     * Seconds from originalTime until now; for example, a time taken 90 seconds earlier yields 90.
     */
    private fun calculateDelta(originalTime: Long): Long {
        val difference = DateTimeUtils.timeDifferenceBreakdown(originalTime, DateTimeUtils.now().time)
        return difference.durationInSeconds
    }

    companion object {
        private const val KEY_ORDER_ID = "orderId"
        private const val KEY_TASK_ACTION = "taskAction"
        private const val KEY_ORIGINAL_TIME = "originalTime"
        private const val KEY_CURRENT_LAT = "currentLatitude"
        private const val KEY_CURRENT_LNG = "currentLongitude"
        private const val KEY_CURRENT_RADIUS = "currentRadius"
        private const val CURRENT_RADIUS_DEFAULT_VALUE = 500
    }
}

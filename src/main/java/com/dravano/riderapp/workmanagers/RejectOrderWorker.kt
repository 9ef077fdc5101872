/*
 * Runs as a WorkManager job that rejects a pushed order from the rider's current position. doWork
 * takes the order id from the input data and the latest location from LocationRepository, calls
 * PushServiceRepository.rejectOrder, and logs the outcome through EventTracker. Once a location
 * exists, the order is dropped from PushedOrderRepository whatever the response. Only a successful
 * response returns success.
 */
package com.dravano.riderapp.workmanagers

import android.content.Context
import android.location.Location
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dravano.riderapp.R
import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.data.repositories.PushServiceRepository
import com.dravano.riderapp.data.repositories.PushedOrderRepository
import com.dravano.riderapp.data.repositories.ResourcesRepository
import com.dravano.riderapp.helper.EventTracker

class RejectOrderWorker(appContext: Context, workerParams: WorkerParameters):
    CoroutineWorker(appContext, workerParams) {

    private val injector by lazy { (applicationContext as? RiderApplication)?.injector }
    private val repository by lazy { injector?.provide(PushServiceRepository::class.java) }
    private val locationRepository by lazy { injector?.provide(LocationRepository::class.java) }
    private val eventTracker by lazy { injector?.provide(EventTracker::class.java) }
    private val resourcesRepository by lazy { injector?.provide(ResourcesRepository::class.java) }
    private val pushedOrderRepository by lazy { injector?.provide(PushedOrderRepository::class.java) }

    override suspend fun doWork(): Result {
        // A missing id reads as -1 and is sent on unchanged.
        val orderId = inputData.getLong(RejectOrderApiDelegate.KEY_ORDER_ID, -1)
        // The position comes from the repository's value at run time, not from the scheduled data.
        val location = locationRepository?.location?.value
        return rejectOrder(location, orderId)
    }

    private suspend fun rejectOrder(location: Location?, orderId: Long): Result {
        val bundle = Bundle()
        // Without a location nothing is sent, and the order stays in PushedOrderRepository.
        if (location == null) {
            bundle.putString("message", resourcesRepository?.getString(R.string.error_message_location_not_available))
            eventTracker?.logEvent("push_order_assigned_location_failure", bundle)

            return Result.failure()
        }

        val response = repository?.rejectOrder(
            orderId,
            location.latitude,
            location.longitude,
            true
        )

        bundle.putDouble("latitude", location.latitude)
        bundle.putDouble("longitude", location.longitude)
        bundle.putLong("order_id", orderId)
        // Remove the order from the list in any case
        pushedOrderRepository?.removeOrder(orderId)

        // A null response, including one from a null repository, logs the API failure event with
        // an empty message.
        return if (response?.success == true) {
            eventTracker?.logEvent("push_order_rejected", bundle)
            Result.success()
        } else {
            bundle.putString("message", response?.message ?: "")
            eventTracker?.logEvent("push_order_assigned_api_failure", bundle)

            Result.failure()
        }
    }
}

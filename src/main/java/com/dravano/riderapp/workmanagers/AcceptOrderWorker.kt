/*
 * Accepts a pushed order in the background. It reads the order id and the tiffin and milk flags
 * from the input data and takes the latest known location. It then calls either the cluster accept
 * or the order accept endpoint and logs an analytics event for each outcome. The work returns
 * success only when the response reports success. Every dependency is resolved lazily from the
 * application's injector, so a missing injector leaves every one of them null.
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
import com.dravano.riderapp.data.repositories.OrderRepository
import com.dravano.riderapp.data.repositories.PushServiceRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.helper.EventTracker
import com.dravano.riderapp.injection.Injector

class AcceptOrderWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    /**
     * This is null when the application context is not a RiderApplication. Then the location is
     * null too, so the work fails and no event is logged.
     */
    private val injector: Injector? by lazy {
        val app = applicationContext as? RiderApplication
        app?.injector
    }

    private val repository by lazy {
        injector?.provide(PushServiceRepository::class.java)
    }

    private val userRepository by lazy {
        injector?.provide(UserRepository::class.java)
    }

    private val orderRepository by lazy {
        injector?.provide(OrderRepository::class.java)
    }

    private val locationRepository by lazy {
        injector?.provide(LocationRepository::class.java)
    }
    private val eventTracker by lazy {
        injector?.provide(EventTracker::class.java)
    }

    override suspend fun doWork(): Result {
        // A missing order id becomes -1 and is still sent as is, because nothing here checks it.
        val orderId = inputData.getLong("orderId", -1)
        val isTiffin = inputData.getBoolean("isTiffin", false)
        val isMilk = inputData.getBoolean("isMilk", false)
        // Only the current held value is read, with no wait for a fix, so an absent location goes
        // straight to the failure path.
        val location = locationRepository?.location?.value

        return acceptOrder(location, orderId, isTiffin, isMilk)
    }

    private suspend fun acceptOrder(
        location: Location?,
        orderId: Long,
        isTiffin: Boolean,
        isMilk: Boolean
    ): Result {

        // One bundle collects the fields of whichever event is logged, so the API failure event
        // also carries latitude and longitude.
        val bundle = Bundle()

        if (location == null) {
            bundle.putString(
                "message",
                applicationContext.getString(R.string.error_message_location_not_available)
            )
            userRepository?.authUser?.value?.id?.let { bundle.putLong("rider_id", it) }
            bundle.putLong("order_id", orderId)
            eventTracker?.logEvent(
                "push_order_assigned_location_failure",
                bundle
            )
            // WorkManager does not retry work that returns failure, so a missing location ends
            // this attempt for good.
            return Result.failure()
        }

        bundle.putDouble("latitude", location.latitude)
        bundle.putDouble("longitude", location.longitude)
        bundle.putLong("order_id", orderId)

        // For tiffin or milk orders the incoming id is sent as a cluster id rather than an order
        // id.
        val response = if (isTiffin || isMilk) {
            orderRepository?.acceptCluster(
                clusterId = orderId,
                latitude = location.latitude,
                longitude = location.longitude
            )
        } else {
            repository?.acceptOrder(
                orderId = orderId,
                latitude = location.latitude,
                longitude = location.longitude
            )
        }

        // A null response, for example from a missing repository, is treated as a failure.
        if (response?.success == true) {
            eventTracker?.logEvent("push_order_assigned", bundle)
            return Result.success()
        } else {
            // With no response the failure event carries only the coordinates and the order id.
            response?.let {
                userRepository?.authUser?.value?.id?.let { bundle.putLong("rider_id", it) }
                bundle.putString("api_error_message", it.message ?: "")
                bundle.putLong("order_id", orderId)
                bundle.putInt("api_error_code", it.responseCode)
            }

            eventTracker?.logEvent(
                "push_order_assigned_api_failure",
                bundle
            )
        }

        return Result.failure()
    }
}

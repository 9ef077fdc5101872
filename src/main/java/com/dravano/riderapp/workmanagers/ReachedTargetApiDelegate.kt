/*
 * Schedules one-time work for reaching a GeoTarget. It builds a delegate that pairs
 * connected-network constraints with ReachedTargetRequestBuilder. It then hands scheduleRequest a
 * tag made from the order and task, plus the target's data under fixed keys. The target's
 * coordinates and radius are stored under the current-prefixed keys, and the work is scheduled
 * with the KEEP policy.
 */
package com.dravano.riderapp.workmanagers

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import com.dravano.riderapp.data.models.GeoTarget

interface ReachedTargetApiDelegate {

    fun scheduleReachedTargetRequest(
        context: Context,
        target: GeoTarget
    ) {
        // This anonymous object gets constraint creation from NetworkConstraints and request
        // creation from ReachedTargetRequestBuilder through Kotlin class delegation.
        val builder = object : WorkManagerDelegate, ConstraintBuilder by ConstraintBuilder.NetworkConstraints,
            RequestBuilder by ReachedTargetRequestBuilder {}

        builder.scheduleRequest(
            context,
            createTag(orderId = target.orderId, taskAction = target.task_type),
            createInputData(
                orderId = target.orderId,
                taskAction = target.task_type,
                originalTime = target.originalTime,
                latitude = target.latitude,
                longitude = target.longitude,
                radius = target.radius!!
            ),
            workPolicy = ExistingWorkPolicy.KEEP
        )
    }

    /**
     * For example, order 42 with task type 3 gives the tag "42-3", so each order and task pair has
     * its own tag.
     */
    private fun createTag(orderId: Long, taskAction: Int) = "$orderId-$taskAction"

    private fun createInputData(
        orderId: Long,
        taskAction: Int,
        originalTime: Long,
        latitude: Double,
        longitude: Double,
        radius: Int
    ): Data = Data.Builder()
        .putLong(KEY_ORDER_ID, orderId)
        .putInt(KEY_TASK_ACTION, taskAction)
        .putLong(KEY_ORIGINAL_TIME, originalTime)
        .putDouble(KEY_CURRENT_LAT, latitude)
        .putDouble(KEY_CURRENT_LNG, longitude)
        .putInt(KEY_CURRENT_RADIUS, radius)
        .build()

    companion object {
        private const val KEY_ORDER_ID = "orderId"
        private const val KEY_TASK_ACTION = "taskAction"
        private const val KEY_ORIGINAL_TIME = "originalTime"
        private const val KEY_CURRENT_LAT = "currentLatitude"
        private const val KEY_CURRENT_LNG = "currentLongitude"
        private const val KEY_CURRENT_RADIUS = "currentRadius"
    }
}

/*
 * Keeps a bounded, time-limited buffer of recent location fixes and uses it for two jobs: checking
 * each new fix against the current task's place, and judging whether the rider is moving.
 * addLocation appends a fix, trims the buffer to the newest 75 entries, drops entries older than
 * the grace period plus a minute, and then measures the distance from the fix to the pickup or
 * destination. A GeoTarget is handed to scheduleReachedTargetRequest only when no stored SRT
 * matches its order, task type and radius. isRiderMoving adds up distances between consecutive
 * buffered fixes within the grace period and compares the total with the configured error
 * distance.
 */
package com.dravano.riderapp.data.managers

import android.content.Context
import com.dravano.riderapp.data.enums.TaskAction
import com.dravano.riderapp.data.models.GeoTarget
import com.dravano.riderapp.data.models.Place
import com.dravano.riderapp.data.models.SRT
import com.dravano.riderapp.data.repositories.DatabaseRepository
import com.dravano.riderapp.data.repositories.OrderRepository
import com.dravano.riderapp.data.repositories.SharedRepository
import com.dravano.riderapp.data.repositories.TasksRepository
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.utils.LocationUtils
import com.dravano.riderapp.workmanagers.ReachedTargetApiDelegate
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.withLock
import kotlin.math.absoluteValue
import kotlin.math.max

@Singleton
class LocationQueueManager @Inject constructor(
        private val applicationContext: Context,
        private val sharedRepository: SharedRepository,
        private val tasksRepository: TasksRepository,
        private val orderRepository: OrderRepository,
        private val databaseRepository: DatabaseRepository
) : ReachedTargetApiDelegate {

    /**
     * Fixes are stored in arrival order, oldest first; trimming and expiry both remove from the
     * front, so both rely on dates rising along the list.
     */
    private var locationBuffer: MutableList<CachedLocation> = mutableListOf()

    private val lock = ReentrantLock()

    fun addLocation(location: CachedLocation) {
        locationBuffer.add(location)
        if (locationBuffer.count() > MAX_BUFFER_COUNT) {
            // With 76 entries, startIndex is 1, so the copy keeps indices 1 to 75, the newest 75
            // fixes.
            val startIndex = locationBuffer.count() - MAX_BUFFER_COUNT
            // copy so the trimmed entries are actually released
            locationBuffer = locationBuffer.subList(startIndex, locationBuffer.count()).toMutableList()
        }
        removeExpiredEntries(now())
        handleReachedTarget(location)
    }

    private fun handleReachedTarget(location: CachedLocation) {
        // Without a current task or a processing order there is nothing to compare the fix
        // against, so no target is built.
        val processingTask = tasksRepository.currentTask.value ?: return
        val processingOrder = orderRepository.processingOrder.value ?: return
        // Only PICKUP and DESTINATION tasks have a place to measure against; any other action ends
        // the check.
        val taskLocation: Place = when (processingTask.action) {
            TaskAction.PICKUP -> processingOrder.pickup
            TaskAction.DESTINATION -> processingOrder.destination
            else -> null
        } ?: return
        // This distance from the fix to the task place is what the GeoTarget carries as its
        // radius.
        val radius = LocationUtils.distanceBetween(
                location.latitude,
                location.longitude,
                taskLocation.latitude,
                taskLocation.longitude
        )
        handleReachedTarget(
                GeoTarget(
                        processingOrder.summary.id,
                        processingTask.action.getIntValue(),
                        location.latitude,
                        location.longitude,
                        location.date,
                        radius
                )
        )
    }

    private fun handleReachedTarget(target: GeoTarget) {
        val actionType = target.task_type
        val orderId = target.orderId
        // A null radius ends the check without scheduling anything.
        val radius = target.radius ?: return
        // A matching SRT row for this order, task type and radius suppresses the request, so the
        // same combination is not scheduled again.
        val srt = checkSRT(radius, actionType, orderId)
        if (srt == null) {
            scheduleReachedTargetRequest(applicationContext, target)
        }
    }

    private fun checkSRT(radius: Int, actionType: Int, orderId: Long): SRT? =
            databaseRepository.srtDao().get(orderId, actionType, radius)

    private fun removeExpiredEntries(currentDateInMillis: Long) {
        lock.withLock {
            // remove 1st value if difference between its date and currentDate
            // is greater than the grace period plus one minute, in seconds.
            while (
                    locationBuffer.isNotEmpty() &&
                    locationBuffer.first().let {
                        // With the default grace period of 180 s, any entry older than 240 s is
                        // dropped. The loop stops at the first entry that is still fresh.
                        differenceInSeconds(it.date, currentDateInMillis) > getGracePeriod() + 60
                    }
            ) {
                locationBuffer.removeAt(0)
            }
        }
    }

    private fun now(): Long = DateTimeUtils.now().time

    /**
     * The absolute value makes the result independent of argument order.
     */
    private fun differenceInSeconds(startTimeInMillis: Long, endTimeInMillis: Long): Long =
            DateTimeUtils.timeDifferenceBreakdown(startTimeInMillis, endTimeInMillis)
                    .durationInSeconds
                    .toLong()
                    .absoluteValue

    private fun distanceBetween(lhs: CachedLocation, rhs: CachedLocation): Float = LocationUtils.distanceBetween(
            lhs.latitude, lhs.longitude,
            rhs.latitude, rhs.longitude
    )

    private fun calculateDistanceCoveredInGracePeriod(): Float {
        // get currentTimeInMillis
        val currentDate = now()
        // remove expired location
        removeExpiredEntries(currentDate)
        // sum distances from the newest entry backwards until one falls outside the grace period
        return (locationBuffer.count() - 1 downTo 1).fold(0.0f) { sum, index ->
            val lhs = locationBuffer[index]
            val rhs = locationBuffer[index - 1]
            // Example with grace 180 s and fix ages 200, 120, 60 and 0 s at indices 0 to 3: index
            // 3 adds segment 3–2, index 2 adds 2–1 and index 1 adds 1–0, because fix 1 is only 120
            // s old.
            val total = sum + distanceBetween(lhs, rhs)
            // Because fold is inline, this return leaves the whole function. The segment reaching
            // the first fix older than the grace period is already in sum.
            if (differenceInSeconds(lhs.date, currentDate) > getGracePeriod())
                // Returning sum instead of total leaves out the segment from an out-of-period fix
                // to the fix before it.
                return sum
            else
                return@fold total
        }
    }

    /**
     * A configured 2 minutes gives 120 s, a missing value gives 180 s, and a configured 0 is
     * raised to the 60 s floor.
     */
    private fun getGracePeriod(): Int {
        val gracePeriodInSeconds = getRawGracePeriodInSeconds() ?: DEFAULT_GRACE_PERIOD
        return max(gracePeriodInSeconds, MINIMUM_GRACE_PERIOD)
    }

    /**
     * The configured grace period is in minutes and is converted to seconds here.
     */
    private fun getRawGracePeriodInSeconds(): Int? = (sharedRepository.configurations.value?.gracePeriod)?.let { it * 60 }

    /**
     * When no error distance is configured it is 0, so any positive distance counts as movement.
     */
    private fun getErrorDistance(): Int = (sharedRepository.configurations.value?.errorDistance) ?: 0

    /**
     * The comparison is strict, so covering exactly the error distance does not count as moving.
     */
    fun isRiderMoving(): Boolean {
        val distanceCovered = calculateDistanceCoveredInGracePeriod()
        return distanceCovered > getErrorDistance()
    }

    /**
     * The grace period constants are in seconds.
     */
    companion object {
        private const val MAX_BUFFER_COUNT = 75
        private const val DEFAULT_GRACE_PERIOD = 3 * 60
        private const val MINIMUM_GRACE_PERIOD = 60
    }
}

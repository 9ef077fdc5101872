/*
 * Wraps the rider's shift endpoints and turns each network response into a NetworkResponse on the
 * injected dispatcher. Each call builds its success flag from the body, and its message from the
 * body or, failing that, from response.getString(). Some successful calls have side effects:
 * starting a shift refreshes assigned tasks, and pausing or resuming updates the rider status.
 * getRoaster groups upcoming shifts into per-day plans. A local DAO records, per signed-in user
 * and shift, whether the video log exists.
 */
package com.dravano.riderapp.data.repositories

import com.dravano.riderapp.data.enums.ShiftStatus
import com.dravano.riderapp.data.models.CovidVideoLog
import com.dravano.riderapp.data.models.Roaster
import com.dravano.riderapp.data.models.RoasterDayPlan
import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.extensions.getString
import com.dravano.riderapp.extensions.timeInSeconds
import com.dravano.riderapp.extensions.toDayStart

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class ShiftRepository @Inject constructor(
    private val networkManager: NetworkManager,
    private val riderStatusRepository: RiderStatusRepository,
    private val tasksRepository: TasksRepository,
    private val userRepository: UserRepository,
    private val databaseRepository: DatabaseRepository,
    private val locationRepository: LocationRepository,
    @Named("REPOSITORY_DISPATCHER") private val dispatcher: CoroutineDispatcher
) {
    /**
     * A getter builds a new SimpleDateFormat on every access, because SimpleDateFormat is not
     * thread-safe and calls may run on different dispatcher threads. Times are formatted in UTC to
     * the minute, so seconds are dropped.
     */
    private val dateTimeFormatServer: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Asks only for TAKEN or STARTED shifts. A null endDate sends no end bound, and a missing body
     * yields an empty list rather than null data.
     */
    suspend fun getTakenShifts(startDate: Calendar, endDate: Calendar?) = withContext(dispatcher) {
        val response = networkManager.execute(
            networkManager.getRiderShifts(
                arrayOf(ShiftStatus.TAKEN, ShiftStatus.STARTED),
                dateTimeFormatServer.format(startDate.time),
                endDate?.run { dateTimeFormatServer.format(time) }))
        val body = response.body()
        NetworkResponse(
            success = body?.success == true,
            message = body?.message ?: response.getString(),
            data = body?.data ?: emptyList())
    }

    /**
     * The task refresh runs only when success is true, and it finishes before the response is
     * returned.
     */
    suspend fun startShift(shiftId: Long, latitude: Double, longitude: Double, bufferCash: Int) = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.startShift(shiftId, latitude, longitude, bufferCash))
        val body = response.body()
        NetworkResponse<Any>(
            success = (body?.success == true)
                .also { if (it) tasksRepository.fetchAssignedTasksV2() },
            message = body?.message ?: response.getString())
    }

    suspend fun getRoaster() = withContext(dispatcher) {
        val lastDate = Calendar.getInstance().apply {
            add(Calendar.WEEK_OF_YEAR, 1)
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        }

        val response = networkManager.execute(networkManager.getActiveShifts())
        val body = response.body()
        if (body?.success == true) {
            val shifts = body.data
            val calendar = Calendar.getInstance()
            // Shift times are compared and set through timeInSeconds, so every value here is in
            // seconds.
            val currentDate = Calendar.getInstance().timeInSeconds
            var firstShift: Long? = null
            var lastShift: Long? = null
            var latestExpiryDate: Long? = null
            // Groups upcoming shifts by the start of their day while tracking the overall time range
            val plans = shifts
                .filter { it.endTime > currentDate }
                .groupBy {
                    // These assignments run inside the key selector, once per kept shift, so they
                    // gather the earliest start, the latest end and the smallest expiry time over
                    // all upcoming shifts.
                    firstShift = min(firstShift ?: it.startTime, it.startTime)
                    lastShift = max(lastShift ?: it.endTime, it.endTime)
                    latestExpiryDate = min(latestExpiryDate ?: it.expiryTime, it.expiryTime)
                    // The shared calendar is moved to each start time and truncated to day start.
                    // For example, shifts at 09:00 and 18:00 on the same day get the same key and
                    // form one RoasterDayPlan. Plans keep the order in which each day first
                    // appears in the server list.
                    calendar.timeInSeconds = it.startTime
                    calendar.toDayStart()
                    calendar.timeInSeconds
                }.map { (key, value) ->
                    RoasterDayPlan(
                        day = key,
                        shifts = value)
                }
            // With no upcoming shifts, plans is empty and the start, end and deadline all fall
            // back to the current time.
            NetworkResponse(true,
                body.message ?: response.getString(),
                Roaster(
                    startTime = firstShift ?: currentDate,
                    endTime = lastShift ?: currentDate,
                    deadline = latestExpiryDate ?: currentDate,
                    plans = plans))
        } else NetworkResponse<Roaster>(false, body?.message ?: response.getString())
    }

    /**
     * Success and message are read through a safe cast, so a body that is not an APIResponse
     * counts as a failure. The HTTP code is passed on unchanged.
     */
    suspend fun getPauseShiftStats() = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.getPauseShiftStats())
        NetworkResponse(
            success = (response.body() as? APIResponse)?.success ?: false,
            message = (response.body() as? APIResponse)?.message ?: response.getString(),
            data = response.body()?.data,
            response.code())
    }

    suspend fun takeShift(shiftId: Long) = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.takeShift(shiftId))
        val body = response.body()
        NetworkResponse<Any>(
            success = body?.success == true,
            message = body?.message ?: response.getString()
        )
    }

    suspend fun pauseCurrentShift() = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.pauseCurrentShift())
        // The rider status is marked paused before the response is built, and only if the server
        // reports success.
        if (response.body()?.success == true)
            riderStatusRepository.updateRiderStatus(isShiftPaused = true)
        NetworkResponse(
            success = (response.body() as? APIResponse)?.success ?: false,
            message = (response.body() as? APIResponse)?.message ?: response.getString(),
            data = response.body()?.data,
            responseCode = response.code()
        )
    }

    suspend fun resumeCurrentShift() = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.resumeCurrentShift())
        val body = response.body()
        // The status is cleared only on success, inside the success expression.
        NetworkResponse<Any>(
            success = (body?.success == true)
                .also { if (it) riderStatusRepository.updateRiderStatus(isShiftPaused = false) },
            message = body?.message ?: response.getString()
        )
    }

    suspend fun dropShift(shiftId: Long, reason: String?) = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.dropShift(shiftId, reason))
        // The whole body, not just its data, becomes the response data, along with the HTTP code.
        NetworkResponse(
            success = response.body()?.success ?: false,
            message = response.body()?.message ?: response.getString(),
            data = response.body(),
            responseCode = response.code()
        )
   }

   suspend fun isVideoWatched(shiftId: Long) = withContext(dispatcher) {
       // With no signed-in user this returns false without querying the database.
       val user = userRepository
           .authUser.value
           ?.id
           ?: return@withContext false
       databaseRepository.covidVideoLogDao().getLog(user, shiftId) != null
   }

   /**
    * Fire-and-forget: each call starts a new scope not tied to any lifecycle and returns its Job.
    * It inserts nothing when no user is signed in.
    */
   fun logCovidVideo(shiftId: Long) = CoroutineScope(dispatcher).launch {
       val user = userRepository
           .authUser.value
           ?.id
           ?: return@launch
       databaseRepository.covidVideoLogDao().insert(CovidVideoLog(user, shiftId))
   }
}

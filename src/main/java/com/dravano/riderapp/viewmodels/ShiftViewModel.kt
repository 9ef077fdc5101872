/*
 * Loads a rider's hotspots and shift roster, lets the rider take or start shifts, and fetches the
 * shifts already taken over a date range, exposing all results as LiveData. Every coroutine runs
 * in viewModelScope and shares one loader flag and one error-event stream. Starting a shift takes
 * two steps: initiateStartShiftFlow tells the UI whether a video must play first, and the UI then
 * calls startShift with the shift and amount it got back. After a successful take or start, the
 * shift object is changed in place and _activeRoaster is set again, so both mapped roster views
 * recompute.
 */
package com.dravano.riderapp.viewmodels

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.bo.AppConfigurations
import com.dravano.riderapp.data.enums.ShiftStatus
import com.dravano.riderapp.data.models.Hotspot
import com.dravano.riderapp.data.models.RiderShift
import com.dravano.riderapp.data.models.Roaster
import com.dravano.riderapp.data.models.RoasterDayPlan
import com.dravano.riderapp.data.models.Shift
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.data.network.RequestStatus
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.data.repositories.ResourcesRepository
import com.dravano.riderapp.data.repositories.SharedRepository
import com.dravano.riderapp.data.repositories.ShiftRepository
import com.dravano.riderapp.data.repositories.TasksRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.extensions.timeInSeconds
import com.dravano.riderapp.extensions.toDayEnd
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.helper.EventTracker
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShiftViewModel @Inject constructor(
    private val shiftRepository: ShiftRepository,
    private val tasksRepository: TasksRepository,
    private val locationRepository: LocationRepository,
    private val sharedRepository: SharedRepository,
    private val resourcesRepository: ResourcesRepository,
    private val userRepository: UserRepository,
    val eventTracker: EventTracker
) : ViewModel() {

    /**
     * PLAY_VIDEO and START_SHIFT are the two codes initiateStartShiftFlow can emit; KEY_SHIFT and
     * KEY_AMOUNT name the entries of the payload map sent with them.
     */
    companion object {
        const val PLAY_VIDEO = 1010
        const val START_SHIFT = 1011
        const val KEY_SHIFT = "shift"
        const val KEY_AMOUNT = "amount"
    }

    private val _showLoader = MutableLiveData<Boolean>()
    /**
     * Counts the start() fetches still running, so the loader hides only after the last one ends.
     * For example, if hotspots finish first the count drops from 2 to 1 and the loader stays; when
     * the roster finishes it reaches 0 and the loader hides.
     */
    private var pendingStartFetches = 0
    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    private val _hotspots = MutableLiveData<List<Hotspot>>()
    private val _takenShifts = MutableLiveData<List<RiderShift>>()
    private val _shiftApiStatus = MutableLiveData<NetworkResponse<Long>>()
    private val _initiateShiftResponse = MutableLiveData<Event<Int>>()
    val authUser = userRepository.getAuthUser()

    private val _activeRoaster = MutableLiveData<Roaster?>()
    /**
     * Runs on every set of _activeRoaster, even when the same object is set again, so expiry is
     * checked against the time of each emission. It builds a new Roaster with new day plans, but
     * the Shift objects inside are the same ones held by _activeRoaster.
     */
    val activeRoaster: LiveData<Roaster?> = Transformations.map(_activeRoaster) { roaster ->
        roaster ?: return@map null

        // The current time from the timeInSeconds extension is compared with each shift's
        // expiryTime. A shift with expiryTime 1000 seen at 1200 is dropped, and a day whose only
        // shift it was is dropped too.
        val currentTime = Calendar.getInstance().timeInSeconds

        // Day plans keeping only shifts whose expiry time hasn't passed yet
        val shiftList = roaster.plans.map { plan ->
            val list = plan.shifts.filter { shift ->
                shift.expiryTime > currentTime
            }
            RoasterDayPlan(plan.day, list)
        }.filter {
            // Remove day plans left with no shifts
            it.shifts.isNotEmpty()
        }

        Roaster(roaster.startTime, roaster.endTime, roaster.deadline, shiftList)
    }

    /**
     * Reads the unfiltered roaster, so shifts whose isTaken is true are listed even after they
     * expire. A null roaster gives an empty list, not null.
     */
    val selectedShifts = Transformations.map(_activeRoaster) { roaster ->
        roaster?.plans?.flatMap { day -> day.shifts.filter { it.isTaken } } ?: emptyList()
    }

    val showLoader: LiveData<Boolean>
        get() = _showLoader

    val errorMessage: LiveData<Event<AlertDialogParams>>
        get() = _errorMessage

    val hotspots: LiveData<List<Hotspot>>
        get() = _hotspots

    val takenShifts: LiveData<List<RiderShift>>
        get() = _takenShifts

    val shiftApiStatus: LiveData<NetworkResponse<Long>>
        get() = _shiftApiStatus

    val initiateShiftResponse: LiveData<Event<Int>>
        get() = _initiateShiftResponse

    val configurations: LiveData<AppConfigurations>
        get() = sharedRepository.configurations

    /**
     * Both fetches run at the same time and the shared loader hides only when neither is still running.
     */
    fun start() {
        fetchHotspots()
        fetchActiveRoaster()
    }

    fun getMinimumBufferCash() = tasksRepository.getMinimumBufferCash()

    /**
     * The end date is a new Calendar copied from startDate and moved by toDayEnd, so the caller's
     * startDate is left unchanged and the range ends on the same day.
     */
    fun fetchTakenShifts(startDate: Calendar = Calendar.getInstance()) {
        val endDate: Calendar = Calendar.getInstance().apply {
            setTimeInMillis(startDate.timeInMillis)
            toDayEnd()
        }
        fetchTakenShifts(startDate, endDate)
    }

    fun fetchTakenShifts(startDate: Calendar, endDate: Calendar?): Job = viewModelScope.launch {
        _showLoader.value = true
        val response = shiftRepository.getTakenShifts(startDate, endDate)
        if (response.success) {
            _takenShifts.value = response.data
        } else {
            _errorMessage.value =
                Event.create(AlertDialogParams(message = response.message))
        }
        _showLoader.value = false
    }

    /**
     * Emits PLAY_VIDEO only when the configuration flag is true and this shift's video is not yet
     * watched. If configurations have not loaded, the flag reads as false and START_SHIFT is
     * emitted. The shift and amount go back in the payload for the later startShift call.
     */
    fun initiateStartShiftFlow(shift: RiderShift, amount: Int): Job = viewModelScope.launch {
        val playVideo = sharedRepository.configurations.value?.isCovidVideoEnabled == true
        val watchedVideo = shiftRepository.isVideoWatched(shift.id)
        _initiateShiftResponse.postValue(
            Event.create(
                if (playVideo && !watchedVideo) PLAY_VIDEO else START_SHIFT,
                hashMapOf(KEY_SHIFT to shift, KEY_AMOUNT to amount)
            )
        )
    }

    fun startShift(shift: RiderShift, bufferCash: Int) {
        viewModelScope.launch {
            // Uses the last location the repository holds. With none, it shows an error and
            // returns before the loader or the API status is touched.
            val location = locationRepository.location.value ?: run {
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = resourcesRepository.getString(R.string.error_message_start_shift_no_location)
                    )
                )
                return@launch
            }
            // The status carries the shift id, so an observer can tell which shift the ongoing,
            // success or failed state belongs to.
            _shiftApiStatus.postValue(NetworkResponse.ongoing(shift.id))
            _showLoader.value = true
            val response = shiftRepository.startShift(shift.id, location.latitude, location.longitude, bufferCash)
            if (response.success) {
                tasksRepository.fetchAssignedTasksV2()
                shift.status = ShiftStatus.STARTED
                // Setting the same Roaster again makes LiveData notify its observers, so
                // activeRoaster and selectedShifts rebuild with the changed status.
                _activeRoaster.value = _activeRoaster.value
                _shiftApiStatus.postValue(NetworkResponse.success(shift.id))
            } else {
                _errorMessage.value =
                    Event.create(AlertDialogParams(message = response.message))
                _shiftApiStatus.postValue(NetworkResponse.failed(shift.id))
            }
            _showLoader.value = false
        }
    }

    private fun fetchHotspots() {
        viewModelScope.launch {
            pendingStartFetches++
            _showLoader.value = true
            val response = locationRepository.getHotspots()
            if (response.success) {
                response.data?.let { hotspots ->
                    _hotspots.value = hotspots
                }
            } else {
                _errorMessage.value =
                    Event.create(AlertDialogParams(message = response.message))
            }
            // The counter is decremented before the check, so only the fetch that brings it to
            // zero hides the loader.
            if (--pendingStartFetches == 0) _showLoader.value = false
        }
    }

    private fun fetchActiveRoaster() {
        viewModelScope.launch {
            pendingStartFetches++
            _showLoader.value = true
            val response = shiftRepository.getRoaster()
            if (response.success) {
                _activeRoaster.value = response.data
            } else {
                // On failure the roster is cleared, so activeRoaster emits null and selectedShifts
                // emits an empty list.
                _activeRoaster.value = null
                _errorMessage.value =
                    Event.create(AlertDialogParams(message = response.message))
            }
            if (--pendingStartFetches == 0) _showLoader.value = false
        }
    }

    fun takeShift(shift: Shift) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = shiftRepository.takeShift(shift.id)
            if (response.success) {
                shift.status = ShiftStatus.TAKEN
                // Clamped at zero: a shift showing 0 slots stays at 0 rather than going to -1.
                shift.availableSlots = max(shift.availableSlots - 1, 0)
                _activeRoaster.value = _activeRoaster.value
                // The analytics event is logged only when the auth user is already loaded. Its
                // fields are nested in a Bundle under the "data" key.
                userRepository.getAuthUser().value?.let { user ->
                    val data = Bundle()
                    data.putLong("shift_id", shift.id)
                    data.putLong("id", user.id)
                    data.putInt("city_id", user.cityId)
                    eventTracker.logEvent("take_rider_shift", bundleOf("data" to data))
                }
            } else {
                _errorMessage.value =
                    Event.create(AlertDialogParams(message = response.message))
            }
            _showLoader.value = false
        }
    }

}

/**
 * An ongoing response is marked unsuccessful but has requestStatus ONGOING, which tells it apart
 * from failed. success and failed leave requestStatus at the constructor's default.
 */
private fun <T> NetworkResponse.Companion.ongoing(data: T) =
    NetworkResponse(success = false, data = data, requestStatus = RequestStatus.ONGOING)

private fun <T> NetworkResponse.Companion.success(data: T) = NetworkResponse(success = true, data = data)

private fun <T> NetworkResponse.Companion.failed(data: T) = NetworkResponse(success = false, data = data)

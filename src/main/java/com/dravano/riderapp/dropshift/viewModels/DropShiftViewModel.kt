/*
 * Drops a shift through ShiftRepository on a coroutine tied to the ViewModel's lifetime and
 * reports the outcome to the UI as LiveData. The flow is: the loader turns on, the request runs,
 * and the raw response is posted. Then either an error-dialog event or an analytics event follows,
 * and the loader turns off.
 */
package com.dravano.riderapp.dropshift.viewModels

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.data.repositories.ShiftRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.helper.EventTracker
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.utils.formatAs
import javax.inject.Inject
import kotlinx.coroutines.launch

class DropShiftViewModel @Inject constructor(
    private val shiftRepository: ShiftRepository,
    val eventTracker: EventTracker,
    val userRepository: UserRepository
) :
    ViewModel() {

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>>
        get() = _errorMessage

    private val _apiStatus = MutableLiveData<NetworkResponse<APIResponse>>()
    val apiStatus: LiveData<NetworkResponse<APIResponse>>
        get() = _apiStatus


    /**
     * Returns the launched Job, so a caller can cancel or await it.
     */
    fun dropShift(shiftId: Long, reason: String) = viewModelScope.launch {
        _showLoader.postValue(true)
        val response = shiftRepository.dropShift(shiftId, reason)
        _apiStatus.postValue(response)
        if (!response.success) {
            // This uses setValue, so the error reaches observers right away, while the postValue
            // of apiStatus above is queued. Observers can therefore see the error before the
            // status.
            _errorMessage.value = Event.create(
                AlertDialogParams(
                    message = response.message
                )
            )
        } else {
            val date = DateTimeUtils.now()
            // The swap time is the device's current time in 12-hour form; for example, 2:05 in the
            // afternoon becomes "02:05 PM".
            val bundle = bundleOf(
                "shift_id" to shiftId,
                "swap_time" to date.formatAs("hh:mm a")
            )
            // The shift id and time are nested in a bundle under the key "data" rather than sent
            // as top-level event parameters.
            eventTracker.logEvent(
                "time_of_rider_swapping",
                bundleOf("data" to bundle)
            )
        }
        // Runs after both branches, so the loader is cleared whether the drop succeeded or failed.
        _showLoader.postValue(false)
    }
}

/*
 * Backs a help screen by exposing rider, shift, task and configuration LiveData taken from
 * repositories, and by running shift pause, resume and pause-stats requests in viewModelScope.
 * Each request sets showLoader to true, waits for the repository response, then publishes either
 * the data or an error dialog event, and finally sets the loader back to false. Navigation targets
 * and error messages are wrapped in Event objects and posted to navigate and errorMessage.
 * Configurations are only fetched once start() is called.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.bo.AppConfigurations
import com.dravano.riderapp.data.bo.RiderStatusInfo
import com.dravano.riderapp.data.models.PauseShiftData
import com.dravano.riderapp.data.models.PauseShiftStats
import com.dravano.riderapp.data.models.RiderShift
import com.dravano.riderapp.data.models.RiderTask
import com.dravano.riderapp.data.models.User
import com.dravano.riderapp.data.repositories.RiderStatusRepository
import com.dravano.riderapp.data.repositories.SharedRepository
import com.dravano.riderapp.data.repositories.ShiftRepository
import com.dravano.riderapp.data.repositories.TasksRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.helper.AlertDialogParams
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * riderStatusRepository and tasksRepository are plain constructor parameters, so they are used
 * only while the LiveData fields below are initialized.
 */
class HelpViewModel @Inject constructor(
    riderStatusRepository: RiderStatusRepository,
    tasksRepository: TasksRepository,
    private val userRepository: UserRepository,
    private val shiftRepository: ShiftRepository,
    private val sharedRepository: SharedRepository
) : ViewModel() {

    /**
     * These string keys are posted through navigate, so observers can tell which screen was
     * requested.
     */
    object Events {
        const val NAVIGATE_TO_HELP_SCREEN = "NAVIGATE_TO_HELP_SCREEN"
        const val NAVIGATE_TO_RIDER_STATUS_OVERLAY_SCREEN =
            "NAVIGATE_TO_RIDER_STATUS_OVERLAY_SCREEN"
    }

    val authUser: LiveData<User> = userRepository.getAuthUser()
    val configurations: LiveData<AppConfigurations> = sharedRepository.configurations
    val riderStatusInfo: LiveData<RiderStatusInfo> = riderStatusRepository.riderStatusInfo
    val currentShift: LiveData<RiderShift> = tasksRepository.currentShift
    val currentTask: LiveData<RiderTask> = tasksRepository.currentTask

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>>
        get() = _errorMessage

    private val _shiftPaused = MutableLiveData<PauseShiftData>()
    val shiftPaused: LiveData<PauseShiftData>
        get() = _shiftPaused

    private val _shiftPauseStats = MutableLiveData<PauseShiftStats>()
    val shiftPauseStats: LiveData<PauseShiftStats>
        get() = _shiftPauseStats

    private val _navigate = MutableLiveData<Event<String>>()
    val navigate: LiveData<Event<String>>
        get() = _navigate

    /**
     * This is the only caller of fetchConfigurations, so isFleetServiceEnabled sees only what the
     * repository already held until start() runs.
     */
    fun start() {
        fetchConfigurations()
    }

    fun showErrorDialog(message: String) {
        _errorMessage.value =
            Event.create(AlertDialogParams(message = message))
    }

    fun navigateToHelpScreen() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_HELP_SCREEN)
    }

    fun navigateToRiderStatusOverlayScreen() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_RIDER_STATUS_OVERLAY_SCREEN)
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    private fun fetchConfigurations() {
        viewModelScope.launch {
            // The return value is discarded; screens read sharedRepository.configurations through
            // the configurations field instead.
            sharedRepository.getConfigurations()
        }
    }

    fun fetchPauseShiftStats() {
        viewModelScope.launch {
            _showLoader.value = true
            val response = shiftRepository.getPauseShiftStats()
            val data = response.data
            // The request counts as a success only when the response reports success and also
            // carries data. A successful response with null data falls into the else branch and
            // shows response.message.
            if (response.success && data != null) {
                _shiftPauseStats.value = data
            } else {
                _errorMessage.value =
                    Event.create(AlertDialogParams(message = response.message))
            }
            // This runs after both branches, so the loader is hidden after a failure as well as
            // after a success.
            _showLoader.value = false
        }
    }

    fun pauseCurrentShift() {
        viewModelScope.launch {
            _showLoader.value = true
            val response = shiftRepository.pauseCurrentShift()
            val data = response.data
            // Same rule as the stats request: success with null data is reported through the error
            // dialog rather than posted to shiftPaused.
            if (response.success && data != null) {
                _shiftPaused.value = data
            } else {
                _errorMessage.value =
                    Event.create(AlertDialogParams(message = response.message))
            }
            _showLoader.value = false
        }
    }

    fun isFleetServiceEnabled(): Boolean? {
        // This falls back to false when configurations has not loaded yet or the flag itself is
        // null, so it never actually returns null despite its Boolean? type.
        return sharedRepository.configurations.value?.fleetServicesEnabled ?: false
    }

    fun resumeCurrentShift() {
        viewModelScope.launch {
            _showLoader.value = true
            val response = shiftRepository.resumeCurrentShift()
            // Resume posts no data. A success only hides the loader, and a failure shows
            // response.message.
            if (!response.success) {
                _errorMessage.value =
                    Event.create(AlertDialogParams(message = response.message))
            }
            _showLoader.value = false
        }
    }
}

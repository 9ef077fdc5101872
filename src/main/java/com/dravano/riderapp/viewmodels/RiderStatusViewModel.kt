/*
 * Exposes rider status, shift, task and user LiveData taken from the repositories, and runs the
 * repository actions (logout, status fetch, problem resolve, shift pause and resume) in
 * viewModelScope. The actions that return a response set showLoader to true before the suspend
 * call and back to false after it. A failed response's message is posted to errorMessage wrapped
 * in an Event with AlertDialogParams. Navigation requests are posted to navigate as Events
 * carrying one of the Events strings.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.bo.RiderStatusInfo
import com.dravano.riderapp.data.models.PauseShiftData
import com.dravano.riderapp.data.models.RiderShift
import com.dravano.riderapp.data.models.RiderTask
import com.dravano.riderapp.data.models.User
import com.dravano.riderapp.data.repositories.ProblemRepository
import com.dravano.riderapp.data.repositories.RiderStatusRepository
import com.dravano.riderapp.data.repositories.ShiftRepository
import com.dravano.riderapp.data.repositories.TasksRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.helper.AlertDialogParams
import javax.inject.Inject
import kotlinx.coroutines.launch

class RiderStatusViewModel @Inject constructor(
    private val repository: RiderStatusRepository,
    private val problemRepository: ProblemRepository,
    private val shiftRepository: ShiftRepository,
    private val userRepository: UserRepository,
    tasksRepository: TasksRepository
) : ViewModel() {
    /**
     * These are the tasks repository's own LiveData, so observers see whatever that repository
     * posts, and this class never writes them.
     */
    val currentShift: LiveData<RiderShift> = tasksRepository.currentShift
    val currentTask: LiveData<RiderTask> = tasksRepository.currentTask

    private val _showLoader = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    /**
     * Fetched once from the user repository when the ViewModel is built.
     */
    val authUser: LiveData<User> = userRepository.getAuthUser()
    private val _shiftPaused = MutableLiveData<PauseShiftData>()

    val showLoader: LiveData<Boolean>
        get() = _showLoader

    val errorMessage: LiveData<Event<AlertDialogParams>>
        get() = _errorMessage

    /**
     * Read from the repository on each access; fetchRiderStatus fills it rather than returning a
     * value.
     */
    val riderStatusInfo: LiveData<RiderStatusInfo>
        get() = repository.riderStatusInfo

    val shiftPaused: LiveData<PauseShiftData> get() = _shiftPaused

    private val _navigate = MutableLiveData<Event<String>>()
    val navigate: LiveData<Event<String>> get() = _navigate

    fun navigateToHelpScreen() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_HELP_SCREEN)
    }

    fun navigateToFixedRiderShiftPausedScreen() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_FIXED_SALARIED_SHIFT_PAUSED_SCREEN)
    }

    fun navigateToFreelanceRiderShiftPausedScreen() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_FREELANCE_SHIFT_PAUSED_SCREEN)
    }

    fun navigateToProblemOverlayScreen() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_PROBLEM_SCREEN)
    }

    fun logoutUser() {
        // The loader is cleared after the call whether logout succeeded or not; only a failure
        // posts an error.
        viewModelScope.launch {
            _showLoader.value = true
            val response = userRepository.logout()
            if (!response.success) {
                _errorMessage.value = Event.create(AlertDialogParams(message = response.message))
            }
            _showLoader.value = false
        }
    }

    fun fetchRiderStatus() {
        viewModelScope.launch {
            // The result is not read here; observers receive it through riderStatusInfo.
            repository.getRiderStatus()
        }
    }

    fun markProblemStatusResolved() {
        viewModelScope.launch {
            problemRepository.markProblemStatusResolved()
        }
    }

    fun pauseShiftAndGetTimeLeft() {
        // A successful response with null data is handled like a failure, so shiftPaused only ever
        // receives non-null pause data and the dialog shows response.message instead.
        viewModelScope.launch {
            _showLoader.value = true
            val response = shiftRepository.pauseCurrentShift()
            val data = response.data
            if (response.success && data != null) {
                _shiftPaused.value = data
            } else {
                _errorMessage.value = Event.create(AlertDialogParams(message = response.message))
            }
            _showLoader.value = false
        }
    }

    fun resumeCurrentShift() {
        // Unlike a pause, a successful resume posts nothing here.
        viewModelScope.launch {
            _showLoader.value = true
            val response = shiftRepository.resumeCurrentShift()
            if (!response.success) {
                _errorMessage.value = Event.create(AlertDialogParams(message = response.message))
            }
            _showLoader.value = false
        }
    }

    /**
     * String payloads posted to navigate by the four navigate methods, one per target screen.
     */
    object Events {
        const val NAVIGATE_TO_HELP_SCREEN = "NAVIGATE_TO_HELP_SCREEN"
        const val NAVIGATE_TO_FIXED_SALARIED_SHIFT_PAUSED_SCREEN = "NAVIGATE_TO_SHIFT_PAUSED_SCREEN"
        const val NAVIGATE_TO_FREELANCE_SHIFT_PAUSED_SCREEN = "NAVIGATE_TO_FREELANCE_SHIFT_PAUSED_SCREEN"
        const val NAVIGATE_TO_PROBLEM_SCREEN = "NAVIGATE_TO_PROBLEM_SCREEN"
    }
}

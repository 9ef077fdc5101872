/*
 * Loads assigned tasks and reports progress to the UI. fetchAssignedTasks posts an ONGOING status,
 * shows the loader, awaits the repository call, then posts the response and hides the loader. A
 * failed call also raises an error dialog event. Task, shift and next-task data are the
 * repository's own LiveData objects passed through, so repository updates reach observers without
 * copying. setError feeds the same error channel as failed fetches.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.models.RiderShift
import com.dravano.riderapp.data.models.RiderTask
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.data.network.RequestStatus
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.data.repositories.TasksRepository
import com.dravano.riderapp.helper.AlertDialogParams

import javax.inject.Inject

import kotlinx.coroutines.launch

class TasksViewModel @Inject constructor(
    val tasksRepository: TasksRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {

    private val _showLoader = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()

    val showLoader: LiveData<Boolean> = _showLoader
    val errorMessage: LiveData<Event<AlertDialogParams>> = _errorMessage

    val assignedTasks: LiveData<List<RiderTask>> = tasksRepository.assignedTasks
    val currentTask: LiveData<RiderTask> = tasksRepository.currentTask
    val currentShift: LiveData<RiderShift> = tasksRepository.currentShift
    val nextTask: LiveData<RiderTask> = tasksRepository.nextTask

    /**
     * This carries the request state: ONGOING with success false while a fetch is in flight, then
     * the repository's NetworkResponse exactly as returned.
     */
    private val _assignedTasksApiStatus = MutableLiveData<NetworkResponse<List<RiderTask>>>()
    val assignedTasksApiStatus: LiveData<NetworkResponse<List<RiderTask>>> =
        _assignedTasksApiStatus

    fun fetchAssignedTasks() {
        // It is posted before the coroutine starts so observers can mark the request as in flight.
        // postValue delivers it asynchronously on the main thread.
        _assignedTasksApiStatus.postValue(
            NetworkResponse(
                success = false,
                requestStatus = RequestStatus.ONGOING
            )
        )
        viewModelScope.launch {
            // Assigning value directly relies on viewModelScope running on the main dispatcher.
            _showLoader.value = true
            val response = tasksRepository.getAssignedTasksV2()
            // A failure produces two outputs: an error dialog event carrying the response message,
            // and, below, the failed response in the status LiveData.
            if(!response.success){
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = response.message
                    )
                )
            }
            _assignedTasksApiStatus.postValue(response)
            _showLoader.value = false
        }
    }

    /**
     * This uses the same Event-wrapped dialog channel as failed fetches, and assigning value
     * requires a main-thread caller.
     */
    fun setError(message: String) {
        _errorMessage.value = Event.create(
            AlertDialogParams(
                message = message
            )
        )
    }
}

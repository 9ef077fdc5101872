package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.bo.AlertsPaginationData
import com.dravano.riderapp.data.repositories.AlertsRepository
import com.dravano.riderapp.helper.AlertDialogParams
import javax.inject.Inject
import kotlinx.coroutines.launch

class AlertsViewModel @Inject constructor(
    private val repository: AlertsRepository
) : ViewModel() {


    // LiveData for loading state
    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> get() = _showLoader

    // LiveData for error messages
    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>> get() = _errorMessage

    val paginatedAlerts: LiveData<AlertsPaginationData?> = repository.alerts

    val unreadAlertsCount: LiveData<Int> =
        Transformations.distinctUntilChanged(
            Transformations.map(paginatedAlerts) { paginationData ->
                paginationData?.alerts?.count { alert -> !alert.isSeen } ?: 0
            }
        )


    fun fetchAlerts() {
        viewModelScope.launch {
            _showLoader.value = true
            val response = repository.getAlerts()
            if (!response.success) {
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = response.message
                    )
                )
            }
            _showLoader.value = false
        }
    }

    fun markAsRead(range: IntRange) {
        val alerts = paginatedAlerts.value?.alerts ?: return

        val unseenAlertIds = alerts
            .filterIndexed { index, alert ->
                range.contains(index) && !alert.isSeen
            }
            .map { alert -> alert.id }

        if (unseenAlertIds.isNotEmpty()) {
            viewModelScope.launch {
                repository.markAsRead(unseenAlertIds)
            }
        }
    }
}

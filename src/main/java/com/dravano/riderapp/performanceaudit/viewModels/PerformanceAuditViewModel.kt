/*
 * Exposes the audit queue and the processing order to the screen, and submits an answer for one
 * audit. The submit runs in viewModelScope. It raises the loader and calls the repository. On
 * success it removes the audit from the queue; on failure it publishes a one-shot error dialog. It
 * lowers the loader in both cases.
 */
package com.dravano.riderapp.performanceaudit.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.repositories.OrderRepository
import com.dravano.riderapp.data.repositories.PerformanceAuditRepository
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.performanceaudit.models.Audit
import com.dravano.riderapp.utils.AuditQueue
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PerformanceAuditViewModel @Inject constructor(
    private val auditQueue: AuditQueue,
    private val repository: PerformanceAuditRepository,
    private val orderRepository: OrderRepository
) : ViewModel() {

    val order = orderRepository.processingOrder

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>>
        get() = _errorMessage

    /**
     * Read from AuditQueue on each access, so a removal made through removeAudit reaches the
     * screen's observer.
     */
    val queue: LiveData<List<Audit>>
        get() = auditQueue.queue


    fun removeAudit(id: Long) {
        auditQueue.removeFromQueue(id)
    }

    fun postPerformanceAuditOption(auditId: Long, selectedOption: Int? = null): Job = viewModelScope.launch {
        _showLoader.postValue(true)
        val response = repository.postPerformanceAuditOption(auditId, selectedOption)
        if (response.success) {
            // Shrinking the queue is what moves the screen on to the next audit or closes it.
            removeAudit(auditId)
        } else {
            val alertDialogParams = AlertDialogParams(message = response.message)
            // Set with value rather than posted, which relies on viewModelScope running on the
            // main dispatcher.
            _errorMessage.value = Event.create(alertDialogParams)
        }
        _showLoader.postValue(false)
    }
}

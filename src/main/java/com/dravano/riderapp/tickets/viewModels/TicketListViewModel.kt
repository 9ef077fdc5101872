/*
 * Loads the ticket list for a dashboard and submits ticket feedback through the injected
 * repository, exposing the outcomes through LiveData. fetchData turns each returned record into a
 * TicketListRecyclerItem and splits the items by status into a TicketDashboardModel. postFeedback
 * emits the item back as an Event on success. Both calls share one loader flag and report failures
 * through errorMessage with the repository's message.
 */
package com.dravano.riderapp.tickets.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.repositories.bitrix.BitrixRepository
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.tickets.models.TicketDashboardModel
import com.dravano.riderapp.tickets.models.TicketListRecyclerItem
import com.dravano.riderapp.tickets.models.TicketStatus

import javax.inject.Inject

import kotlinx.coroutines.launch

class TicketListViewModel @Inject constructor(private val repository: BitrixRepository) :
    ViewModel() {
    private val _data = MutableLiveData<TicketDashboardModel>()
    val data: LiveData<TicketDashboardModel>
        get() = _data

    private val _feedback = MutableLiveData<Event<TicketListRecyclerItem>>()
    val feedback: LiveData<Event<TicketListRecyclerItem>> = _feedback

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> = _showLoader

    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>> = _errorMessage

    fun fetchData(
        status: String? = null,
        showLoader: Boolean = true,
    ) = viewModelScope.launch {
        if (showLoader) _showLoader.postValue(true)
        // status is passed to the repository unchanged; with null, the default, any filtering is
        // left to the repository.
        val response = repository.getBitrixTasks(status)
        if (response.success) {
            val results = arrayListOf<TicketListRecyclerItem>()
            val open = arrayListOf<TicketListRecyclerItem>()
            val completed = arrayListOf<TicketListRecyclerItem>()
            val inProgress = arrayListOf<TicketListRecyclerItem>()

            // Every item goes into results, and open, closed and in-progress items also go into
            // one matching bucket each. An item with any other status appears only in results. For
            // example, records that are OPEN, CLOSED and some other status give results 3, open 1,
            // completed 1 and inProgress 0. Null data yields four empty lists.
            response.data?.forEach {
                val item = TicketListRecyclerItem(it)
                results.add(item)
                when (item.status) {
                    TicketStatus.OPEN -> open.add(item)
                    TicketStatus.CLOSED -> completed.add(item)
                    TicketStatus.IN_PROGRESS -> inProgress.add(item)
                    else -> {}
                }
            }
            _data.postValue(
                TicketDashboardModel(
                    results, open, completed, inProgress
                )
            )
        } else _errorMessage.setValue(Event.create(AlertDialogParams(message = response.message)))
        _showLoader.postValue(false)
    }

    fun postFeedback(item: TicketListRecyclerItem) {
        viewModelScope.launch {
            _showLoader.postValue(true)
            // The feedback value already held on the item is sent. On success, that same item is
            // emitted once as an Event.
            val response = repository.postFeedback(item.id, item.feedback)
            if (response.success) _feedback.setValue(Event.create(item))
            else _errorMessage.setValue(Event.create(AlertDialogParams(message = response.message)))
            _showLoader.postValue(false)
        }
    }
}

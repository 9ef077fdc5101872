/*
 * Backs a ticket detail screen: it loads a ticket's comments, posts a new comment and reopens a
 * ticket, each through the injected repository inside viewModelScope. Results reach the UI only
 * through LiveData: comment items through data, a shared loader flag, a commentStatus stream for
 * posting, and errorMessage alerts carrying the repository's message whenever a call reports
 * success = false. Errors use setValue and the loader uses postValue, so an error alert is
 * delivered before the loader's false value.
 */
package com.dravano.riderapp.tickets.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.data.network.RequestStatus
import com.dravano.riderapp.data.repositories.bitrix.BitrixRepository
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.tickets.models.TicketCommentRecyclerItem
import com.dravano.riderapp.tickets.models.TicketListRecyclerItem

import javax.inject.Inject

import kotlinx.coroutines.launch

class TicketDetailsViewModel @Inject constructor(
    private val repository: BitrixRepository,
) : ViewModel() {
    private val _data = MutableLiveData<List<TicketCommentRecyclerItem>>()
    val data: LiveData<List<TicketCommentRecyclerItem>>
        get() = _data

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> = _showLoader

    private val _commentStatus = MutableLiveData<NetworkResponse<APIResponse>>()
    val commentStatus: LiveData<NetworkResponse<APIResponse>>
        get() = _commentStatus

    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>> = _errorMessage

    /**
     * Passing showLoader = false lets a silent refresh skip turning the loader on, but the loader
     * is still posted false at the end. A successful response with null data posts an empty list,
     * so the old comments are replaced rather than kept.
     */
    fun fetchComments(ticketId: Long, showLoader: Boolean = true) = viewModelScope.launch {
        if (showLoader) _showLoader.postValue(true)
        val response = repository.getBitrixComments(ticketId)
        if (response.success)
            _data.postValue(response.data?.map { TicketCommentRecyclerItem(it) } ?: emptyList())
        else _errorMessage.setValue(Event.create(AlertDialogParams(message = response.message)))
        _showLoader.postValue(false)
    }

    fun addComment(ticketId: Long, comment: String) = viewModelScope.launch {
        // An ONGOING status with success = false is posted before the request so observers can
        // show progress. The repository's response, whether it failed or not, then replaces it.
        _commentStatus.postValue(NetworkResponse(success = false, data = null, requestStatus = RequestStatus.ONGOING))
        val response = repository.addBitrixComment(ticketId, comment)
        if (!response.success)
            _errorMessage.setValue(Event.create(AlertDialogParams(message = response.message)))
        _commentStatus.postValue(response)
    }

    /**
     * Each call returns a fresh LiveData that receives a value only on success, and that value
     * carries the same item that was passed in. Failures surface only through errorMessage.
     */
    fun reOpenTicket(item: TicketListRecyclerItem): LiveData<NetworkResponse<TicketListRecyclerItem>> {
        val data = MutableLiveData<NetworkResponse<TicketListRecyclerItem>>()
        viewModelScope.launch {
            _showLoader.postValue(true)
            val response = repository.reOpenBitrixTask(item.id)
            if (response.success) data.postValue(NetworkResponse(success = true, data = item))
            else _errorMessage.setValue(Event.create(AlertDialogParams(message = response.message)))
            _showLoader.postValue(false)
        }
        return data
    }
}

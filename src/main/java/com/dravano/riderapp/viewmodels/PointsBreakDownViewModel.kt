/*
 * Fetches one page of an order's loyalty points breakdown and exposes the page items, the total
 * page count, a loader flag and one-shot error events as LiveData. Each fetch asks for a fixed
 * page size of 30 and replaces data with that page instead of appending to it.
 */
package com.dravano.riderapp.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.models.LoyaltyOrderBreakDownItem
import com.dravano.riderapp.data.repositories.RyderLoyaltyRepository
import com.dravano.riderapp.helper.AlertDialogParams
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PointsBreakDownViewModel @Inject constructor(
    private val context: Context,
    private val repository: RyderLoyaltyRepository
) : ViewModel() {

    companion object {
        private const val COUNT_OF_ITEMS_DISPLAYED = 30
    }

    private val _totalItems = MutableLiveData<Int>()
    val totalItems: LiveData<Int> = _totalItems

    private val _data = MutableLiveData<List<LoyaltyOrderBreakDownItem>>()
    val data: LiveData<List<LoyaltyOrderBreakDownItem>> = _data

    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>> = _errorMessage

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> = _showLoader

    override fun onCleared() {
        super.onCleared()
        // Cancels any fetch that is still running when the ViewModel is cleared.
        viewModelScope.cancel()
    }

    fun fetchOrderPointsBreakDown(orderNo: Long, pageNumber: Int) = viewModelScope.launch {
        _showLoader.postValue(true)
        val result =
            repository.fetchPointsBreakDown(orderNo, pageNumber, COUNT_OF_ITEMS_DISPLAYED)
        // Data is used even when success is false, so an error event is raised only when the
        // result is unsuccessful and also carries no data.
        if (result.success || result.data != null) {
            result.data?.let {
                // totalItems receives a page count derived from it.count, not the raw item count.
                _totalItems.value = calculateNumberOfPages(it.count)
                _data.postValue(it.data)
            }
        } else {
            _errorMessage.value = Event.create(
                AlertDialogParams(
                    message = result.message
                        ?: context.getString(R.string.error_message_server_error)
                )
            )
        }
        _showLoader.postValue(false)
    }

    /**
     * Ceiling division by the page size. For 61 items, 61 / 30 = 2 plus 1 for the remainder gives
     * 3 pages, 60 items give exactly 2 and 0 items give 0.
     */
    private fun calculateNumberOfPages(itemCount: Int): Int =
        itemCount / COUNT_OF_ITEMS_DISPLAYED + if (itemCount % COUNT_OF_ITEMS_DISPLAYED > 0) 1 else 0
}

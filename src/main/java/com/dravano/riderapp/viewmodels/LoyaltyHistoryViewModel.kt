/*
 * Loads loyalty points history one page at a time, 30 items per page. Each fetch publishes the
 * total page count and that page's items mapped to adapter UI models, or an error event, with
 * loader updates around the request.
 */
package com.dravano.riderapp.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.models.LoyaltyPointsItem
import com.dravano.riderapp.data.repositories.RyderLoyaltyRepository
import com.dravano.riderapp.data.transformations.loyaltyResponse.LoyaltyPointsHistoryTransformation
import com.dravano.riderapp.data.transformations.loyaltyResponse.LoyaltyPointsResponseTransformation
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.view.adapters.PointsHistoryRecyclerAdapter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoyaltyHistoryViewModel @Inject constructor(private val context: Context, private val repository: RyderLoyaltyRepository) : ViewModel() {

    private val _totalItems = MutableLiveData<Int>()
    private val _data = MutableLiveData<List<PointsHistoryRecyclerAdapter.UIModel>>()
    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    private val _showLoader = MutableLiveData<Boolean>()

    val totalItems: LiveData<Int> get() = _totalItems
    val data: LiveData<List<PointsHistoryRecyclerAdapter.UIModel>> get() = _data
    val errorMessage: LiveData<Event<AlertDialogParams>> get() = _errorMessage
    val showLoader: LiveData<Boolean> get() = _showLoader

    /**
     * Returns the Job so the caller can wait for or cancel this page load.
     */
    fun fetchPointsHistory(pageNumber: Int): Job {
        return viewModelScope.launch {
            _showLoader.postValue(true)
            val response = repository.fetchLoyaltyPointsHistory(pageNumber, COUNT_OF_ITEMS_DISPLAYED)
            // An error is shown only when the call failed and returned no data; a failed response
            // that still carries data is displayed, and the server-error string is used when no
            // message is given.
            if (!response.success && response.data == null) {
                _errorMessage.value = Event.create(AlertDialogParams(message = response.message ?: context.getString(R.string.error_message_server_error)))
            } else {
                response.data?.let {
                    // Holds the number of pages, not items, derived from the total count the
                    // server reports.
                    _totalItems.value = calculateNumberOfPages(it.count)
                    val transformer = object : LoyaltyPointsResponseTransformation<LoyaltyPointsItem> by LoyaltyPointsHistoryTransformation() {}
                    val data = transformer.map(context, it.data)
                    // Replaces the published list with this page only; earlier pages are not kept.
                    _data.postValue(data)
                }
            }
            _showLoader.postValue(false)
        }
    }

    private fun calculateNumberOfPages(itemCount: Int): Int {
        // Ceiling division: 65 items give 2 + 1 = 3 pages, 60 give 2, and 0 give 0.
        return (itemCount / COUNT_OF_ITEMS_DISPLAYED) + if((itemCount % COUNT_OF_ITEMS_DISPLAYED) > 0) 1 else 0
    }

    companion object {
        /**
         * Used both as the request size and in the page count, so the two stay consistent when it
         * changes.
         */
        private const val COUNT_OF_ITEMS_DISPLAYED = 30
    }
}

/*
 * Loads one page of loyalty tiers from the repository and exposes the page's tiers, the page
 * count, a loader flag and one-shot error events as LiveData. Each fetchTiersAPI call runs in
 * viewModelScope: it raises the loader, asks for 30 items of the given page, and publishes either
 * the results or an error dialog before lowering the loader.
 */
package com.dravano.riderapp.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.models.LoyaltyTier
import com.dravano.riderapp.data.network.LoyaltyTiersResponse
import com.dravano.riderapp.data.repositories.RyderLoyaltyRepository
import com.dravano.riderapp.helper.AlertDialogParams
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LoyaltyTiersViewModel @Inject constructor(
    private val context: Context,
    private val repository: RyderLoyaltyRepository
) : ViewModel() {

    /**
     * Holds the page count derived by calculateNumberOfPages, not the raw item count from the
     * response.
     */
    private val _totalItems = MutableLiveData<Int>()
    private val _data = MutableLiveData<List<LoyaltyTier>>()
    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    private val _showLoader = MutableLiveData<Boolean>()

    val totalItems: LiveData<Int> get() = _totalItems
    val data: LiveData<List<LoyaltyTier>> get() = _data
    val errorMessage: LiveData<Event<AlertDialogParams>> get() = _errorMessage
    val showLoader: LiveData<Boolean> get() = _showLoader

    /**
     * Ceiling division by the page size: 61 items gives 61/30 = 2, plus 1 for the remainder, so 3
     * pages; 60 gives exactly 2; 0 gives 0.
     */
    private fun calculateNumberOfPages(totalItems: Int): Int =
        totalItems / COUNT_OF_ITEMS_DISPLAYED + if (totalItems % COUNT_OF_ITEMS_DISPLAYED > 0) 1 else 0

    override fun onCleared() {
        super.onCleared()
        // Cancels the scope so that a fetch still running stops when the ViewModel is discarded.
        viewModelScope.cancel()
    }

    fun fetchTiersAPI(pageNumber: Int) {
        viewModelScope.launch {
            _showLoader.value = true
            val responseObject =
                repository.getLoyaltyTiers(pageNumber, COUNT_OF_ITEMS_DISPLAYED)
            when {
                // A success flag or any non-null payload counts as a result; a payload of another
                // type fails the safe cast and updates nothing.
                responseObject.success || responseObject.data != null ->
                    (responseObject.data as? LoyaltyTiersResponse)?.let {
                        _totalItems.value = calculateNumberOfPages(it.count)
                        _data.postValue(it.data)
                    }
                else -> _errorMessage.value =
                    responseObject.message?.let {
                        Event.create(
                            AlertDialogParams(
                                message = it
                            )
                        )
                    } ?: Event.create(
                        AlertDialogParams(
                            message = context.getString(R.string.error_message_server_error)
                        )
                    )
            }
            _showLoader.value = false
        }
    }

    companion object {
        private const val COUNT_OF_ITEMS_DISPLAYED = 30
    }
}

/*
 * Loads the rider's expense types and expense history through UserRepository and publishes the
 * results, a loader flag and one-off messages as LiveData for the screen. start() launches both
 * fetches on viewModelScope and then sets the navigation event straight away, without waiting for
 * either result. Each fetch follows the same path: show the loader, call the repository, hide the
 * loader, then write either the data and a success message or an error message.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.models.ExpenseHistory
import com.dravano.riderapp.data.models.ExpenseType
import com.dravano.riderapp.data.repositories.ResourcesRepository
import com.dravano.riderapp.data.repositories.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ExpensesViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val resourcesRepository: ResourcesRepository
) : ViewModel() {

    /**
     * Navigation, error and success values are wrapped in Event, while the loader flag and the two
     * lists are plain values that keep their latest state.
     */
    private val _navigate = MutableLiveData<Event<String>>()
    private val _showLoader = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<Event<String>>()
    private val _successMessage = MutableLiveData<Event<String>>()
    private val _expenseTypes = MutableLiveData<List<ExpenseType>>()
    private val _expenseHistoryList = MutableLiveData<List<ExpenseHistory>>()

    val navigate: LiveData<Event<String>>
        get() = _navigate
    val showLoader: LiveData<Boolean>
        get() = _showLoader
    val errorMessage: LiveData<Event<String>>
        get() = _errorMessage
    val successMessage: LiveData<Event<String>>
        get() = _successMessage
    val expenseTypes: LiveData<List<ExpenseType>>
        get() = _expenseTypes
    val expenseHistoryList: LiveData<List<ExpenseHistory>>
        get() = _expenseHistoryList

    /**
     * The two fetches are launched in this order, but they finish in whatever order their
     * responses arrive.
     */
    fun start() {
        fetchExpenseTypes()
        fetchExpenseHistory()
        navigateToExpense()
    }

    private fun navigateToExpense() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_EXPENSE)
    }

    /**
     * Cancels any fetch still in progress, so no LiveData is written after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    private fun fetchExpenseTypes() {
        viewModelScope.launch {
            _showLoader.value = true
            val response = userRepository.fetchExpenseTypes()
            _showLoader.value = false
            if (response.success) {
                // A successful response with null data keeps the previous list, but the success
                // message is still posted.
                response.data?.let { _expenseTypes.value = it }
                _successMessage.value = Event.create(response.message ?: "Success")
            } else {
                // A missing server message falls back to the app's generic server-error string.
                _errorMessage.value = Event.create(
                    response.message ?: resourcesRepository.getString(R.string.error_message_server_error)
                )
            }
        }
    }

    /**
     * Public so callers can run it again; each call starts a new coroutine, and overlapping calls
     * write the list in the order they complete.
     */
    fun fetchExpenseHistory() {
        viewModelScope.launch {
            _showLoader.value = true
            val response = userRepository.fetchExpenseHistory()
            _showLoader.value = false
            if (response.success) {
                response.data?.let { _expenseHistoryList.value = it }
                _successMessage.value = Event.create(response.message ?: "Success")
            } else {
                _errorMessage.value = Event.create(
                    response.message ?: resourcesRepository.getString(R.string.error_message_server_error)
                )
            }
        }
    }

    /**
     * Holds the String payloads sent through navigate; start() posts the only one.
     */
    object Events {
        const val NAVIGATE_TO_EXPENSE = "NAVIGATE_TO_EXPENSE"
    }
}

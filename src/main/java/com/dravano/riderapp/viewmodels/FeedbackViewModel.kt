/*
 * Loads the feedback options and submits location and delivery feedback, exposing a loader flag,
 * the options and error dialogs as LiveData. The order awaiting feedback comes straight from
 * OrderRepository and is only read here. Neither submit call passes an order, only the rider's
 * answer. Failures become an Event carrying AlertDialogParams, while a successful submit posts
 * nothing besides clearing the loader.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.models.Feedback
import com.dravano.riderapp.data.repositories.OrderRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.helper.AlertDialogParams
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FeedbackViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository
) : ViewModel() {

    /**
     * This is the repository's own LiveData instance, so every observer sees the repository's
     * updates directly.
     */
    val orderAwaitingFeedback: LiveData<Order> = orderRepository.orderAwaitingFeedback

    private val _showLoader = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    private val _feedbackOptions = MutableLiveData<List<Feedback>>()

    val showLoader: LiveData<Boolean>
        get() = _showLoader
    val errorMessage: LiveData<Event<AlertDialogParams>>
        get() = _errorMessage
    val feedbackOptions: LiveData<List<Feedback>>
        get() = _feedbackOptions

    /**
     * start() fetches the options only; the two submit methods run only when a caller invokes
     * them.
     */
    fun start() {
        fetchFeedbackOptions()
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    private fun fetchFeedbackOptions() {
        viewModelScope.launch {
            _showLoader.value = true
            val response = userRepository.fetchFeedbackOptions()
            _showLoader.value = false
            if (response.success) {
                // A successful response with null data leaves the options unchanged and shows no
                // error.
                response.data?.let { _feedbackOptions.value = it }
            } else {
                // The server message is passed as is, even when it is null, with no local fallback
                // text.
                _errorMessage.value = Event.create(
                    AlertDialogParams(message = response.message)
                )
            }
        }
    }

    /**
     * The answer is forwarded as a single flag: true when the customer's pin was right, false when
     * it was not.
     */
    fun submitLocationFeedback(isCustomerPinCorrect: Boolean) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = orderRepository.submitLocationFeedback(isCustomerPinCorrect)
            _showLoader.value = false
            if (!response.success) {
                _errorMessage.value = Event.create(
                    AlertDialogParams(message = response.message)
                )
            }
        }
    }

    /**
     * The list is forwarded unchanged, so an empty list still makes a repository call.
     */
    fun submitDeliveryFeedback(markedFeedbackOptions: List<Long>) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = orderRepository.submitDeliveryFeedback(markedFeedbackOptions)
            _showLoader.value = false
            if (!response.success) {
                _errorMessage.value = Event.create(
                    AlertDialogParams(message = response.message)
                )
            }
        }
    }
}

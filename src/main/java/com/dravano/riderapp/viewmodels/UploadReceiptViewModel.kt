/*
 * Drives a receipt-upload screen through three LiveData streams: navigation events, a loader flag
 * and error messages. start emits the event that opens the upload step. addExpense and
 * uploadOrderReceipt each launch a coroutine in viewModelScope that turns the loader on, awaits a
 * repository call and turns the loader off. On success they emit FINISH_ACTIVITY, and otherwise
 * they post an error text. The observer of navigate must compare the received string with the
 * constants in Events to decide what to do.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.repositories.OrderRepository
import com.dravano.riderapp.data.repositories.ResourcesRepository
import com.dravano.riderapp.data.repositories.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UploadReceiptViewModel @Inject constructor(
        private val userRepository: UserRepository,
        private val orderRepository: OrderRepository,
        private val resourcesRepository: ResourcesRepository
) : ViewModel() {
    /**
     * The mutable fields stay private so only this class sets values, and observers get read-only
     * LiveData through the getters below.
     */
    private val _navigate = MutableLiveData<Event<String>>()
    private val _showLoader = MutableLiveData<Boolean>()
    /**
     * Navigation and error values are wrapped in Event, while the loader is a plain Boolean that
     * keeps its latest state.
     */
    private val _errorMessage = MutableLiveData<Event<String>>()
    val navigate: LiveData<Event<String>> get() = _navigate
    val showLoader: LiveData<Boolean> get() = _showLoader
    val errorMessage: LiveData<Event<String>> get() = _errorMessage

    fun start() {
        navigateToUploadReceipt()
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    private fun navigateToUploadReceipt() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_UPLOAD_RECEIPT)
    }

    private fun finishActivity() {
        _navigate.value = Event.create(Events.FINISH_ACTIVITY)
    }

    fun addExpense(expenseAmount: Int, expenseType: Int, receiptPhoto: String) {
        viewModelScope.launch {
            // Setting value directly is valid here because viewModelScope runs on the main
            // dispatcher.
            _showLoader.value = true
            val response = userRepository.addExpense(expenseAmount, expenseType, receiptPhoto)
            // The loader is switched off before branching, so it goes off on both success and
            // failure.
            _showLoader.value = false
            if (response.success) {
                finishActivity()
            } else {
                // A response with a null message falls back to the generic server-error string
                // resource.
                _errorMessage.value = Event.create(response.message
                        ?: resourcesRepository.getString(R.string.error_message_server_error))
            }
        }
    }

    fun uploadOrderReceipt(order: Order, receiptAmount: Int, receiptPhoto: String, reason: String) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = orderRepository.uploadOrderReceipt(order, receiptAmount, receiptPhoto, reason)
            _showLoader.value = false
            when {
                response.success -> finishActivity()
                // Success is checked first. A failed response with code 409 gets the
                // already-uploaded message plus the KEY_RECEIPT_ALREADY_UPLOADED flag, so the
                // observer can tell it apart from other errors.
                response.responseCode == 409 -> _errorMessage.value = Event.create(
                        resourcesRepository.getString(R.string.error_msg_receipt_already_uploaded),
                        hashMapOf(KEY_RECEIPT_ALREADY_UPLOADED to true))
                else -> _errorMessage.value = Event.create(response.message
                        ?: resourcesRepository.getString(R.string.error_message_server_error))
            }
        }
    }

    /**
     * These are the strings carried by navigate events.
     */
    object Events {
        const val NAVIGATE_TO_UPLOAD_RECEIPT = "NAVIGATE_TO_UPLOAD_RECEIPT"
        const val FINISH_ACTIVITY = "FINISH_ACTIVITY"
    }

    companion object {
        const val KEY_RECEIPT_ALREADY_UPLOADED = "receiptAlreadyUploaded"
    }
}

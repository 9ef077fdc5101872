/*
 * Handles a rider's replies to pushed orders and clusters: acknowledging, accepting and rejecting.
 * Each action runs in a coroutine on viewModelScope, calls a repository, logs an analytics event
 * with a Bundle of parameters, and publishes the result through LiveData. The card list comes from
 * the pushed-order repository, and a card leaves it only through clearPushedOrder. Failures are
 * posted as Event-wrapped dialog parameters. Accept and reject results are also posted as ApiState
 * with a WorkInfo.State of SUCCEEDED or FAILED.
 */
package com.dravano.riderapp.newOrder.viewModels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.data.repositories.OrderRepository
import com.dravano.riderapp.data.repositories.PushServiceRepository
import com.dravano.riderapp.data.repositories.PushedOrderRepository
import com.dravano.riderapp.data.repositories.ResourcesRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.helper.EventTracker
import com.dravano.riderapp.newOrder.models.NewOrderCardItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NewOrderViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
    private val pushServiceRepository: PushServiceRepository,
    private val resourcesRepository: ResourcesRepository,
    private val orderRepository: OrderRepository,
    private val eventTracker: EventTracker,
    private val pushedOrderRepository: PushedOrderRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * The getter reads the repository's property on each access, so observers watch the
     * repository's own order list.
     */
    val pushedOrder: LiveData<List<NewOrderCardItem>>
        get() = pushedOrderRepository.orderList

    private val _showLoader: MutableLiveData<Boolean> = MutableLiveData()
    private val _apiState: MutableLiveData<ApiState> = MutableLiveData()
    private val _errorMessage: MutableLiveData<Event<AlertDialogParams>> = MutableLiveData()

    val showLoader: LiveData<Boolean>
        get() = _showLoader
    val apiState: LiveData<ApiState>
        get() = _apiState
    val errorMessage: LiveData<Event<AlertDialogParams>>
        get() = _errorMessage

    /**
     * Cancels the coroutines launched here, so a response that arrives after the view model is
     * cleared does not post to LiveData or log an event.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * cancelJob is passed straight to the repository. Every caller in this class uses the default
     * of true, and the cluster methods pass a cluster id as the id to remove.
     */
    fun clearPushedOrder(orderId: Long, cancelJob: Boolean = true) {
        pushedOrderRepository.removeOrder(orderId, cancelJob)
    }

    /**
     * Acknowledging is fire-and-forget: the card is cleared whether the call succeeds or fails,
     * and only the logged event name differs.
     */
    fun acknowledgeOrder(orderId: Long) {
        viewModelScope.launch {
            val eventParams = Bundle()
            eventParams.putBoolean("acknowledged", true)
            eventParams.putLong("order_id", orderId)
            val response = pushServiceRepository.acknowledgeOrder(orderId)
            if (response.success) {
                eventTracker.logEvent("push_order_acknowledged", eventParams)
            } else {
                // A null server message is logged as an empty string, so the failure event always
                // carries the message key.
                eventParams.putString("message", response.message ?: "")
                eventTracker.logEvent("push_order_api_failure", eventParams)
            }
            clearPushedOrder(orderId)
        }
    }

    /**
     * Works like acknowledgeOrder but goes through orderRepository, and it returns the launched
     * Job so a caller can join or cancel it.
     */
    fun acknowledgeCluster(clusterId: Long) = viewModelScope.launch {
        val eventParams = Bundle()
        eventParams.putBoolean("acknowledged", true)
        eventParams.putLong("cluster_id", clusterId)
        val response = orderRepository.acknowledgeCluster(clusterId)
        if (response.success) {
            eventTracker.logEvent("push_order_acknowledged", eventParams)
        } else {
            eventParams.putString("message", response.message ?: "")
            eventTracker.logEvent("push_order_api_failure", eventParams)
        }
        clearPushedOrder(clusterId)
    }

    fun acceptOrder(orderId: Long) {
        viewModelScope.launch {
            // Uses only the latest cached value and does not wait for a fix. If no location has
            // arrived yet, the accept is refused before any network call.
            val location = locationRepository.location.value
            val eventParams = Bundle()
            // The safe calls mean a missing user only leaves rider_id out of the bundle; it does
            // not stop the accept.
            val riderId = userRepository?.getAuthUser()?.value?.id
            if (location == null) {

                riderId?.let { eventParams.putLong("rider_id", it) }

                eventParams.putLong("order_id", orderId)
                eventParams.putString("message",  resourcesRepository.getString(R.string.error_message_location_not_available))
                eventTracker.logEvent("push_order_location_failure", eventParams)
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = resourcesRepository.getString(R.string.error_message_location_not_available)
                    )
                )
                // Returns before apiState is set, so this case shows only the error dialog and
                // posts no FAILED state.
                return@launch
            }
            val response = pushServiceRepository.acceptOrder(orderId, location.latitude, location.longitude)
            riderId?.let { eventParams.putLong("rider_id", it) }
            eventParams.putDouble("latitude", location.latitude)
            eventParams.putDouble("longitude", location.longitude)
            eventParams.putLong("order_id", orderId)
            // The card is removed only on success. On failure it stays in the list, so the rider
            // can try again.
            if (response.success) {
                eventTracker.logEvent("push_order_accepted", eventParams)
                clearPushedOrder(orderId)
            } else {
                eventParams.putString("api_error_message", response.message ?: "")
                eventParams.putInt("api_error_code", response.responseCode)
                eventTracker.logEvent("push_order_api_failure", eventParams)
                // The server's message is preferred, and the generic accept-failure string is used
                // only when the server sends none.
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = response.message ?: resourcesRepository.getString(R.string.error_message_order_accept)
                    )
                )
            }
            // Both branches post a state. For example, a failed accept of order 42 posts
            // ApiState(42, FAILED) in addition to the error dialog.
            val state = if (response.success) WorkInfo.State.SUCCEEDED
            else WorkInfo.State.FAILED
            _apiState.value = ApiState(orderId, state)
        }
    }

    /**
     * Follows acceptOrder with the same location check and state posting, but its bundle has no
     * rider id and its failure event has no API message or code.
     */
    fun acceptCluster(clusterId: Long) = viewModelScope.launch {
        val location = locationRepository.location.value
        val eventParams = Bundle()
        if (location == null) {
            eventParams.putString("message",  resourcesRepository.getString(R.string.error_message_location_not_available))
            eventTracker.logEvent("push_order_location_failure", eventParams)
            _errorMessage.value = Event.create(
                AlertDialogParams(
                    message = resourcesRepository.getString(R.string.error_message_location_not_available)
                )
            )
            // As in acceptOrder, a missing location posts no apiState.
            return@launch
        }
        val response = orderRepository.acceptCluster(clusterId, location.latitude, location.longitude)
        eventParams.putDouble("latitude", location.latitude)
        eventParams.putDouble("longitude", location.longitude)
        eventParams.putLong("cluster_id", clusterId)
        if (response.success) {
            eventTracker.logEvent("push_order_accepted", eventParams)
            clearPushedOrder(clusterId)
        } else {
            eventTracker.logEvent("push_order_api_failure", eventParams)
            _errorMessage.value = Event.create(
                AlertDialogParams(
                    message = response.message ?: resourcesRepository.getString(R.string.error_message_order_accept)
                )
            )
        }
        val state = if (response.success) WorkInfo.State.SUCCEEDED
        else WorkInfo.State.FAILED
        _apiState.value = ApiState(clusterId, state)
    }

    /**
     * Unlike accepting, rejecting does not need a location. Null coordinates are sent to the
     * repository and left out of the event bundle.
     */
    fun rejectOrder(orderId: Long) {
        viewModelScope.launch {
            val location = locationRepository.location.value
            val eventParams = Bundle()
            val response = pushServiceRepository.rejectOrder(orderId, location?.latitude, location?.longitude)
            if(location != null) {
                eventParams.putDouble("latitude", location.latitude)
                eventParams.putDouble("longitude", location.longitude)
            }
            eventParams.putLong("order_id", orderId)
            if (response.success) {
                // On success the card is cleared before the event is logged. On failure the card
                // stays visible.
                clearPushedOrder(orderId)
                eventTracker.logEvent("push_order_rejected", eventParams)
            } else {
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = response.message ?: resourcesRepository.getString(R.string.error_message_order_reject)
                    )
                )
                // This failure event name differs from the "push_order_api_failure" used by the
                // accept and acknowledge paths.
                eventTracker.logEvent("push_order_assigned_api_failure", eventParams)
            }
            val state = if (response.success) WorkInfo.State.SUCCEEDED else WorkInfo.State.FAILED
            _apiState.value = ApiState(orderId, state)
        }
    }

    /**
     * Pairs an order or cluster id with a WorkInfo.State, so an observer can tell which item's
     * request finished. Only SUCCEEDED and FAILED are produced in this class.
     */
    data class ApiState(
        val orderId: Long,
        val state: WorkInfo.State,
    )
}

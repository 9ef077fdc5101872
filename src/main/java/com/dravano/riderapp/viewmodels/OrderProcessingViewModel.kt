/*
 * Drives a rider's active order through its status steps and tells the screen where to navigate.
 * Repository LiveData is exposed as is, and the processing order's status, together with the
 * current task's action, is mapped to one of the Events strings. Status changes go to the order
 * repository along with a location: the one passed in, else the current one. A loader and error
 * dialogs wrap each request, and a successful update refreshes the assigned tasks. When sockets
 * are off in the app configuration, tasks are polled every 30 seconds until the order stops being
 * pending; onCleared ends the polling and removes the list observer.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.enums.TaskAction
import com.dravano.riderapp.data.models.RiderTask
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.data.repositories.OrderRepository
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.ResourcesRepository
import com.dravano.riderapp.data.repositories.SharedRepository
import com.dravano.riderapp.data.repositories.TasksRepository
import com.dravano.riderapp.extensions.distinctUntilChanged
import com.dravano.riderapp.extensions.mapNotNull
import com.dravano.riderapp.extensions.timeInSeconds
import com.dravano.riderapp.extensions.toLatLng
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.utils.LocationUtils
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class OrderProcessingViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val tasksRepository: TasksRepository,
    val locationRepository: LocationRepository,
    private val sharedRepository: SharedRepository,
    private val resourcesRepository: ResourcesRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    val orderAwaitingFeedback: LiveData<Order> = orderRepository.orderAwaitingFeedback
    val processingOrder = orderRepository.processingOrder
    val currentLocation = locationRepository.location
    val configurations = sharedRepository.configurations
    /**
     * Local mirror of processingOrderList, replaced on every emission by the observer below. The
     * bulk arrive and pick-up actions read it, and it stays empty until the list first emits.
     */
    private val _processingOrderList = mutableListOf<Order>()
    var clickedOrderId: String? = null
    var windowAssignmentClickedOrderId: String? = null
    /**
     * LinkedHashSet keeps the scan order and drops an ID scanned twice.
     */
    var scannedOrderIds: MutableSet<String> = LinkedHashSet<String>()
    var windowAssignmentScannedOrderIds: MutableSet<String> = LinkedHashSet<String>()
    var isQrScanningEnabled: Boolean = false
        private set
    val processingOrderList = orderRepository.processingOrderList
    /**
     * Each emission clears the mirror and copies in the whole new list, so the mirror holds only
     * the latest snapshot.
     */
    private val _processOrderListObserver = Observer<List<Order?>> {
        _processingOrderList.clear()
        _processingOrderList.addAll(it as List<Order>)
    }

    init {
        // observeForever is needed because a ViewModel has no lifecycle owner. The observer must
        // be removed in onCleared, or the repository LiveData keeps this ViewModel alive.
        processingOrderList.observeForever(_processOrderListObserver)
    }

    private var trackerPoolingDisposable: Disposable? = null
    /**
     * interval emits its first tick after 30 seconds, then every 30 seconds, and each tick fetches
     * assigned tasks on the io scheduler. takeUntil completes the stream after the first tick
     * where the order is known not to be pending. With no processing order, null == false is
     * false, so polling goes on.
     */
    private val taskApiObservable: Observable<Unit> =
        Observable.interval(30, TimeUnit.SECONDS) // Delay between repeats in seconds
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .mapNotNull {
                tasksRepository.fetchAssignedTasksV2()
            }
            .takeUntil { unit -> this.processingOrder.value?.isPendingOrder() == false }

    /**
     * Polling starts only when a configuration exists and its isSocket is false; a null
     * configuration or true does nothing. Any earlier subscription is disposed first, so repeated
     * calls never run two pollers.
     */
    fun startTasksApiPolling() {
        val isSocketEnabled = preferencesRepository.getAppConfiguration()?.isSocket
        isSocketEnabled?.let {
            if (it == false) {
                trackerPoolingDisposable?.dispose()
                trackerPoolingDisposable = taskApiObservable.subscribe()
            }
        }
    }

    /**
     * Disposes under the same condition as startTasksApiPolling.
     */
    fun stopTasksApiPolling() {
        val isSocketEnabled = preferencesRepository.getAppConfiguration()?.isSocket
        isSocketEnabled?.let {
            if (it == false) {
                trackerPoolingDisposable?.dispose()
            }
        }
    }

    /**
     * Integer division truncates. For example, 150000 ms becomes 150 s and then 2 minutes. The
     * result is negative when selectedTime is later than currentTime.
     */
    fun compareTheTimeDifferenceInMinutes(currentTime: Long, selectedTime: Long): Long {
        return (currentTime - selectedTime) / 1000 / 60
    }

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>>
        get() = _errorMessage

    /**
     * Some constant values differ from their names, so observers must compare against these
     * constants rather than literal strings.
     */
    object Events {
        const val NAVIGATE_TO_PENDING_ORDER: String = "NAVIGATE_TO_PENDING_ORDER"
        const val NAVIGATE_TO_ACKNOWLEDGEMENT: String = "NAVIGATE_TO_ACKNOWLEDGMENT"
        const val NAVIGATE_TO_EN_ROUTE_TO_RESTAURANT: String = "NAVIGATE_TO_EN_ROUTE_TO_RESTAURANT"
        const val NAVIGATE_TO_EN_ROUTE_TO_CUSTOMER: String = "NAVIGATE_TO_EN_ROUTE_TO_CUSTOMER"
        const val NAVIGATE_TO_DELIVERY_SUMMARY: String = "NAVIGATE_TO_DELIVERY_SUMMARY"
        const val ERROR_STATE: String = "ERROR_STATE"
        const val PENDING_RECEIVABLES_STATE: String = "PENDING_RECEIVABLE_STATE"
        const val NO_ACTIVE_ORDER: String = "NO_ACTIVE_ORDER"
        const val CLEAR_ACTIVE_ORDER: String = "CLEAR_ACTIVE_ORDER"
        const val NAVIGATE_TO_RETURN_FLOW: String = "NAVIGATE_TO_RETURN_FLOW"
        const val NAVIGATE_TO_ORDER_WINDOW_ASSIGNMENT_PICKUP: String = "NAVIGATE_TO_ORDER_WINDOW_ASSIGNMENT_PICKUP"
        const val NAVIGATE_TO_ORDER_PICKUP: String = "NAVIGATE_TO_ORDER_PICKUP"
    }

    /**
     * Runs on each processingOrder emission and reads currentTask at that moment only. A change to
     * the current task alone does not trigger a new navigation value.
     */
    private val orderStatusNavigationAction = Transformations.map(orderRepository.processingOrder) {
        val orderStatus = it?.summary?.status
        // A null status covers both a missing order and a missing summary. If a receivables task
        // is current, the result is PENDING_RECEIVABLES_STATE; otherwise it is NO_ACTIVE_ORDER.
        if (orderStatus == null) {
            if (this.tasksRepository.currentTask.value?.action == TaskAction.RECEIVABLES) {
                return@map Events.PENDING_RECEIVABLES_STATE
            }
            return@map Events.NO_ACTIVE_ORDER
        }
        // An order return task goes to the reverse flow whatever the order status is
        if (this.tasksRepository.currentTask.value?.action == TaskAction.ORDER_RETURN) {
            return@map Events.NAVIGATE_TO_RETURN_FLOW
        }
        when (orderStatus) {
            OrderStatus.PENDING -> Events.NAVIGATE_TO_PENDING_ORDER
            OrderStatus.UNVERIFIED -> Events.NAVIGATE_TO_ACKNOWLEDGEMENT
            OrderStatus.ASSIGNED,
            OrderStatus.ACKNOWLEDGE,
            OrderStatus.PROCESSING -> Events.NAVIGATE_TO_EN_ROUTE_TO_RESTAURANT

            // Arrived at the restaurant: the order is placed, received and picked up there
            OrderStatus.ARRIVED -> Events.NAVIGATE_TO_ORDER_PICKUP

            OrderStatus.READY_FOR_PICKUP -> Events.NAVIGATE_TO_ORDER_WINDOW_ASSIGNMENT_PICKUP

            // Both statuses depend on hasArrivedToDestination. Only true goes to the delivery
            // summary; false or null stays on the en-route-to-customer screen.
            OrderStatus.PICKED_UP, OrderStatus.ARRIVED_FOR_DELIVERY -> {
                if (it.summary?.hasArrivedToDestination == true) {
                    Events.NAVIGATE_TO_DELIVERY_SUMMARY
                } else {
                    Events.NAVIGATE_TO_EN_ROUTE_TO_CUSTOMER
                }
            }

            OrderStatus.CANCELLED, OrderStatus.FAILED -> Events.ERROR_STATE
            else -> Events.CLEAR_ACTIVE_ORDER
        }
    }

    /**
     * Every read of this getter builds a new mapped LiveData, so a caller should read it once and
     * observe that instance. Each value is wrapped by Event.create.
     */
    val navigate: LiveData<Event<String>>
        get() {
            return Transformations.map(orderStatusNavigationAction.distinctUntilChanged(EXCLUDE_ORDER_EVENTS)) {
                Event.create(it)
            }
        }

    val currentTaskValue: RiderTask?
        get() = tasksRepository.currentTask.value

    /**
     * Resolves the location first: latLong if given, else the latest repository location. If
     * neither exists, it posts an error dialog and returns before the loader is ever shown.
     */
    private fun updateOrderStatus(
        status: OrderStatus,
        timestamp: Long? = null,
        latLong: LatLng? = null,
    ) {
        viewModelScope.launch {
            val location = latLong ?: locationRepository.location.value?.toLatLng ?: run {
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = resourcesRepository.getString(R.string.error_message_location_not_available)
                    )
                )
                return@launch
            }
            _showLoader.value = true
            val networkResponse = orderRepository.updateOrderStatus(
                location.latitude,
                location.longitude,
                status,
                timestamp
            )
            if (networkResponse.success) {
                // On success, refreshing the assigned tasks lets processingOrder, and through it
                // navigate, follow the new status.
                tasksRepository.getAssignedTasksV2()
            } else {
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = networkResponse.message ?: resourcesRepository.getString(R.string.error_message_order_status)
                    )
                )
            }
            // Runs after both success and failure, so the loader never stays on once a response
            // has arrived.
            _showLoader.value = false
        }
    }

    /**
     * Updates all given orders to the same status in a single request.
     * */
    private fun updateMultipleOrderStatus(
        orders: List<Order>,
        status: OrderStatus,
        timestamp: Long? = null,
        latLong: LatLng? = null
    ) {
        // Uses the same location fallback and loader handling as updateOrderStatus, but sends
        // every order in one repository call.
        viewModelScope.launch {
            val location = latLong ?: locationRepository.location.value?.toLatLng ?: run {
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = resourcesRepository.getString(R.string.error_message_location_not_available)
                    )
                )
                return@launch
            }
            _showLoader.value = true
            val networkResponse = orderRepository.updateMultipleOrderStatus(
                orders,
                location.latitude,
                location.longitude,
                status,
                timestamp
            )
            if (networkResponse.success) {
                tasksRepository.getAssignedTasksV2()
            } else {
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = networkResponse.message ?: resourcesRepository.getString(R.string.error_message_order_status)
                    )
                )
            }
            _showLoader.value = false
        }
    }

    /**
     * Unlike the status updates, a successful call here does not refresh the assigned tasks. A
     * failure shows the server message if there is one, else the generic order-status error.
     */
    fun placeOrder(order: Order, isCommissionReceived: Boolean = false) {
        viewModelScope.launch {
            _showLoader.value = true
            val networkResponse = orderRepository.placeOrder(order, isCommissionReceived)
            if (!networkResponse.success) {
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = networkResponse.message ?: resourcesRepository.getString(R.string.error_message_order_status)
                    )
                )
            }

            _showLoader.value = false
        }
    }

    /**
     * A failure without a server message falls back to the invalid-CNIC text rather than the
     * generic status error.
     */
    fun markUserAsEighteenOrOlder(order: Order, userHasCNIC: Boolean = false) {
        viewModelScope.launch {
            _showLoader.value = true
            val networkResponse = orderRepository.markUserCNICasEighteen(order, userHasCNIC)
            if (!networkResponse.success) {
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = networkResponse.message ?: resourcesRepository.getString(R.string.error_cnic_invalid)
                    )
                )
            }

            _showLoader.value = false
        }
    }

    /**
     * Marks every order in the mirrored list as arrived in one request.
     */
    fun markArrivedAtRestaurant() {
        markArrivedAtRestaurant(_processingOrderList)
    }

    private fun markArrivedAtRestaurant(orders: List<Order>) {
        // An empty mirror, such as before the list has emitted, sends nothing and shows no loader.
        if (orders.isEmpty()) return
        updateMultipleOrderStatus(orders, OrderStatus.ARRIVED)
    }

    fun pickUpOrder() {
        pickUpOrder(_processingOrderList)
    }

    /**
     * The Job is returned so a caller can wait for or cancel the request. The loader is set with
     * postValue here, where other methods use value. With no current location, the error dialog is
     * posted and the loader is still reset.
     */
    fun markOrderReceived(order: Order): Job {
        return viewModelScope.launch {
            _showLoader.postValue(true)
            locationRepository.location.value?.let {
                orderRepository.markOrderReceived(order, it.latitude, it.longitude)
                tasksRepository.getAssignedTasksV2()
            } ?: run {
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = resourcesRepository.getString(R.string.error_message_location_not_available)
                    )
                )
            }
            _showLoader.postValue(false)
        }
    }

    private fun pickUpOrder(orders: List<Order>) {
        // An empty list sends nothing and shows no loader.
        if (orders.isEmpty()) return
        updateMultipleOrderStatus(orders, OrderStatus.PICKED_UP)
    }

    /**
     * Each arrival field keeps its value if already set and is filled only when null, so a retry
     * resends the first recorded time and coordinates. The summary object is changed in place. If
     * getLatLong yields null, updateOrderStatus falls back to the current location.
     */
    fun markArrivedAtCustomer() {
        val summary = processingOrder.value?.summary
        val currentLatLng = locationRepository.location.value

        summary?.arrivedToDestinationTime = summary?.arrivedToDestinationTime ?: Calendar.getInstance()
            .timeInSeconds
        summary?.arrivedToDestinationLatitude = summary?.arrivedToDestinationLatitude ?: currentLatLng?.latitude
        summary?.arrivedToDestinationLongitude = summary?.arrivedToDestinationLongitude ?: currentLatLng?.longitude

        updateOrderStatus(
            OrderStatus.ARRIVED_FOR_DELIVERY,
            summary?.arrivedToDestinationTime,
            LocationUtils.getLatLong(
                summary?.arrivedToDestinationLatitude,
                summary?.arrivedToDestinationLongitude
            )
        )
    }

    /**
     * Records the delivery time and coordinates in the summary only where they are still null, as
     * markArrivedAtCustomer does. It then sends the collected amount and comments with that
     * location and time.
     */
    fun markDelivered(amount: Int?, comments: String) {
        viewModelScope.launch {
            val currentLatLng = locationRepository.location.value
            val summary = processingOrder.value?.summary

            summary?.deliveredToDestinationTime = summary?.deliveredToDestinationTime ?: Calendar.getInstance()
                .timeInSeconds
            summary?.deliveredToDestinationLatitude = summary?.deliveredToDestinationLatitude ?: currentLatLng?.latitude
            summary?.deliveredToDestinationLongitude = summary?.deliveredToDestinationLongitude ?: currentLatLng?.longitude

            // Unlike updateOrderStatus, this has no further fallback. Missing coordinates end the
            // call with an error dialog before the loader appears.
            val location = LocationUtils.getLatLong(
                summary?.deliveredToDestinationLatitude,
                summary?.deliveredToDestinationLongitude
                ) ?: run {
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = resourcesRepository.getString(R.string.error_message_location_not_available)
                    )
                )
                return@launch
            }

            _showLoader.value = true
            val networkResponse = orderRepository.addRiderRecon(
                location.latitude,
                location.longitude,
                amount,
                comments,
                summary?.deliveredToDestinationTime
            )
            if (networkResponse.success) {
                tasksRepository.getAssignedTasksV2()
            } else {
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = networkResponse.message ?: resourcesRepository.getString(R.string.error_message_order_status)
                    )
                )
            }
            _showLoader.value = false
        }
    }

    /**
     * Fetches only when no configuration has been loaded yet, so repeated calls make no extra
     * requests.
     */
    fun fetchConfigurations() = viewModelScope.launch {
        if (configurations.value == null) {
            sharedRepository.getConfigurations()
        }
    }

    override fun onCleared() {
        // Removing the forever observer releases this ViewModel from the repository LiveData.
        processingOrderList.removeObserver(_processOrderListObserver)
        trackerPoolingDisposable?.dispose()
        viewModelScope.cancel()
        super.onCleared()
    }

    companion object {
        /**
         * Passed to distinctUntilChanged in navigate. Both events mean there is no order to show.
         */
        private val EXCLUDE_ORDER_EVENTS = listOf(
            Events.NO_ACTIVE_ORDER, Events.CLEAR_ACTIVE_ORDER
        )
    }
}

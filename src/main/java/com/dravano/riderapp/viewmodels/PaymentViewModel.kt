/*
 * Runs the payment screen's QR code flow. fetchAlfalahQRCode asks OrderRepository for QR data,
 * publishes it, emits a navigation event and starts a 30-second countdown. The countdown is an
 * RxJava interval subscription that writes the remaining seconds to alfalahQRCodeExpiryTimer.
 * Observers set up in init react when that value reaches zero by emitting FINISH_ACTIVITY, and
 * when the processing order becomes paid by stopping the countdown.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.bo.AlfalahQRCode
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.repositories.OrderRepository
import com.dravano.riderapp.extensions.observeOnly
import com.dravano.riderapp.helper.AlertDialogParams
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PaymentViewModel @Inject constructor(
        private val orderRepository: OrderRepository
) : ViewModel() {


    /**
     * Holds the running countdown subscription. It is null when no countdown is active, and any
     * earlier one is disposed before a new one starts.
     */
    private var alfalahQRCodeExpiryTimerDisposable: Disposable? = null

    val processingOrder = orderRepository.processingOrder

    private val _navigate = MutableLiveData<Event<String>>()
    val navigate: LiveData<Event<String>> = _navigate

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> = _showLoader

    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>> = _errorMessage

    private val _alfalahQRCodeData = MutableLiveData<AlfalahQRCode>()
    val alfalahQRCodeData: LiveData<AlfalahQRCode> = _alfalahQRCodeData

    private val _alfalahQRCodeExpiryTimer = MutableLiveData<Long>()
    val alfalahQRCodeExpiryTimer: LiveData<Long> = _alfalahQRCodeExpiryTimer

    /**
     * Closes the screen when the QR code expires. It is detached once the order is paid, so a paid
     * order is not closed by the timeout.
     */
    private val alfalahQRCodeExpiryTimerObserver: Observer<Long> = Observer {
        _navigate.value = Event.create(Events.FINISH_ACTIVITY)
    }

    private val orderPaymentStatusObserver: Observer<Order> = Observer {
        removeAlfalahQRCodeObservers()
    }

    /**
     * The predicates are remaining time of zero or less (null counts as 0) for expiry, and
     * summary.paid being true for the order.
     */
    init {
        alfalahQRCodeExpiryTimer.observeOnly(
                observer = alfalahQRCodeExpiryTimerObserver,
                predicate = { (it ?: 0L) <= 0 }
        )
        processingOrder.observeOnly(
                observer = orderPaymentStatusObserver,
                predicate = { it?.summary?.paid == true }
        )
    }

    /**
     * Detaches the observers and the timer so that nothing keeps writing to this ViewModel's
     * LiveData after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
        processingOrder.removeObserver(orderPaymentStatusObserver)
        removeAlfalahQRCodeObservers()
    }

    /**
     * Stops both the expiry reaction and the ticking, so no further FINISH_ACTIVITY event or timer
     * value is produced.
     */
    private fun removeAlfalahQRCodeObservers() {
        alfalahQRCodeExpiryTimer.removeObserver(alfalahQRCodeExpiryTimerObserver)
        alfalahQRCodeExpiryTimerDisposable?.dispose()
        alfalahQRCodeExpiryTimerDisposable = null
    }

    private fun navigateToScanAlfalahQRCode() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_SCAN_ALFALAH_QR_CODE)
    }

    private fun scheduleAlfalahQRCode(timeout: Long) {
        // postValue publishes the full timeout asynchronously, before the first tick.
        _alfalahQRCodeExpiryTimer.postValue(timeout)
        alfalahQRCodeExpiryTimerDisposable?.dispose()
        // interval emits 0, 1, 2, and so on, once a second from the first second. takeUntil lets
        // the value equal to timeout through and then completes, so for 30 the published values
        // run 30, 30, 29, and so on down to 0 at about 31 seconds.
        alfalahQRCodeExpiryTimerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .takeUntil { seconds -> seconds >= timeout }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    _alfalahQRCodeExpiryTimer.value = timeout.minus(it)
                }
    }

    fun fetchAlfalahQRCode(orderId: Long) {
        viewModelScope.launch {
            _showLoader.value = true

            val response = orderRepository.generateAlfalahQRCode(orderId)

            // Null or empty data with success true only hides the loader. An error dialog is
            // raised only when success is false.
            if (response.data?.isNotEmpty() == true) {
                _alfalahQRCodeData.value = AlfalahQRCode(response.data)
                navigateToScanAlfalahQRCode()
                scheduleAlfalahQRCode(30)

            } else if (!response.success) {
                _errorMessage.value = Event.create(AlertDialogParams(message = response.message))
            }

            _showLoader.value = false
        }

    }

    /**
     * These strings are the payloads of navigate events.
     */
    object Events {
        const val FINISH_ACTIVITY = "FINISH_ACTIVITY"
        const val NAVIGATE_TO_SCAN_ALFALAH_QR_CODE = "NAVIGATE_TO_SCAN_ALFALAH_QR_CODE"
    }
}

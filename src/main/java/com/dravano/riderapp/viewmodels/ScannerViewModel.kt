/*
 * Drives the rider's QR scanner screen in two flows: manual assignment of one scanned order code,
 * and window assignment, which sends a window id with the scanned order numbers. Results reach the
 * UI through LiveData for the loader, error dialogs and messages, and the success flags. The
 * result texts sit in plain var fields, which are set before the matching flag is posted. A window
 * assignment runs from assignWindowOrder through processWindowAssignmentNotification into
 * processNewOrderNotification. If no auth user is cached, it first loads one in the background.
 * The format checks at the end pick which error text to show for a scan that failed.
 */
package com.dravano.riderapp.viewmodels

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.bo.PushNotificationOrderDataWrapperForWindowsAssignment
import com.dravano.riderapp.data.enums.OrderNoteType
import com.dravano.riderapp.data.network.AssignWindowOrderResponse
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.data.repositories.PushServiceRepository
import com.dravano.riderapp.data.repositories.PushedOrderRepository
import com.dravano.riderapp.data.repositories.QrCodeRepository
import com.dravano.riderapp.data.repositories.TasksRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.extensions.mapNotNull
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.helper.EventTracker
import com.dravano.riderapp.newOrder.models.NewOrderCardItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import retrofit2.Response
import timber.log.Timber

class ScannerViewModel @Inject constructor(val qrCodeRepository: QrCodeRepository,
                                            val tasksRepository: TasksRepository,
                                            val userRepository: UserRepository,
                                            val pushedOrderRepository: PushedOrderRepository,
                                            val pushServiceRepository: PushServiceRepository,
                                            val eventTracker: EventTracker,
                                            val locationRepository: LocationRepository,
                                            @Named("REPOSITORY_DISPATCHER") val dispatcher: CoroutineDispatcher): ViewModel() {

    /**
     * Holds the subscription made by startScanningTimer so that onCleared can stop the rescan
     * timer.
     */
    private var scannerDisposable: Disposable? = null
    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> get() = _showLoader

    private val _errorMessageDialog = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessageDialog: LiveData<Event<AlertDialogParams>> get() = _errorMessageDialog
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage


    /**
     * Each of these three texts is set before its result flag is posted, so an observer of that
     * flag can read the text when it fires.
     */
    var messageSucess: String? = null
    var orderWindowAssignmentError: String? = null
    var manualAssignmentError: String? = null

    var qrScanningSuccesfull: MutableLiveData<Boolean> = MutableLiveData()

    var orderWindowAssignmentQrScanningSuccessful: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Read by the rescan timer's takeUntil. A successful manual scan sets it to true, which ends
     * the timer.
     */
    private var isScanningSuccessFull = false
    var orderNumber = ""
    val reScanning = MutableLiveData<Boolean>()

    fun setOrderID(orderNumber: String) {
        this.orderNumber = orderNumber
    }

    fun startScanningTimer() {
        scannerDisposable = triggerRescanningObserver.subscribe()
    }

    /**
     * Nothing runs until startScanningTimer subscribes. The first tick comes 10 seconds later, and
     * each tick posts true to reScanning. takeUntil checks isScanningSuccessFull after each tick
     * has been emitted. The tick that finds it true still posts once before the stream completes.
     */
    private var triggerRescanningObserver =
        Observable.interval(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .mapNotNull {
                reScanning.postValue(true)
            }.takeUntil { isScanningSuccessFull }


    /**
     * Stops the rescan timer so that it does not keep posting after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        scannerDisposable?.dispose()
    }


    /**
     * Shows the loader and asks the repository to assign the scanned code. On success it stores
     * the message, stops the rescan timer and refreshes the assigned tasks. On failure it stores
     * the message and posts it as a dialog. In both cases it then posts the result and hides the
     * loader.
     */
    fun scanQrCode(qrCodeOrderNumber: String, qrCodeScanning: Boolean = false) {
        viewModelScope.launch {
            _showLoader.postValue(true)
          val response =  qrCodeRepository.scanQrCodeForManualAssignment(qrCodeOrderNumber, qrCodeScanning)
            if(response.success) {
                messageSucess = response.message
                isScanningSuccessFull = true
                tasksRepository.fetchAssignedTasksV2()
            }else {
                manualAssignmentError = response.message
                _errorMessageDialog.postValue(Event.create(AlertDialogParams(message = response.message)))
            }
            // This replaces the value from setOrderID on both outcomes. generateReason later
            // formats this value into its error text.
            orderNumber = qrCodeOrderNumber
            qrScanningSuccesfull.postValue(response.success)
            _showLoader.postValue(false)
        }
    }

    /**
     * A non-2xx Retrofit response goes to the error path with the HTTP status message. A 2xx
     * response leaves hiding the loader to the processing step.
     */
    fun assignWindowOrder(windowId: String, scannedOrderNumbers: List<String>) {
        viewModelScope.launch {
            _showLoader.postValue(true)
            val response = qrCodeRepository.assignWindowOrder(windowId, scannedOrderNumbers)
            if (response.isSuccessful) {
               processWindowAssignmentNotification(response)
            } else {
                triggerOnErrorObserver(response.message())
            }
        }
    }

    fun clearPushedOrder(){
        pushedOrderRepository.clearPushedOrders()
    }

     /**
      * The shared failure exit for window assignment. It stores the text, posts false and hides
      * the loader.
      */
     internal fun triggerOnErrorObserver(message: String) {
        orderWindowAssignmentError = message
        orderWindowAssignmentQrScanningSuccessful.postValue(false)
        _showLoader.postValue(false)
    }

    private suspend fun processWindowAssignmentNotification(response: Response<AssignWindowOrderResponse>) {
        if (response.body() == null) {
            triggerOnErrorObserver("Server is unable to assign order for this window")
            return
        }
        if (response.body()?.data == null ) {
            triggerOnErrorObserver("Server is unable to assign order for this window")
            return
        }
        // Retrofit's body() returns the same parsed object on each call, so the two null checks
        // above cover these assertions.
        val data = response.body()!!.data!!
        // No cached auth user: load it in the background first, then process the orders
        if(userRepository.getAuthUser().value == null) {
            val safeDispatcher = dispatcher
            // This scope is not tied to the ViewModel. The method returns at once, and the loader
            // stays visible until the background path posts a result.
            CoroutineScope(safeDispatcher).launch {
                processNewOrderNotificationAsync(data,data.alert)
            }
            return
        }

        // Rider is already logged in, so process the orders directly
         if (processNewOrderNotification(data, "")) {
            messageSucess = data.alert
            orderWindowAssignmentQrScanningSuccessful.postValue(true)
            tasksRepository.fetchAssignedTasksV2()
            _showLoader.postValue(false)
        } else {
             triggerOnErrorObserver("Server is unable to assign order for this window")
        }
    }

    private suspend fun processNewOrderNotificationAsync(
        orderData: PushNotificationOrderDataWrapperForWindowsAssignment,
        message: String
    ) {
        try {
            // Loading the user is limited to 5000 ms. A timeout throws a cancellation exception,
            // which the catch below treats the same as a missing user. The job launched on
            // viewModelScope is not a child of this block, so the timeout does not cancel it once
            // it has started.
            withTimeout(5000) {
                val user = userRepository.loadAuthUser()
                if (user != null) {
                        viewModelScope.launch {
                            if (processNewOrderNotification(orderData, message)) {
                                messageSucess = message
                                orderWindowAssignmentQrScanningSuccessful.postValue(true)
                                tasksRepository.fetchAssignedTasksV2()
                                _showLoader.postValue(false)
                            } else {
                                triggerOnErrorObserver("Server is unable to assign order for this window")
                            }
                        }

                } else {
                    triggerOnErrorObserver("Unable to assign order for this window because the current logged in user, has been already logout")
                    Timber.e("Failed to find auth user. Aborting for this order")
                }
            }
        } catch (e: Exception) {
            triggerOnErrorObserver("Unable to assign order for this window because the current logged in user, has been already logout")
            Timber.e("Failed to find auth user. Aborting for this order")
            return
        }
    }

    /**
     * Returns false only when ordersList is null. An empty list returns true and pushes nothing.
     * Each order becomes a card item built from its id and price and the wrapper's force-assign
     * flag and reject timer. The item is pushed to the repository, a NEW_ORDER_PUSH_RECEIVED note
     * is added, and the event is logged.
     */
    internal suspend fun processNewOrderNotification(
        orderData: PushNotificationOrderDataWrapperForWindowsAssignment, message: String
    ): Boolean {

        if (orderData.ordersList != null) {
            for (order in orderData.ordersList!!) {
                val newCardOrderItem = NewOrderCardItem(
                    order.id,
                    orderData.isForceAssign,
                    "",
                    "",
                    order.price,
                    orderData.rejectTimer)
                pushedOrderRepository.pushWindowAssignmentOrder(newCardOrderItem)
                pushServiceRepository.addOrderNote(order.orderNumber, OrderNoteType.NEW_ORDER_PUSH_RECEIVED)
                eventTracker.logEvent(
                    "new_order_notification", bundleOf("data" to Bundle().apply {
                        putLong("order_id", order.id)
                        putString("order_number", order.orderNumber)
                    }))
            }
           return true
        }

        return false
    }

    /**
     * Formats today as six digits (two-digit year, month, day) using the default locale and time
     * zone. It builds a new formatter on each call.
     */
    private fun getCurrentDateRegex(): String {
        val formatter = SimpleDateFormat("yyMMdd")
        return formatter.format(Date())
    }

    /**
     * True as soon as one ASCII letter is found. Null, empty and digit-only strings give false,
     * and non-ASCII letters do not count.
     */
    fun hasLetters(string: String?): Boolean {
        string?.toCharArray()?.let { arrayCharacter ->
            for (i in arrayCharacter) {
                if (i in 'A'..'Z' || i in 'a'..'z') {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * Treats text as an order code if it contains today's six-digit stamp or any ASCII letter.
     * Null gives false.
     */
    fun isQrCodeFormat(text: String?): Boolean {
        val currentDateRegex = getCurrentDateRegex()
        return text?.contains(currentDateRegex) == true || hasLetters(text)
    }

    /**
     * Example: "W12_abc" splits into ["W12","abc"], which gives true. "W12" has only one part, so
     * it gives false. "W_" splits into ["W",""], which gives true.
     */
    fun isValidWindowAssignmentQrCodeFormat(text: String?): Boolean {
        // A window QR code has at least two parts separated by '_',
        // and its first part starts with the letter W
        val firstSplit = text?.split('_')
        if(firstSplit != null)
            if(firstSplit.size > 1 && firstSplit[0].startsWith('W')){
                return true
            }

        return false
    }

    /**
     * Text that looks like an order code means the wrong order was scanned, and the message is
     * formatted with the scanned text and orderNumber. Any other text suggests checking the
     * scanner settings.
     */
    fun generateReason(text: String?, scannerActivity: Activity) {
        when {
            isQrCodeFormat(text) -> {
                _errorMessage.postValue(scannerActivity.getString(R.string.txt_order_not_correct).format(text, orderNumber))
            }
            else -> {
                _errorMessage.postValue(scannerActivity.getString(R.string.txt_check_scanner_setting))
            }
        }
    }

    /**
     * This is the reverse of generateReason's choice. Text that is not a window code gets the
     * incorrect-code message. A text that is valid but still failed gets the scanner-settings
     * hint.
     */
    fun generateReasonForOrderWindowAssignment(text: String?, scannerActivity: Activity) {
        when {
            !isValidWindowAssignmentQrCodeFormat(text) -> {
                _errorMessage.postValue(scannerActivity.getString(R.string.txt_order_window_assignment_qr_code_incorrect))
            }
            else -> {
                _errorMessage.postValue(scannerActivity.getString(R.string.txt_check_scanner_setting_window_assighnment))
            }
        }
    }
}

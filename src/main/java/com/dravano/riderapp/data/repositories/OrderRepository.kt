/*
 * Keeps a rider's order records in the local database in step with the server as the rider moves
 * orders through their stages. Two LiveData views follow the task lists from TasksRepository and
 * reload the matching orders from the order DAO whenever those tasks change. The status,
 * reconciliation and feedback calls read their order from these views or from
 * orderAwaitingFeedback, so those views must already hold a value. Each suspend action switches to
 * the injected dispatcher, calls the server through NetworkManager, writes changed summary fields
 * back only on the outcomes it checks, and wraps success and a message in a NetworkResponse.
 */
package com.dravano.riderapp.data.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.extensions.getString
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * As a singleton, every caller shares the same LiveData views and lock, and all suspend work runs
 * on the dispatcher named REPOSITORY_DISPATCHER.
 */
@Singleton
class OrderRepository @Inject constructor(
    private val context: Context,
    private val networkManager: NetworkManager,
    private val database: DatabaseRepository,
    private val tasksRepository: TasksRepository,
    private val locationRepository: LocationRepository,
    @Named("REPOSITORY_DISPATCHER")
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Both feedback submissions act on the latest value of this view, and they return a failed
     * NetworkResponse without a request when it holds nothing yet.
     */
    val orderAwaitingFeedback: LiveData<Order> = database.orderDao().getOrderAwaitingFeedback()

    /**
     * Held only while a task list is mapped to IDs and its DAO query is started in
     * processingOrderList.
     */
    private val orderItemsLock = ReentrantLock()

    /**
     * Each emission of currentTasks replaces the previous order query, so observers see orders for
     * the newest task list only.
     */
    val processingOrderList: LiveData<List<Order>> = Transformations.switchMap(tasksRepository.currentTasks) { tasks ->
       orderItemsLock.withLock {
            // A task with no orderId contributes -1 instead; e.g. tasks with orderIds 12, null and
            // 15 give [12, -1, 15].
            val idsList = tasks.map { task -> task.orderId ?: -1 }

            database.orderDao().loadByIds(idsList)
        }
    }

    /**
     * Follows the single current task; when there is no task or it has no orderId, -1 is looked
     * up.
     */
    val processingOrder: LiveData<Order> = Transformations.switchMap(tasksRepository.currentTask) {
        database.orderDao().loadById(it?.orderId ?: -1)
    }

    /**
     * Sends a status change for processingOrder's order; if that view holds no value yet, it
     * returns a failed NetworkResponse without sending anything.
     */
    suspend fun updateOrderStatus(
        latitude: Double,
        longitude: Double,
        status: OrderStatus,
        timestamp: Long? = null): NetworkResponse<Any>
    = withContext(dispatcher) {

        val order = processingOrder.value ?: return@withContext NetworkResponse(false)

        // Stores the summary as it stands before the request; the new status is written only after
        // the server accepts it.
        database.orderSummaryDao().update(order.summary)

        val response = networkManager.execute(
            networkManager.updateOrderStatus(order.summary.id, latitude, longitude, status, timestamp)
        )

        val body = response.body()

        // Local and server status are set together and only on a 2xx response, so a failed request
        // leaves the stored status unchanged.
        if (response.isSuccessful) {
            order.summary.localStatus = status
            order.summary.status = status
            database.orderSummaryDao().update(order.summary)

        }
        else if(response.code() == 404)
        {
            // Refreshing assigned tasks can change currentTask and, through it, processingOrder.
            tasksRepository.fetchAssignedTasksV2()
        }

        // The message is the body's message when present, otherwise the text from the response's
        // getString extension.
        NetworkResponse(response.isSuccessful, body?.message ?: response.getString())
    }

    /**
     * Assigned tasks are refetched after every accept, whatever the outcome, so the task-driven
     * order views pick up the new assignment.
     */
    suspend fun acceptCluster(clusterId: Long, latitude: Double, longitude: Double): NetworkResponse<APIResponse> = withContext(dispatcher) {

        val response = networkManager.execute(
            networkManager.acceptCluster(clusterId, latitude, longitude)
        )

        tasksRepository.fetchAssignedTasksV2()


        // Success comes from the body's success flag rather than the HTTP status: a body that is
        // not an APIResponse counts as failure. The body and code are passed through to the
        // caller.
        NetworkResponse(
            (response.body() as? APIResponse)?.success ?: false,
            (response.body() as? APIResponse)?.message ?: response.getString(),
            response.body(),
            response.code()
        )
    }

    /**
     * Gives the same result shape as acceptCluster, but without a task refetch or any local write.
     */
    suspend fun acknowledgeCluster(clusterId: Long): NetworkResponse<APIResponse> = withContext(dispatcher) {
        val response = networkManager.execute(
            networkManager.acknowledgeCluster(clusterId)
        )

        NetworkResponse(
            (response.body() as? APIResponse)?.success ?: false,
            (response.body() as? APIResponse)?.message ?: response.getString(),
            response.body(),
            response.code()
        )
    }

    /**
     * Not a suspend function: the lookup by ID runs on the calling thread, and only setting paid
     * and updating the row move to the io scheduler. An unknown ID returns without doing anything.
     */
    fun markOrderAsPaid(orderId: Long)
    {
        val orderSummary = database.orderSummaryDao().findById(orderId) ?: return

        Observable.just(orderSummary)
            .observeOn(Schedulers.io())
            .subscribe {
                it.paid = true
                database.orderSummaryDao().update(it)
            }
    }

    /**
     * Batch form of updateOrderStatus: one request carries all the summary IDs, and the summaries
     * are written together.
     */
    suspend fun updateMultipleOrderStatus(
        orders: List<Order>,
        latitude: Double,
        longitude: Double,
        status: OrderStatus,
        timestamp: Long? = null): NetworkResponse<Any>
            = withContext(dispatcher) {

        database.orderSummaryDao().updateMultiple(orders.map { it.summary })

        val response = networkManager.execute(
            networkManager.updateMultipleOrderStatus(orders.map { it.summary.id }, latitude, longitude, status, timestamp)
        )

        val body = response.body()

        if (response.isSuccessful) {
            // Each summary is changed in place, so the caller's Order objects also carry the new
            // status.
            orders.forEach {
                it.summary.status = status
                it.summary.localStatus = status
            }

            database.orderSummaryDao().updateMultiple(orders.map { it.summary })
        }
        else if(response.code() == 404)
        {
            tasksRepository.fetchAssignedTasksV2()
        }

        NetworkResponse(response.isSuccessful, body?.message ?: response.getString())
    }

    /**
     * Reports the rider's cash reconciliation for processingOrder's order and marks it delivered.
     */
    suspend fun addRiderRecon(
        latitude: Double,
        longitude: Double,
        receivedAmount: Int?,
        comments: String?,
        timestamp: Long? = null): NetworkResponse<Any> = withContext(dispatcher) {

        val order = processingOrder.value ?: return@withContext NetworkResponse(false)

        // Read before the request, so an order that was already paid or already had a collected
        // amount keeps its stored amount and comments after a success.
        val alreadySettled = order.summary.paid || order.summary.collectedAmount != null

        database.orderSummaryDao().update(order.summary)

        // A null receivedAmount is sent as 0.0, and the status sent is always DELIVERED.
        val response = networkManager.execute(
            networkManager.addRiderRecon(
                order.summary.id,
                order.summary.deliveryCharges,
                order.summary.vendorPrice,
                receivedAmount?.toDouble() ?: 0.0,
                comments,
                latitude,
                longitude,
                OrderStatus.DELIVERED,
                timestamp
            )
        )

        if(response.isSuccessful)
        {
            // E.g. receivedAmount 500 on an unpaid order with no collectedAmount stores 500.0 and
            // the comments; the same call on a paid order stores neither but still marks the order
            // delivered.
            if(receivedAmount != null && alreadySettled == false)
            {
                order.summary.collectedAmount = receivedAmount.toDouble()
                order.summary.collectedAmountComments = comments
            }

            order.summary.localStatus = OrderStatus.DELIVERED
            order.summary.status = OrderStatus.DELIVERED
            database.orderSummaryDao().update(order.summary)
        }

        val body = response.body()

        NetworkResponse(response.isSuccessful, body?.message ?: response.getString())
    }


    /**
     * Runs the request without switching dispatcher; a missing body or data reads as not placed.
     */
    private fun checkOrderPlaced(orderId: Long) : Boolean
    {
        val response = networkManager.execute(
            networkManager.isOrderPlaced(orderId)
        )

        val data = response.body()

        return data?.data?.isPlaced == true
    }

    suspend fun placeOrder(order: Order, isCommissionReceived: Boolean): NetworkResponse<APIResponse> = withContext(dispatcher) {
        val response = networkManager.execute(
            networkManager.placeOrder(order.summary.id, isCommissionReceived)
        )

        val body = response.body()
        val isSuccessful = response.isSuccessful

        // The save callback runs whatever the outcome and sets placedAtRestaurant to the HTTP
        // success, so a failed request writes false.
        database.saveOrderSummary(order) {
            it.summary.placedAtRestaurant = isSuccessful
        }


        NetworkResponse(isSuccessful, body?.message ?: response.getString())
    }

    /**
     * receiptAmount is stored, as a Double, only on success.
     */
    suspend fun uploadOrderReceipt(order: Order, receiptAmount: Int, receiptPhotoPath: String?, reason: String?): NetworkResponse<Any> = withContext(dispatcher) {
        val response = networkManager.execute(
            networkManager.uploadOrderReceipt(order.summary.id, order.summary.orderNumber, receiptAmount, receiptPhotoPath, reason)
        )

        val body = response.body()
        val isSuccessful = response.isSuccessful

        if(isSuccessful) {
            database.saveOrderSummary(order) {
                it.summary.receiptAmount = receiptAmount.toDouble()
                it.summary.isReceiptUploaded = true
            }
        }
        else if(response.code() == 409)
        {
            database.saveOrderSummary(order) {
                it.summary.isReceiptUploaded = true
            }
        }

        NetworkResponse(isSuccessful, body?.message ?: response.getString(), null, response.code())
    }

    suspend fun submitLocationFeedback(isCustomerPinCorrect: Boolean): NetworkResponse<Any> = withContext(dispatcher) {
        val currentOrder = orderAwaitingFeedback.value ?: return@withContext NetworkResponse(false)

        val response = networkManager.execute(
            networkManager.submitLocationFeedback(currentOrder.summary.id, isCustomerPinCorrect)
        )

        val body = response.body()

        // Success here needs the body's success flag to be true; a 2xx status alone is not enough.
        val isSuccessful = body?.success == true

        if(isSuccessful)
        {
            database.saveOrderSummary(currentOrder) {
                it.summary.hasRatedLocation = true
            }
        }

        NetworkResponse(isSuccessful, body?.message ?: response.getString())
    }

    /**
     * Relies on the same loaded orderAwaitingFeedback value as submitLocationFeedback.
     */
    suspend fun submitDeliveryFeedback(markedFeedbackOptions: List<Long>): NetworkResponse<Any> = withContext(dispatcher) {
        val currentOrder = orderAwaitingFeedback.value ?: return@withContext NetworkResponse(false)

        val response = networkManager.execute(
            networkManager.submitDeliveryFeedback(currentOrder.summary.id, markedFeedbackOptions)
        )

        val body = response.body()

        val isSuccessful = body?.success == true

        if(isSuccessful)
        {
            database.saveOrderSummary(currentOrder) {
                it.summary.hasRatedDelivery = true
            }
            // Both ratings are in, so the order no longer awaits feedback: its row goes, and the
            // next delivered order (if any) is the one asked about.
            database.orderSummaryDao().deleteById(currentOrder.summary.id)
        }

        NetworkResponse(isSuccessful, body?.message ?: response.getString())
    }

    suspend fun generateAlfalahQRCode(orderId: Long): NetworkResponse<String> = withContext(dispatcher) {
        val response = networkManager.execute(
            networkManager.generateAlfalahQRCodeData(orderId)
        )

        // 409 means the order has already been paid
        val alreadyPaid = response.code() == 409

        // markOrderAsPaid finds the summary on this dispatcher's thread and queues the write on
        // io, so the paid flag may be stored after this function returns.
        if(alreadyPaid)
        {
            markOrderAsPaid(orderId)
        }

        val body = response.body()

        // A 409 counts as success, with the QR data taken from the body if any; otherwise success
        // needs the body's success flag.
        val isSuccessful = alreadyPaid || body?.success == true
        val message = body?.message ?: response.getString()
        val qrCodeData = body?.data?.qrCodeData

        NetworkResponse(isSuccessful, message, qrCodeData)
    }

    suspend fun markOrderReceived(
        order: Order,
        latitude: Double,
        longitude: Double
    ): NetworkResponse<APIResponse> = withContext(dispatcher) {

        val response = networkManager.execute(
            networkManager.markOrderReceived(order.summary.id, latitude, longitude)
        )

        // isReceived is saved on a 2xx status, but the returned success comes from the body flag,
        // so the two can differ.
        if(response.isSuccessful)
        {
            database.saveOrderSummary(order) {
                it.summary.isReceived = true
            }
        }


        NetworkResponse(
            (response.body() as? APIResponse)?.success ?: false,
            (response.body() as? APIResponse)?.message ?: response.getString(),
            response.body(),
            response.code()
        )
    }

    suspend fun markUserCNICasEighteen(
        order: Order,
        isEighteenOrOlder: Boolean = false
    ): NetworkResponse<Any> = withContext(dispatcher) {

        val response = networkManager.execute(
            networkManager.markUserEighteenCNIC(order.summary.id, isEighteenOrOlder)
        )

        // On a 2xx response userHaveValidCNIC is saved as true; isEighteenOrOlder is only sent to
        // the server and defaults to false.
        if(response.isSuccessful)
        {
            database.saveOrderSummary(order) {
                it.summary.userHaveValidCNIC = true
            }
        }


        NetworkResponse(
            (response.body() as? APIResponse)?.success ?: false,
            (response.body() as? APIResponse)?.message ?: response.getString(),
            response.body(),
            response.code()
        )
    }
}

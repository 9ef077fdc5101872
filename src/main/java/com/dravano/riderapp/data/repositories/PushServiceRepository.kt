/*
 * Sends a rider's order decisions (acknowledge, accept, confirm, reject) to the server and tracks
 * which order notes have already been pushed. Every status call builds an endpoint from
 * NetworkManager, runs it with NetworkManager.execute and turns the Retrofit Response into a
 * NetworkResponse. All of them except orderConfirmed run on the injected repository dispatcher.
 * Note sending is the one piece of shared state: addOrderNote records a per-order, per-type status
 * in _pushedOrderNotes, and the async callbacks update it later, until clearPushedOrder empties
 * it.
 */
package com.dravano.riderapp.data.repositories

import com.dravano.riderapp.data.enums.OrderNoteType
import com.dravano.riderapp.data.enums.OrderStateLog
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.extensions.getString
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Singleton
class PushServiceRepository @Inject constructor(
    private val tasksRepository: TasksRepository,
    private val networkManager: NetworkManager,
    private val locationRepository: LocationRepository,
    @param:Named("REPOSITORY_DISPATCHER") private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Outer key is the order number, inner key the note type. The absence of an entry means the
     * note was never attempted, which shouldSendOrderNote treats the same as FAILURE.
     */
    private val _pushedOrderNotes = mutableMapOf<String, MutableMap<OrderNoteType, OrderNoteStatus>>()

    /**
     * Forgets every recorded note status, so a later addOrderNote for any order sends again.
     */
    fun clearPushedOrder() {
        _pushedOrderNotes.clear()
    }

    /**
     * Success comes from the HTTP status alone (isSuccessful). The message is the body's message,
     * or response.getString() when the body or its message is null.
     */
    suspend fun acknowledgeOrder(orderId: Long): NetworkResponse<Any> = withContext(dispatcher) {
        return@withContext run {
            val response = networkManager.execute(
                endpoint = networkManager.orderStateLog(
                    orderId,
                    OrderStateLog.AUTO_ASSIGN_ACKNOWLEDGE,
                ),
            )
            NetworkResponse(
                response.isSuccessful,
                response.body()?.message ?: response.getString(),
            )
        }

    }

    /**
     * Unlike the otherwise identical acceptOrderOfWindowsAssignmentFlow, this refreshes the
     * assigned task list after the status update.
     */
    suspend fun acceptOrder(
        orderId: Long,
        latitude: Double,
        longitude: Double,
        orderStatus: OrderStatus = OrderStatus.ACKNOWLEDGE,
    ): NetworkResponse<Any> = withContext(dispatcher) {
        return@withContext run {
            val response = networkManager.execute(
                endpoint = networkManager.updateOrderStatus(
                    orderId,
                    latitude,
                    longitude,
                    orderStatus,
                ),
            )
            // This runs whether or not the update succeeded, and before the result is built, so
            // callers see refreshed tasks on both paths.
            tasksRepository.fetchAssignedTasksV2()
            // Success here means the body casts to APIResponse with success == true; a 2xx reply
            // with success false or a different body type takes the error branch. In that branch
            // the message is the raw error body text.
            if ((response.body() as? APIResponse)?.success == true)
                NetworkResponse(
                    (response.body() as? APIResponse)?.success ?: false,
                    (response.body() as? APIResponse)?.message ?: response.getString(),
                    response,
                    response.code(),
                )
            else
                NetworkResponse(
                    (response.body() as? APIResponse)?.success ?: false,
                    response.errorBody()?.charStream()?.readText(),
                    response.errorBody(),
                    response.code(),
                )
        }
    }

    /**
     * Same request and result mapping as acceptOrder, but it does not refresh tasks, leaving that
     * to the caller's flow.
     */
    suspend fun acceptOrderOfWindowsAssignmentFlow(
        orderId: Long,
        latitude: Double,
        longitude: Double,
        orderStatus: OrderStatus = OrderStatus.ACKNOWLEDGE,
    ): NetworkResponse<Any> = withContext(dispatcher) {
        return@withContext run {
            val response = networkManager.execute(
                endpoint = networkManager.updateOrderStatus(
                    orderId,
                    latitude,
                    longitude,
                    orderStatus,
                ),
            )
            if ((response.body() as? APIResponse)?.success == true)
                NetworkResponse(
                    (response.body() as? APIResponse)?.success ?: false,
                    (response.body() as? APIResponse)?.message ?: response.getString(),
                    response,
                    response.code(),
                )
            else
                NetworkResponse(
                    (response.body() as? APIResponse)?.success ?: false,
                    response.errorBody()?.charStream()?.readText(),
                    response.errorBody(),
                    response.code()
                )
        }
    }

    /**
     * This is not suspend and does not switch to the dispatcher, so it runs on whatever thread
     * calls it. Its result mapping matches acceptOrder.
     */
    fun orderConfirmed(
        orderId: Long,
        latitude: Double,
        longitude: Double,
        orderStatus: OrderStatus = OrderStatus.CONFIRMED,
    ): NetworkResponse<Any> {
        val response = networkManager.execute(
            endpoint = networkManager.updateOrderStatus(
                orderId,
                latitude,
                longitude,
                orderStatus,
            ),
        )
        return if ((response.body() as? APIResponse)?.success == true)
            NetworkResponse(
                (response.body() as? APIResponse)?.success ?: false,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                response,
                response.code(),
            )
        else
            NetworkResponse(
                (response.body() as? APIResponse)?.success ?: false,
                response.errorBody()?.charStream()?.readText(),
                response.errorBody(),
                response.code()
            )
    }

    /**
     * Latitude and longitude may be null and are passed to the endpoint unchanged. autoRejection
     * defaults to false.
     */
    suspend fun rejectOrder(
        orderId: Long,
        latitude: Double?,
        longitude: Double?,
        autoRejection: Boolean = false,
    ): NetworkResponse<Any> = withContext(dispatcher) {
        return@withContext run {
            val response = networkManager.execute(
                endpoint = networkManager.rejectOrder(
                    autoRejection = autoRejection,
                    latitude = latitude,
                    longitude = longitude,
                    orderId = orderId,
                ),
            )
            NetworkResponse(
                response.isSuccessful,
                response.body()?.message ?: response.getString(),
            )
        }
    }

    /**
     * getOrPut creates the inner map the first time an order number is seen.
     */
    private fun setOrderNoteStatus(orderNumber: String, type: OrderNoteType, status: OrderNoteStatus) {
        _pushedOrderNotes.getOrPut(orderNumber) { mutableMapOf() }[type] = status
    }

    // Only the new-order-push note is sent, and only if it was not sent yet or the last attempt failed.
    private fun shouldSendOrderNote(orderNumber: String, type: OrderNoteType): Boolean {
        val status = _pushedOrderNotes[orderNumber]?.get(type)
        return type == OrderNoteType.NEW_ORDER_PUSH_RECEIVED && (status == null || status == OrderNoteStatus.FAILURE)
    }

    /**
     * Fire-and-forget: it returns right away and the outcome only shows up in _pushedOrderNotes.
     */
    fun addOrderNote(orderNumber: String, type: OrderNoteType) {
        if (shouldSendOrderNote(orderNumber, type)) {
            // Marking ENQUEUED before the call blocks duplicates. For example, a second call for
            // order "A1" while the first is pending finds ENQUEUED, which is neither null nor
            // FAILURE, so it is skipped.
            setOrderNoteStatus(orderNumber, type, OrderNoteStatus.ENQUEUED)
            networkManager.execute(
                endpoint = networkManager.addOrderNote(orderNumber = orderNumber, type = type),
                callback = object : Callback<APIResponse> {
                    override fun onResponse(
                        call: Call<APIResponse>,
                        response: Response<APIResponse>
                    ) {
                        // Any response counts as SUCCESS, including non-2xx codes, so such a note
                        // is never retried until the map is cleared.
                        setOrderNoteStatus(orderNumber, type, OrderNoteStatus.SUCCESS)
                    }

                    override fun onFailure(call: Call<APIResponse>, t: Throwable) {
                        // Only transport-level failures land here. They reset the note to FAILURE
                        // so the next addOrderNote for it resends.
                        setOrderNoteStatus(orderNumber, type, OrderNoteStatus.FAILURE)
                    }
                },
            )
        }
    }

    /**
     * ENQUEUED and SUCCESS suppress resending, while FAILURE allows it.
     */
    enum class OrderNoteStatus {
        ENQUEUED, FAILURE, SUCCESS
    }
}

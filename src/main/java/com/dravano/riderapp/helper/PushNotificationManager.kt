/*
 * Turns incoming push payloads into rider-app actions. The JSON string under the "data" key is
 * parsed into an action code, an alert text and a typed payload, and one dispatcher then branches
 * on that action. Order offers (food, tiffin and milk) are queued in the pushed-order repository,
 * announced by a started service and shown in the new-order screen. Cancellations and
 * reassignments are added to the repository's cancelled-orders map and open an overlay. Offers and
 * confirmations need an authenticated rider, and wait up to five seconds in a coroutine when the
 * user object has not loaded yet. Other actions refresh assigned tasks, post system notifications
 * or schedule an offline acknowledgement.
 */
package com.dravano.riderapp.helper

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.asFlow
import com.dravano.riderapp.R
import com.dravano.riderapp.application.RxBus
import com.dravano.riderapp.data.bo.PushNotificationData
import com.dravano.riderapp.data.bo.PushNotificationOrderData
import com.dravano.riderapp.data.bo.PushNotificationOrderDataWrapper
import com.dravano.riderapp.data.bo.PushNotificationOrderSummary
import com.dravano.riderapp.data.enums.OrderNoteType
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.enums.PushNotificationAction
import com.dravano.riderapp.data.models.Alert
import com.dravano.riderapp.data.models.ClusterReassignedModel
import com.dravano.riderapp.data.models.MilkOrder
import com.dravano.riderapp.data.models.MilkOrderDataWrapper
import com.dravano.riderapp.data.models.TiffinOrder
import com.dravano.riderapp.data.models.TiffinOrderDataWrapper
import com.dravano.riderapp.data.models.UnavailableStatus
import com.dravano.riderapp.data.models.User
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.data.repositories.OrderRepository
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.PushServiceRepository
import com.dravano.riderapp.data.repositories.PushedOrderRepository
import com.dravano.riderapp.data.repositories.TasksRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.data.repositories.bitrix.models.CommentNotificationResponseModel
import com.dravano.riderapp.data.repositories.bitrix.models.TaskResponseModel
import com.dravano.riderapp.extensions.fromHtml
import com.dravano.riderapp.newOrder.models.NewOrderCardItem
import com.dravano.riderapp.newOrder.models.OrderType
import com.dravano.riderapp.newOrder.views.activities.NewOrderActivity
import com.dravano.riderapp.services.AppForegroundServices
import com.dravano.riderapp.services.CancelledOrderNotificationService
import com.dravano.riderapp.services.PushOrderNotificationService
import com.dravano.riderapp.tickets.models.TicketListRecyclerItem
import com.dravano.riderapp.tickets.models.TicketStatus
import com.dravano.riderapp.utils.NotificationHandler
import com.dravano.riderapp.utils.ProcessLifecycleDelegate
import com.dravano.riderapp.view.activities.UnavailableOverlayActivity
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.random.Random
import org.json.JSONObject
import timber.log.Timber

/**
 * Keeps no mutable state of its own: the queues of pushed and cancelled orders live in the
 * pushed-order repository, so they persist between notifications. Every handler reaches the
 * platform through the injected context, which starts services and activities and builds
 * notifications. The isInForeground check used for shift changes comes from the
 * ProcessLifecycleDelegate the class implements.
 */
class PushNotificationManager @Inject constructor(
        private val context: Context,
        internal val userRepository: UserRepository,
        private val orderRepository: OrderRepository,
        private val tasksRepository: TasksRepository,
        private val pushServiceRepository: PushServiceRepository,
        private val pushedOrderRepository: PushedOrderRepository,
        private val preferencesRepository: PreferencesRepository,
        private val eventTracker: EventTracker,
        @Named("REPOSITORY_DISPATCHER") private val dispatcher: CoroutineDispatcher,
        private val locationRespository: LocationRepository
) : ProcessLifecycleDelegate {

    /**
     * Returns true only when a recognised action had a payload of the expected type and was
     * handled. It returns false for a null payload or missing "data", an unrecognised action, a
     * payload of the wrong type, a rider who is not logged in, a QR-assigned order, or any
     * exception thrown while parsing or handling. When the work is deferred to a coroutine, true
     * is returned before that coroutine has run.
     */
    fun onNotificationReceived(payload: Map<String, String>?, invokeAppServiceLocationService: Boolean = true): Boolean {
        try {
            val notification = payload?.get("data")
            // The raw string is logged before parsing, so payloads that later fail to parse are
            // still recorded, and the event is logged even when "data" is absent.
            eventTracker.logEvent("new_notification", bundleOf("data" to notification))
            // Runs before parsing, so the service is started even for payloads that are later
            // rejected or fail to parse.
            if (invokeAppServiceLocationService && !isMyServiceRunning(AppForegroundServices::class.java)) {
                AppForegroundServices.startService(context)
            }
            notification?.let { pushNotificationString ->
                val pushNotificationData = parseNotificationData(JSONObject(pushNotificationString))
                when (pushNotificationData?.action) {
                    PushNotificationAction.REFRESH_APP_DATA -> {
                        // A refresh payload that is not a User returns false; a valid one is saved
                        // only while the preferences say a rider is authenticated.
                        val user = pushNotificationData.data as? User ?: return false
                        if (preferencesRepository.isUserAuthenticated()) {
                            userRepository.saveAuthUser(user)
                        } else {
                            return false
                        }
                        return true
                    }
                    PushNotificationAction.NEW_ORDER -> {
                        val orderInfo = pushNotificationData.data as? PushNotificationOrderDataWrapper
                                ?: return false
                        // QR-assigned orders are rejected before the login check, so they are
                        // never queued, announced or shown.
                        if (orderInfo.order?.qrAssignment == true) {
                            return false
                        }
                        val isUserAuthenticated = preferencesRepository.isUserAuthenticated()
                        if (isUserAuthenticated) {
                            // getAuthUser is a LiveData. When it already holds a user, the order
                            // is handled at once on the calling thread; otherwise handling is
                            // deferred until the user appears.
                            if (userRepository.getAuthUser().value != null) {
                                processNewOrderNotification(orderInfo, pushNotificationData.alert)
                            } else {
                                // A new scope is created for each deferred notification and is not
                                // tied to any lifecycle, so the true returned below does not mean
                                // the order was shown.
                                CoroutineScope(dispatcher).launch {
                                    processNewOrderNotificationAsync(orderInfo, pushNotificationData.alert)
                                }
                            }
                        } else {
                            return false
                        }
                        return true
                    }
                    PushNotificationAction.CONFIRM_ORDER -> {
                        val orderInfo = pushNotificationData.data as? PushNotificationOrderDataWrapper
                                ?: return false
                        val isUserAuthenticated = preferencesRepository.isUserAuthenticated()
                        if (isUserAuthenticated) {
                            if (userRepository.getAuthUser().value != null) {
                                // A confirmation is handled directly only when the user is loaded;
                                // otherwise the async variant waits for the user first.
                                processConfirmOrderNotification(orderInfo)
                            } else {
                                CoroutineScope(dispatcher).launch {
                                    processConfirmOrderNotificationAsync(orderInfo)
                                }
                            }
                        } else {
                            return false
                        }
                        return true
                    }
                    PushNotificationAction.EDIT_ORDER -> {
                        // An edit needs only a refresh of assigned tasks; the parsed order summary
                        // is not used.
                        tasksRepository.fetchAssignedTasksV2()
                        eventTracker.logEvent("edit_order_notification", null)
                        return true
                    }
                    PushNotificationAction.CANCEL_ORDER -> {
                        val order = pushNotificationData.data as? PushNotificationOrderSummary
                                ?: return false
                        tasksRepository.fetchAssignedTasksV2()
                        // The order is added to the cancelled map before the join, so the text
                        // covers this order and any earlier ones still in the map. For example,
                        // numbers 101 and 102 give "101,102".
                        pushedOrderRepository.pushCancelledOrder(order)
                        val cancelledOrderNumber = pushedOrderRepository.cancelledOrdersMap.values.joinToString(",") {
                            it.number
                        }
                        // The Long id is narrowed with toInt for the service, while the analytics
                        // bundle below keeps the full Long.
                        CancelledOrderNotificationService.startService(
                                context,
                                cancelledOrderNumber,
                                OrderType.FOOD_ORDER,
                                order.id.toInt(),
                                context.getString(R.string.app_name),
                                context.getString(R.string.title_order_cancelled, cancelledOrderNumber),
                                order.is_return_order
                        )
                        // The overlay uses the default food order type and cancelled status, and
                        // passes on the return-order flag from the payload.
                        startOverlayActivity(cancelledOrderNumber, isReturnOrder = order.is_return_order)
                        val data = Bundle().apply {
                            putLong("order_id", order.id)
                            putString("order_number", order.number)
                        }
                        eventTracker.logEvent("cancelled_order_notification", bundleOf("data" to data))
                        return true
                    }
                    PushNotificationAction.ALERT -> {
                        val data = pushNotificationData.data as? Alert
                                ?: return false
                        handleAlertNotification(context, data)
                        return true
                    }
                    PushNotificationAction.ALFALAH_QR_PAYMENT_RECEIVED -> {
                        val order = pushNotificationData.data as? PushNotificationOrderSummary
                                ?: return false
                        // Only the order id from the summary is needed to mark it paid.
                        orderRepository.markOrderAsPaid(orderId = order.id)
                        eventTracker.logEvent("alfalah_qr_payment_notification", null)
                        return true
                    }
                    PushNotificationAction.RIDER_OFFLINE -> {
                        handleRiderOfflineNotification(context)
                        return true
                    }
                    PushNotificationAction.BITRIX_COMMENT_ADDED, PushNotificationAction.BITRIX_COMMENT_UPDATED -> {
                        val commentResponse = pushNotificationData.data as? CommentNotificationResponseModel
                                ?: return false
                        // Added and updated comments share one handler; the boolean only selects
                        // which text template is used.
                        handleCommentNotification(context, commentResponse, pushNotificationData.action == PushNotificationAction.BITRIX_COMMENT_UPDATED)
                        return true
                    }
                    PushNotificationAction.BITRIX_TASK_UPDATED -> {
                        val ticketResponseModel = pushNotificationData.data as? TaskResponseModel
                                ?: return false
                        handleTicketNotification(context, ticketResponseModel)
                        return true
                    }
                    PushNotificationAction.PERFORMANCE_AUDIT -> {
                        handleAuditNotification()
                        return true
                    }
                    PushNotificationAction.DROP_SHIFT -> {
                        // Both shift actions post the server's alert text. Only the title differs:
                        // dropped shift here, shift taken below.
                        handleDropShiftNotification(context, context.getString(R.string.title_dropped_shift), pushNotificationData.alert)
                        return true
                    }
                    PushNotificationAction.DROPPED_SHIFT_TAKEN -> {
                        handleDropShiftNotification(context, context.getString(R.string.title_shift_taken), pushNotificationData.alert)
                        return true
                    }
                    PushNotificationAction.TIFFIN_ORDER -> {
                        val orderInfo = pushNotificationData.data as? TiffinOrderDataWrapper
                                ?: return false
                        val isUserAuthenticated = preferencesRepository.isUserAuthenticated()
                        if (isUserAuthenticated) {
                            if (userRepository.getAuthUser().value != null) {
                                // Tiffin offers follow the same login and wait-for-user rules as
                                // food offers, but go through the cluster handlers.
                                processClusterOrderNotification(orderInfo, pushNotificationData.alert)
                            } else {
                                CoroutineScope(dispatcher).launch {
                                    processClusterOrderNotificationAsync(orderInfo, pushNotificationData.alert)
                                }
                            }
                        } else {
                            return false
                        }
                        return true
                    }
                    PushNotificationAction.MILK_ORDER -> {
                        val orderInfo = pushNotificationData.data as? MilkOrderDataWrapper
                                ?: return false
                        val isUserAuthenticated = preferencesRepository.isUserAuthenticated()
                        if (isUserAuthenticated) {
                            if (userRepository.getAuthUser().value != null) {
                                // Milk offers repeat the tiffin path with their own payload type.
                                processMilkClusterOrderNotification(orderInfo, pushNotificationData.alert)
                            } else {
                                CoroutineScope(dispatcher).launch {
                                    processMilkClusterOrderNotificationAsync(orderInfo, pushNotificationData.alert)
                                }
                            }
                        } else {
                            return false
                        }
                        return true
                    }
                    PushNotificationAction.REASSIGN_CLUSTER,
                        PushNotificationAction.REASSIGN_CLUSTER_MILK -> {
                        // A reassigned cluster is stored as an order summary whose number is its
                        // id as text. That lets it share the cancelled map, and the joined text,
                        // with food orders.
                        val clusterReassignedModel = pushNotificationData.data as? ClusterReassignedModel
                            ?: return false
                        tasksRepository.fetchAssignedTasksV2()
                        pushedOrderRepository.pushCancelledOrder(
                            PushNotificationOrderSummary(
                                id = clusterReassignedModel.id,
                                number = clusterReassignedModel.id.toString(),
                                orderType = if (pushNotificationData.action == PushNotificationAction.REASSIGN_CLUSTER)
                                    OrderType.TIFFIN_ORDER else OrderType.MILK_ORDER
                            )
                        )
                        val cancelledClusterNumber = pushedOrderRepository.cancelledOrdersMap.values.joinToString(",") {
                            it.number
                        }
                        // Same mapping as above: the tiffin action gives a tiffin type and the
                        // milk action gives a milk type, for both the service and the overlay.
                        val orderType = if (pushNotificationData.action == PushNotificationAction.REASSIGN_CLUSTER) OrderType.TIFFIN_ORDER
                            else OrderType.MILK_ORDER
                        // The return-order flag is fixed to false for clusters.
                        CancelledOrderNotificationService.startService(
                            context,
                            cancelledClusterNumber,
                            orderType,
                            clusterReassignedModel.id.toInt(),
                            context.getString(R.string.app_name),
                            context.getString(R.string.title_cluster_cancelled, cancelledClusterNumber),
                            false
                        )
                        startOverlayActivity(cancelledClusterNumber, orderType)
                        val data = Bundle().apply {
                            putLong("order_id", clusterReassignedModel.id)
                        }
                        eventTracker.logEvent("cancelled_order_notification", bundleOf("data" to data))
                        return true
                    }
                    PushNotificationAction.LOYALTY_REDEEM_REQUEST -> {
                        handleLoyaltyRedeemRequestNotification(context, pushNotificationData.alert)
                        return true
                    }
                    PushNotificationAction.END_SHIFT -> {
                        // Ending and extending a shift are handled the same way; only the server's
                        // message differs.
                        handleShiftTimingsNotification(context, pushNotificationData.alert)
                        return true
                    }
                    PushNotificationAction.EXTEND_SHIFT -> {
                        handleShiftTimingsNotification(context, pushNotificationData.alert)
                        return true
                    }
                    PushNotificationAction.REASSIGN_ORDER -> {
                        val order = pushNotificationData.data as? PushNotificationOrderSummary
                                ?: return false
                        tasksRepository.fetchAssignedTasksV2()
                        // A reassigned order joins the cancelled map like a cancellation but
                        // starts no cancellation service. It opens the overlay with the reassigned
                        // status and the default food order type.
                        pushedOrderRepository.pushCancelledOrder(order)
                        val cancelledClusterNumber = pushedOrderRepository.cancelledOrdersMap.values.joinToString(",") {
                            it.number }

                        startOverlayActivity(cancelledClusterNumber, orderStatus = OrderStatus.REASSIGNED)
                        return true
                    }
                    else -> {
                        // Also reached when the action code was unknown, because parsing then
                        // gives a null action. The code then falls through to return false.
                        eventTracker.logEvent("other_notifications", null)
                    }
                }
            }
            // Reached from the else branch and when "data" was absent.
            return false
        }
        catch (ex: Exception) {
            // Only failures on this thread are caught here. Coroutines launched above fail later
            // and are handled inside the async helpers.
            Timber.e(ex, "Error in parsing notification data")
        }
        return false
    }

    /**
     * Compares each running service's class name with the given class.
     * ActivityManager.getRunningServices is deprecated, and on newer Android versions it reports
     * only the caller's own services, which is enough for checking the app's own service.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (runningService in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == runningService.service.className) {
                return true
            }
        }
        return false
    }

    private fun startOverlayActivity(orderNumber: String, orderType: OrderType = OrderType.FOOD_ORDER,
        orderStatus: OrderStatus = OrderStatus.CANCELLED, isReturnOrder: Boolean? = false) {
        // FLAG_ACTIVITY_NEW_TASK is required because the injected context is not guaranteed to be
        // an Activity, and Android refuses to start an activity from a non-activity context
        // without it.
        context.startActivity(UnavailableOverlayActivity
            .newInstance(context, UnavailableStatus(orderNumber, orderStatus,
                orderType = orderType, isReturnOrder = isReturnOrder))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    // Waits up to five seconds for the authenticated user before handling the order
    private suspend fun processNewOrderNotificationAsync(orderData: PushNotificationOrderDataWrapper, message: String) {
        try {
            withTimeout(5000L) {
                // Suspends until the LiveData holds a non-null user. If that takes longer than
                // 5000 ms, withTimeout throws TimeoutCancellationException, which is an Exception
                // and lands in the catch below.
                userRepository.getAuthUser().asFlow().first { it != null }
                processNewOrderNotification(orderData, message)
            }
        }
        catch (ex: Exception) {
            // This catch also swallows exceptions thrown by the handling call itself, and those
            // are logged with the same missing-user message.
            Timber.e("Failed to find auth user. Aborting for order = ${orderData.order?.id}")
        }
    }

    /**
     * Same five-second wait for the user as for new orders, then runs the confirmation.
     */
    private suspend fun processConfirmOrderNotificationAsync(orderData: PushNotificationOrderDataWrapper) {
        try {
            withTimeout(5000L) {
                userRepository.getAuthUser().asFlow().first { it != null }
                processConfirmOrderNotification(orderData)
            }
        }
        catch (ex: Exception) {
            Timber.e("Failed to find auth user. Aborting for order = ${orderData.order?.id}")
        }
    }

    /**
     * Queues the offer card, adds a push-received note when the order has a number, starts the
     * announcement service and opens the new-order screen, in that order.
     */
    internal fun processNewOrderNotification(orderData: PushNotificationOrderDataWrapper, message: String) {
        pushedOrderRepository.pushOrder(NewOrderCardItem(orderData))
        orderData.order?.orderNumber?.let { orderNumber ->
            pushServiceRepository.addOrderNote(orderNumber, OrderNoteType.NEW_ORDER_PUSH_RECEIVED)
        }
        PushOrderNotificationService.startService(context, message)
        context.startActivity(NewOrderActivity.createIntent(context))
        // When the order is null, the event still fires with order_id 0 and an empty order_number.
        val data = Bundle().apply { putLong("order_id", orderData.order?.id ?: 0L) }
        val orderNumber = orderData.order?.orderNumber
        data.putString("order_number", orderNumber ?: "")
        eventTracker.logEvent("new_order_notification", bundleOf("data" to data))
    }

    /**
     * Does nothing when the payload has no order. The network work runs in a coroutine, so the
     * confirm_order_notification event below is logged before the server call finishes.
     */
    internal fun processConfirmOrderNotification(orderData: PushNotificationOrderDataWrapper) {
        orderData.order?.let { order ->
            val id = order.id
            CoroutineScope(dispatcher).launch {
                // The server confirmation is sent only when a last known location exists. Without
                // one, the coroutine skips to the note and task refresh.
                locationRespository.location.value?.let { location ->
                    val settleOrderResponse =
                        pushServiceRepository.orderConfirmed(
                            orderId = id,
                            latitude = location.latitude,
                            longitude = location.longitude,
                            orderStatus = OrderStatus.CONFIRMED
                        )

                    // The response's success flag picks a failure or success event. Both events
                    // carry the coordinates, order id and number, and the rider id when the user
                    // is loaded.
                    if (!settleOrderResponse.success) {
                        val data = Bundle().apply {
                            putDouble("latitude", location.latitude)
                            putDouble("longitude", location.longitude)
                            putString("api_error_message", settleOrderResponse.message ?: "")
                            putInt("api_error_code", settleOrderResponse.responseCode)
                            userRepository.getAuthUser().value?.id?.let { putLong("rider_id", it) }
                            putLong("order_id", order.id)
                            putString("order_number", order.orderNumber)
                        }
                        eventTracker.logEvent("confirm_rider_api_failure", data)

                    } else {
                        val data = Bundle().apply {
                            putDouble("latitude", location.latitude)
                            putDouble("longitude", location.longitude)
                            putInt("api_code", settleOrderResponse.responseCode)
                            userRepository.getAuthUser().value?.id?.let { putLong("rider_id", it) }
                            putLong("order_id", order.id)
                            putString("order_number", order.orderNumber)
                        }
                        eventTracker.logEvent("confirm_rider_api_success", data)
                    }
                }
                // Runs whether or not a location was known and whether or not the confirmation
                // succeeded.
                pushServiceRepository.addOrderNote(order.orderNumber, OrderNoteType.CONFIRM_ORDER_PUSH_RECEIVED)
                tasksRepository.fetchAssignedTasksV2()
            }
            val data = Bundle().apply {
                putLong("order_id", order.id)
                putString("order_number", order.orderNumber ?: "")
            }
            eventTracker.logEvent("confirm_order_notification", bundleOf("data" to data))
        }
    }

    /**
     * Same five-second wait for the user, applied to tiffin offers.
     */
    private suspend fun processClusterOrderNotificationAsync(data: TiffinOrderDataWrapper, message: String) {
        try {
            withTimeout(5000L) {
                userRepository.getAuthUser().asFlow().first { it != null }
                processClusterOrderNotification(data, message)
            }
        }
        catch (ex: Exception) {
            Timber.e("Failed to find auth user. Aborting for order = ${data.order?.id}")
        }
    }

    /**
     * Same five-second wait for the user, applied to milk offers.
     */
    private suspend fun processMilkClusterOrderNotificationAsync(data: MilkOrderDataWrapper, message: String) {
        try {
            withTimeout(5000L) {
                userRepository.getAuthUser().asFlow().first { it != null }
                processMilkClusterOrderNotification(data, message)
            }
        }
        catch (ex: Exception) {
            Timber.e("Failed to find auth user. Aborting for order = ${data.order?.id}")
        }
    }

    /**
     * Unlike food offers, no order note is added. The event name is shared with food offers, and
     * the is_cluster flag tells the two apart.
     */
    internal fun processClusterOrderNotification(data: TiffinOrderDataWrapper, message: String) {
        pushedOrderRepository.pushOrder(NewOrderCardItem(data))
        PushOrderNotificationService.startService(context, message)
        context.startActivity(NewOrderActivity.createIntent(context))
        val notificationBundle = Bundle().apply {
            putLong("order_id", data.order?.id ?: 0L)
            putBoolean("is_cluster", true)
        }
        eventTracker.logEvent("new_order_notification", bundleOf("data" to notificationBundle))
    }

    /**
     * Same steps as the tiffin version, wrapping a milk order in the card.
     */
    internal fun processMilkClusterOrderNotification(data: MilkOrderDataWrapper, message: String) {
        pushedOrderRepository.pushOrder(NewOrderCardItem(data))
        PushOrderNotificationService.startService(context, message)
        context.startActivity(NewOrderActivity.createIntent(context))
        val notificationBundle = Bundle().apply {
            putLong("order_id", data.order?.id ?: 0L)
            putBoolean("is_cluster", true)
        }
        eventTracker.logEvent("new_order_notification", bundleOf("data" to notificationBundle))
    }

    private fun handleAlertNotification(context: Context, data: Alert) {
        // A random id is used, so successive alerts normally appear as separate notifications
        // instead of replacing each other.
        handleAlertNotification(context, Random.nextInt(), data.title, data.description, true)
    }

    private fun handleAlertNotification(context: Context, id: Int, title: CharSequence, message: CharSequence, isDeepLinkEnabled: Boolean) {
        // Channel creator and handler are stateless instances that forward to the shared channel
        // and handler objects. The channel is created before the notification that uses it.
        val alertChannelCreator = AlertNotificationChannelCreator()
        val alertNotificationHandler = AlertNotificationHandler()
        // The channel is created first, and the id it returns ties the notification to that
        // channel.
        val channelID = alertChannelCreator.createNotificationChannel(context)
        val notification = alertNotificationHandler.createNotification(context, channelID, title,
                message, NotificationHandler.AlertNotification.createExtras(isDeepLinkEnabled))
        alertNotificationHandler.addNotification(context, id, notification)
    }

    /**
     * The ticket's own id becomes the notification id, so further updates for the same ticket
     * reuse one id.
     */
    private fun handleTicketNotification(context: Context, data: TaskResponseModel) {
        val ticketChannelCreator = TicketNotificationChannelCreator()
        val ticketNotificationHandler = TicketNotificationHandler()
        val channelID = ticketChannelCreator.createNotificationChannel(context)
        // A missing status is turned into an empty string before it is mapped to a TicketStatus,
        // whose title is placed into the message template.
        val status = TicketStatus.from(data.status ?: "")
        val notification = ticketNotificationHandler.createNotification(context, channelID, data.title,
                context.getString(R.string.place_holder_ticket_updated, status.getTitle(context)).fromHtml(),
                NotificationHandler.TicketNotification.createExtras((data.createdAt ?: 0L) * 1000, TicketListRecyclerItem(data)))
        ticketNotificationHandler.addNotification(context, data.id.toInt(), notification)
    }

    private fun handleCommentNotification(context: Context, data: CommentNotificationResponseModel, isCommentUpdated: Boolean = false) {
        val commentChannelCreator = CommentNotificationChannelCreator()
        val commentNotificationHandler = CommentNotificationHandler()
        val channelID = commentChannelCreator.createNotificationChannel(context)
        val resId = if (isCommentUpdated) R.string.place_holder_update_comment else R.string.place_holder_new_comment
        // The title comes from the comment's task, the text comes from the chosen template filled
        // with the author and comment, and the extras point at that task as a ticket item.
        val notification = commentNotificationHandler.createNotification(context, channelID, data.task.title,
                context.getString(resId, data.authorName, data.comment).fromHtml(),
                NotificationHandler.TicketNotification.createExtras(data.createdAt * 1000, TicketListRecyclerItem(data.task)))
        // The comment's id, not the task's, is used as the notification id.
        commentNotificationHandler.addNotification(context, data.id.toInt(), notification)
    }

    private fun handleRiderOfflineNotification(context: Context) {
        val acknowledgementWorker = RiderOfflineAcknowledgementScheduler()
        // Only schedules the acknowledgement request; no notification is shown here.
        acknowledgementWorker.scheduleRiderOfflineAcknowledgementRequest(context)
    }

    private fun handleLoyaltyRedeemRequestNotification(context: Context, alert: String?) {
        // Uses a fixed redeem-points title, the server's alert as the body, and keeps the deep
        // link enabled.
        handleAlertNotification(context, Random.nextInt(), context.getString(R.string.title_redeem_points), alert.orEmpty(), true)
    }

    private fun handleShiftTimingsNotification(context: Context, message: String?) {
        // Tasks are refreshed first. A foreground app then gets an in-app alert through RxBus, and
        // a background app gets a system notification without a deep link.
        tasksRepository.fetchAssignedTasksV2()
        if (isInForeground()) {
            RxBus.onBasicAlert(context.getString(R.string.title_shift_change), message.orEmpty())
        } else {
            handleAlertNotification(context, Random.nextInt(), context.getString(R.string.title_shift_change), message.orEmpty(), false)
        }
    }

    private fun handleDropShiftNotification(context: Context, title: String, message: String?) {
        // Dropped-shift notifications never carry a deep link.
        handleAlertNotification(context, Random.nextInt(), title, message.orEmpty(), false)
    }

    private fun handleAuditNotification() {
        // An audit notification only triggers a refresh of assigned tasks.
        tasksRepository.fetchAssignedTasksV2()
    }

    /**
     * Public entry point for other classes to refresh the rider's assigned tasks.
     */
    fun fetchOrder() {
        tasksRepository.fetchAssignedTasksV2()
    }

    private fun parseNotificationData(data: JSONObject): PushNotificationData<Any> {
        // A missing "action" key defaults to -1, and codes that fromValue does not recognise end
        // in the else branch with a null payload.
        val action = PushNotificationAction.fromValue(data.optInt("action", -1))
        val gson = Gson()
        // The alert text is read for every action, whatever the payload type.
        val alertText = data.optString("alert") ?: ""
        val parsedData = when (action) {
            PushNotificationAction.NEW_ORDER, PushNotificationAction.CONFIRM_ORDER -> {
                // When the keys are missing, the reject timer defaults to 60 and force_assign
                // defaults to true. The tiffin and milk branches below use the same defaults.
                val timer = data.optInt("reject_timer", 60)
                val orderData = gson.fromJson(data.optString("order"), PushNotificationOrderData::class.java)
                val forceAssign = data.optBoolean("force_assign", true)
                PushNotificationOrderDataWrapper(timer, orderData, forceAssign)
            }
            PushNotificationAction.EDIT_ORDER, PushNotificationAction.CANCEL_ORDER,
            PushNotificationAction.ALFALAH_QR_PAYMENT_RECEIVED,
            PushNotificationAction.REASSIGN_ORDER -> {
                // These four actions share the order-summary shape under the "order" key.
                gson.fromJson(data.optString("order"), PushNotificationOrderSummary::class.java)
            }
            PushNotificationAction.REFRESH_APP_DATA -> {
                // User, alert, comment and task payloads are read from "alert_data" instead of
                // "order".
                gson.fromJson(data.optString("alert_data"), User::class.java)
            }
            PushNotificationAction.ALERT -> gson.fromJson(data.optString("alert_data"), Alert::class.java)
            PushNotificationAction.BITRIX_COMMENT_ADDED, PushNotificationAction.BITRIX_COMMENT_UPDATED -> {
                gson.fromJson(data.optString("alert_data"), CommentNotificationResponseModel::class.java)
            }
            PushNotificationAction.BITRIX_TASK_UPDATED -> gson.fromJson(data.optString("alert_data"), TaskResponseModel::class.java)
            PushNotificationAction.TIFFIN_ORDER -> {
                val timer = data.optInt("reject_timer", 60)
                val orderData = gson.fromJson(data.optString("order"), TiffinOrder::class.java)
                val forceAssign = data.optBoolean("force_assign", true)
                TiffinOrderDataWrapper(timer, orderData, forceAssign)
            }
            PushNotificationAction.MILK_ORDER -> {
                val timer = data.optInt("reject_timer", 60)
                val orderData = gson.fromJson(data.optString("order"), MilkOrder::class.java)
                val forceAssign = data.optBoolean("force_assign", true)
                MilkOrderDataWrapper(timer, orderData, forceAssign)
            }
            PushNotificationAction.REASSIGN_CLUSTER,
            PushNotificationAction.REASSIGN_CLUSTER_MILK -> {
                gson.fromJson(data.optString("order"), ClusterReassignedModel::class.java)
            }
            else -> null
        }
        // Actions not listed above, such as rider offline, audit, shift and loyalty actions, get a
        // null payload and use only the alert text.
        return PushNotificationData(action, alertText, parsedData)
    }

}

/*
 * Builds the data for one new-order card from either explicit values or a tiffin, milk or
 * push-notification order wrapper. Every secondary constructor maps its source onto the primary
 * one and fills in defaults when fields are missing. During construction, the reject deadline is
 * fixed once from the reject timer, unless the order is force-assigned.
 */
package com.dravano.riderapp.newOrder.models

import androidx.work.WorkInfo
import com.dravano.riderapp.data.bo.PushNotificationOrderDataWrapper
import com.dravano.riderapp.data.models.MilkOrderDataWrapper
import com.dravano.riderapp.data.models.TiffinOrderDataWrapper
import com.dravano.riderapp.extensions.nSecondsFromNow
import java.util.Calendar
import java.util.Date

data class NewOrderCardItem constructor(
    val id: Long,
    val isForceAssign: Boolean,
    val restaurantName: String,
    val restaurantAddress: String,
    val price: Double? = null,
    val rejectTimer: Int,
    val orderType: OrderType,
    val category: String?,
    val orderCount: Long = 0
) {
    companion object {
        /**
         * Reject window in seconds reported for force-assigned orders.
         */
        private const val DELAY_FORCE_ASSIGN = 0
    }

    /**
     * Starts as ENQUEUED and is mutable, so callers can update the card's work state later.
     */
    var state = WorkInfo.State.ENQUEUED

    // Null for force-assigned orders, which cannot be rejected
    var expiryTime: Date? = calculateExpiryTime()
    /**
     * Example: with rejectTimer 30, this gives 0 when force-assigned and 30 otherwise.
     */
    val rejectTimerInSeconds: Int
        get() = if (isForceAssign) DELAY_FORCE_ASSIGN else rejectTimer

    /**
     * Always a FOOD_ORDER with count 0 and no category.
     */
    constructor(
        orderId: Long,
        forceAssign: Boolean,
        restaurantName: String,
        restaurantAddress: String,
        price: Double?,
        rejectTimer: Int
    ) : this(
        id = orderId,
        isForceAssign = forceAssign,
        restaurantName,
        restaurantAddress,
        price,
        rejectTimer,
        OrderType.FOOD_ORDER,
        orderCount = 0,
        category = null
    )

    /**
     * A missing order yields id -1, empty names and count 0; price is always null here.
     */
    constructor(obj: TiffinOrderDataWrapper) : this(
            id = obj.order?.id ?: -1,
            isForceAssign = obj.isForceAssign,
            restaurantName = obj.order?.vendor?.restaurantName ?: "",
            restaurantAddress= obj.order?.vendor?.address ?: "",
            price = null,
            rejectTimer = obj.rejectTimer,
            orderType = OrderType.TIFFIN_ORDER,
            orderCount = obj.order?.orderCount ?: 0,
            category = null
    )

    constructor(obj: MilkOrderDataWrapper) : this(
            id = obj.order?.id ?: -1,
            isForceAssign = obj.isForceAssign,
            restaurantName = obj.order?.vendor?.restaurantName ?: "",
            restaurantAddress= obj.order?.vendor?.address ?: "",
            price = null,
            rejectTimer = obj.rejectTimer,
            orderType = OrderType.MILK_ORDER,
            orderCount = obj.order?.orderCount ?: 0,
            category = null
    )

    /**
     * Unlike the tiffin and milk constructors, a missing price becomes 0.0, not null.
     */
    constructor(obj: PushNotificationOrderDataWrapper)
            : this(
                id = obj.order?.id ?: -1,
                isForceAssign = obj.isForceAssign,
                restaurantName = obj.order?.pickup?.restaurant ?: "",
                restaurantAddress= obj.order?.pickup?.address ?: "",
                price = obj.order?.price ?: 0.0,
                rejectTimer = obj.rejectTimer,
                orderType = OrderType.FOOD_ORDER,
                category = obj.order?.category,
                orderCount = 0
    )

    /**
     * Uses the calendar extension nSecondsFromNow with rejectTimer, then converts the result to a
     * Date.
     */
    private fun calculateExpiryTime() = if (!isForceAssign) {
        val calendar = Calendar.getInstance()
        val calendarTiming = calendar.nSecondsFromNow(rejectTimer)
        calendarTiming.time
    } else null
}

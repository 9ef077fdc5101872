/*
 * Order summary with a default for every field: id 0, empty number, FOOD_ORDER, not a return.
 */
package com.dravano.riderapp.data.bo

import com.dravano.riderapp.newOrder.models.OrderType

data class PushNotificationOrderSummary(
    val id: Long = 0,
    val number: String = "",
    val orderType: OrderType = OrderType.FOOD_ORDER,
    val is_return_order: Boolean? = false,
)

/*
 * Carries an order's number, status, type and receivable and return flags as a Parcelable value
 * that can be passed between Android components.
 */
package com.dravano.riderapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.newOrder.models.OrderType
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnavailableStatus(
    val orderNumber: String = "", var orderStatus: OrderStatus = OrderStatus.CANCELLED,
    var orderType: OrderType = OrderType.FOOD_ORDER, val pendingReceivables: Boolean = false,
    val isReturnOrder : Boolean? = false
) : Parcelable

/*
 * Gson-mapped audit alert for one order, holding an alert type, a nullable creation date, optional
 * pickup and delivery times and optional alert options; the JSON key "order" fills orderId.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PerformanceAuditModel(

    @SerializedName("id")
    val id: Long,

    @SerializedName("alert_type")
    val alertType: Int,

    @SerializedName("created_at")
    val createdAt: Date?,

    @SerializedName("order")
    val orderId: Long,

    @SerializedName("order_pickup_time")
    val pickupTime: Long? =null,

    @SerializedName("order_delivery_time")
    val deliveryTime: Long?=null,

    @SerializedName("alert_options")
    val options: List<AuditOptionModel>?= null

)

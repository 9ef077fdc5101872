/*
 * Holds one order's scheduled and actual pick-up and drop-off times plus on-time flags, read from
 * JSON through Gson names, and implements PerformanceTransformable so it can feed the performance
 * transformations.
 */
package com.dravano.riderapp.data.models

import com.dravano.riderapp.data.transformations.performanceResponse.PerformanceTransformable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent JSON keys
 * stay null, or empty for the order number.
 */
data class OnTimeSummary(
    @SerializedName("scheduled_pick_up")
     val scheduledPickUp    :      Long?   = null,

    @SerializedName("scheduled_drop_off")
     val scheduledDropOff   :      Long?   = null,

    @SerializedName("pick_up_time")
     val pickUpTime         :      Long?   = null,

    @SerializedName("delivered_time")
     val deliveredTime      :      Long?   = null,

    @SerializedName("order_number")
     val orderNumber        :      String = "",

    @SerializedName("pick_up_location")
     val pickUpLocation     :      String?   = null,

    @SerializedName("is_pick_up_on_time")
     val isPickUpOnTime     :      Boolean? = null,

    @SerializedName("is_delivery_on_time")
     val isDeliveryOnTime   :      Boolean? = null

): PerformanceTransformable

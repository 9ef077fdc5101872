/*
 * Gson-mapped order acceptance record with optional scheduled pickup time, pickup location and log
 * type, plus an order number that defaults to empty.
 */
package com.dravano.riderapp.data.models

import com.dravano.riderapp.data.transformations.performanceResponse.PerformanceTransformable
import com.google.gson.annotations.SerializedName

data class AcceptanceSummary(
        @SerializedName("scheduled_pick_up")
        val scheduledPickUp: Long? = null,
        @SerializedName("pick_up_location")
        val pickUpLocation: String? = null,
        @SerializedName("order_number")
        val orderNumber: String = "",
        @SerializedName("log_type")
        val logType: String? = null
) : PerformanceTransformable

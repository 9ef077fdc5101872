/*
 * Gson-mapped summary of one order: scheduled and actual pickup and drop-off times, order number,
 * pickup location, status, failure reason and problem-report time. Only orderNumber is non-null
 * and defaults to an empty string, while every other field defaults to null. Implementing
 * PerformanceTransformable lets the summary be used wherever that type is expected.
 */
package com.dravano.riderapp.data.models

import com.dravano.riderapp.data.transformations.performanceResponse.PerformanceTransformable
import com.google.gson.annotations.SerializedName

data class PerformanceOrderSummary(

    @SerializedName("scheduled_pick_up")
    val scheduledPickUp : Long? =  null,

    @SerializedName("scheduled_drop_off")
    val scheduledDropOff : Long? =  null,

    @SerializedName("pick_up_time")
    val pickUpTime : Long? =  null,

    @SerializedName("delivered_time")
    val deliveredTime : Long? =  null,

    @SerializedName("order_number")
    val orderNumber : String = "",

    @SerializedName("pick_up_location")
    val pickUpLocation : String? =  null,

    @SerializedName("order_status")
    val orderStatus : String? =  null,

    @SerializedName("failed_reason")
    val failedReason : String? =  null,

    @SerializedName("problem_reported")
    val problemReportedAt : Long? = null,

) : PerformanceTransformable

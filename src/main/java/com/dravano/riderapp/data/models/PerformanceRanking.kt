/*
 * Holds the best value recorded for each rider performance metric. Gson fills each property from
 * the JSON key named in its @SerializedName. Every value is a Double, including counts such as
 * orders.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson keeps 0.0 for
 * any key missing from the JSON. Some keys differ from their property names: for example,
 * top_orders maps to topTotalOrders.
 */
data class PerformanceRanking(
    @SerializedName("top_overall_rating") val topOverallRating: Double = 0.0,
    @SerializedName("top_customer_rating") val topCustomerRating: Double = 0.0,
    @SerializedName("top_vendor_rating") val topVendorRating: Double = 0.0,
    @SerializedName("top_completed_hours") val topCompletedHours: Double = 0.0,
    @SerializedName("top_attendance_rate") val topAttendanceRate: Double = 0.0,
    @SerializedName("top_app_on_rate") val topAppOnRate: Double = 0.0,

    @SerializedName("top_orders") val topTotalOrders: Double = 0.0,
    @SerializedName("top_completion_rate") val topCompletionRate: Double = 0.0,
    @SerializedName("top_orders_per_hours") val topOrdersPerHour: Double = 0.0,
    @SerializedName("top_on_time_rate") val topOnTimeRate: Double = 0.0,

    @SerializedName("top_failed_rate") val topFailedRate: Double = 0.0,
    @SerializedName("top_acceptance_rate") val topAcceptanceRate: Double = 0.0,
    @SerializedName("top_hours_worked_scheduled") val topHoursWorkedScheduled: Double = 0.0
)

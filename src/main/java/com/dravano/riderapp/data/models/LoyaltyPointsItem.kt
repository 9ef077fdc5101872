/*
 * Models one loyalty points entry read from JSON, with a nested order summary and an enum of
 * entry-kind labels. The raw logType text can be mapped to a PointsItemType through its from
 * function.
 */
package com.dravano.riderapp.data.models

import com.dravano.riderapp.data.transformations.loyaltyResponse.LoyaltyPointsTransformable
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so an entry can be built without any of them;
 * timestamps are Long here, unlike the Int createdAt of the breakdown item.
 */
data class LoyaltyPointsItem(
    @SerializedName("created_at")
    val createdAt: Long? = null,
    @SerializedName("event_occurred_at")
    val eventOccurredAt: Long? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("log_type")
    val logType: String? = null,
    @SerializedName("multiplier")
    val multiplier: Double? = null,
    @SerializedName("order")
    val order: Order? = null,
    @SerializedName("points")
    val points: Int? = null,
    @SerializedName("rider")
    val rider: Int? = null,
    @SerializedName("rider_shift")
    val riderShift: Int? = null
) : LoyaltyPointsTransformable {
    /**
     * Unlike the outer fields, id, number and pickup are non-null and have no defaults.
     */
    data class Order(
        @SerializedName("id")
        val id: Long,
        @SerializedName("number")
        val number: String,
        @SerializedName("pickup")
        val pickup: String
    )
    /**
     * Each constant's value is a readable label that must match the logType text verbatim.
     */
    enum class PointsItemType(val value: String) {
        POINTS_REDEEMED("Points Redeemed"),
        ORDER_BONUS("Orders Bonus"),
        CUSTOMER_RATING_LESS_THAN_3_PENALTY("Customer rating less than 3 penalty"),
        MISSED_SHIFT_PENALTY("Missed shift penalty"),
        PER_LATE_SHIFT_START_PENALTY("Per late shift start penalty"),
        WEEKLY_ORDER_BONUS("Weekly Orders Bonus"),
        MONTHLY_ACTIVE_BONUS("Monthly Active Bonus"),
        INACTIVE_FOR_A_WEEK_PENALTY("Inactive for a week penalty"),
        WEEKLY_UTR_BONUS("Weekly utr bonus"),
        WEEKLY_HOURS_BONUS("Weekly hours bonus"),
        DAILY_PAUSE_TIME_PENALTY("Daily pause time penalty"),
        DAILY_FAILED_ORDER_PENALTY("Daily failed order penalty"),
        TENURE_BONUS("Tenure bonus"),
        UNKNOWN("UNKNOWN");


        companion object {
            /**
             * This is an exact, case-sensitive linear search: "Orders Bonus" gives ORDER_BONUS,
             * while "orders bonus" gives UNKNOWN.
             */
            fun from(value: String) = values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}

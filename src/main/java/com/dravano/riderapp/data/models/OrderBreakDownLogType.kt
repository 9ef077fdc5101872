/*
 * Lists the bonus kinds in an order earnings breakdown; Gson matches the string codes 1 to 6.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

enum class OrderBreakDownLogType(val value: Int) {
    @SerializedName("1")
    PER_ORDER_BONUS(1),
    @SerializedName("2")
    PER_KM_BONUS(2),
    @SerializedName("3")
    ON_TIME_DELIVERY_BONUS(3),
    @SerializedName("4")
    FIVE_STAR_CUSTOMER_RATING_BONUS(4),
    @SerializedName("5")
    TIMELY_PICKUP_BONUS(5),
    @SerializedName("6")
    TIMELY_DROP_OFF_BONUS(6),
    UNKNOWN(7);
    companion object {
        fun from(value: Int): OrderBreakDownLogType {
            // For example, from(4) gives FIVE_STAR_CUSTOMER_RATING_BONUS, while from(0) matches
            // nothing and gives UNKNOWN.
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}

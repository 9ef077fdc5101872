/*
 * Each status carries a key and a display value. from() resolves text against the display value,
 * and mapToTaskAction folds statuses into three TaskAction groups.
 */
package com.dravano.riderapp.data.enums

/**
 * OrderStatus enum class contain order status.
 *
 *
 * USAGE:- use this enum to get status of order.
 */
enum class OrderStatus(val key: String, val value: String) {
    UNVERIFIED("UNVERIFIED", "Unverified"),
    ACKNOWLEDGE("ACKNOWLEDGE", "Acknowledge"),
    CONFIRMED("CONFIRMED", "Confirmed"),
    PENDING("PENDING", "Pending"),
    PROCESSING("PROCESSING", "Processing"),
    READY_FOR_PICKUP("READY_FOR_PICKUP", "Ready for pickup"),
    /**
     * The key here is "ARRIVE", not the constant name.
     */
    ARRIVED("ARRIVE", "Arrive"),
    PICKED_UP("PICKED_UP", "Picked up"),
    ASSIGNED("ASSIGNED", "Assigned"),
    INVALID("INVALID", "Invalid"),
    FAILED("FAILED", "Failed"),
    PROBLEM("PROBLEM", "Problem"),
    ARRIVED_FOR_DELIVERY("ARRIVED FOR DELIVERY", "Arrived for delivery"),
    DELIVERED("DELIVERED", "Delivered"),
    CANCELLED("CANCELLED", "Cancelled"),
    REASSIGNED("REASSIGNED", "ReAssigned"),
    ;

    companion object {
        /**
         * [from] return the [OrderStatus] from value.
         */
        fun from(value: String) = OrderStatus.values().firstOrNull {
            // Matches the display value, ignoring case, not the key. from("picked up") gives
            // PICKED_UP, but from("PICKED_UP") finds no match because the value has a space, so it
            // falls back to UNVERIFIED.
            it.value.equals(value, true)
        } ?: UNVERIFIED
    }

    fun mapToTaskAction(): TaskAction {
        return when (this) {
            // Any status not listed here or in the next branch maps to UNKNOWN.
            READY_FOR_PICKUP, ARRIVED -> TaskAction.PICKUP
            PICKED_UP, ARRIVED_FOR_DELIVERY -> TaskAction.DESTINATION
            else -> TaskAction.UNKNOWN
        }
    }
}

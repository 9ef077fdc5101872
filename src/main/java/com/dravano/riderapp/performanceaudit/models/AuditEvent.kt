/*
 * Links the numeric alert types to events and gives each event its button label and message string
 * resources. The from function looks up a number, and Audit reads messageTextRes when it builds
 * its text.
 */
package com.dravano.riderapp.performanceaudit.models

import com.dravano.riderapp.R

enum class AuditEvent(val value: Int) {
    UNKNOWN(0),
    IS_RIDER_MOVING(1),
    SLIDE_AFTER_ARRIVAL(2),
    ORDER_PLACED(3),
    PICKED_UP(4),
    READY_FOR_PICKUP(5),
    MOVE_TOWARDS_DROPOFF(6),
    ARRIVED_AT_CUSTOMER(7),
    DELIVERED(8),
    ORDER_DELAYED(9),
    MOVE_TOWARDS_HOTSPOT(10);

    /**
     * Six events get "done" as their button label, and every other event, UNKNOWN included, gets
     * "ok".
     */
    val positiveButtonTextRes: Int
        get() {
            return when (this) {
                SLIDE_AFTER_ARRIVAL,
                ORDER_PLACED,
                PICKED_UP,
                ARRIVED_AT_CUSTOMER,
                DELIVERED,
                ORDER_DELAYED -> R.string.done
                else -> R.string.ok
            }
        }


    val messageTextRes: Int
        get() {
            // This when has no else branch, so adding a constant without giving it a message fails
            // to compile.
            return when (this) {
                SLIDE_AFTER_ARRIVAL -> R.string.message_not_marked_arrived
                ORDER_PLACED -> R.string.message_order_not_placed
                PICKED_UP -> R.string.message_order_not_picked_up
                ARRIVED_AT_CUSTOMER -> R.string.message_not_marked_arrived_customer
                DELIVERED -> R.string.message_not_marked_delivered
                ORDER_DELAYED -> R.string.message_order_delayed

                IS_RIDER_MOVING -> R.string.message_not_moving_to_pickup
                READY_FOR_PICKUP -> R.string.message_order_ready_for_pick_up
                MOVE_TOWARDS_DROPOFF -> R.string.message_not_moving_to_drop_off
                MOVE_TOWARDS_HOTSPOT -> R.string.message_not_moving_to_hotspot

                UNKNOWN -> R.string.empty
            }
        }

    companion object {

        fun from(value: Int?): AuditEvent {
            // For example, 5 gives READY_FOR_PICKUP, while 42 or null gives UNKNOWN, whose message
            // is R.string.empty.
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}

package com.dravano.riderapp.data.enums

/**
 * OrderNoteType enum class contain order note type.
 *
 * USAGE:- use this enum to get created type of order.
 */
enum class OrderNoteType(val value: String, val orderType: Int) {
    /**
     * orderType pairs each push type with an integer: new is 1, confirm is 2, cancelled is 0.
     */
    CONFIRM_ORDER_PUSH_RECEIVED("CONFIRM_ORDER_PUSH_RECEIVED", 2),
    NEW_ORDER_PUSH_RECEIVED("NEW_ORDER_PUSH_RECEIVED", 1),
    CANCELLED_ORDER_PUSH_RECEIVED("CANCELLED_ORDER_PUSH_RECEIVED", 0)
}

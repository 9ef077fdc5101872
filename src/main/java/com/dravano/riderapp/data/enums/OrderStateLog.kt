package com.dravano.riderapp.data.enums

/**
 * OrderStateLog enum class contain all values for Order logs states
 */
enum class OrderStateLog(val value: String) {
    /**
     * value holds the exact label text, e.g. "Auto-Assign Acknowledge".
     */
    AUTO_ASSIGN_ACKNOWLEDGE("Auto-Assign Acknowledge"),
}

/*
 * Two day states, each carrying a fixed integer code.
 */
package com.dravano.riderapp.data.enums

enum class LeaveCalenderDayStatus(val value: Int) {
    LEAVE(0),
    DISABLED(1)
}

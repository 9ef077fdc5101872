package com.dravano.riderapp.data.enums

/**
 * LeaveType enum class contain types for leave dashboard screen.
 *
 * This enum is used to differentiate on base of current selected tab.
 */
enum class LeaveType(val value: String) {
    CURRENT_LEAVE("Leave"),
    PAST_LEAVE("Past Leaves"),
    UPCOMING_LEAVE("Upcoming Leaves");

    /**
     * Matches the tab label, ignoring case, e.g. "past leaves" gives PAST_LEAVE. Any unmatched
     * label falls back to UPCOMING_LEAVE.
     */
    companion object {
        /**
         * [from] return the [LeaveType] from value.
         */
        fun from(value: String) = LeaveType.values().firstOrNull {
            it.value.equals(value, true)
        } ?: UPCOMING_LEAVE
    }
}

/*
 * Lists five performance summary kinds, plus a separate UNKNOWN value.
 */
package com.dravano.riderapp.data.models

enum class PerformanceSummaryType {
    ORDER_SUMMARY,
    ATTENDANCE_HOURS,
    ACCEPTANCE_SUMMARY,
    ON_TIME_SUMMARY,
    FAILED_ORDER_SUMMARY,

    UNKNOWN
}

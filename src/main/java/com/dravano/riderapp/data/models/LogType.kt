/*
 * Maps single-letter log codes to constants, and any unmatched code, lowercase "a" included, falls
 * back to UNKNOWN.
 */
package com.dravano.riderapp.data.models

enum class LogType(val value: String) {
    ACCEPTED("A"),
    REJECTED("R"),
    UNKNOWN("U");

    companion object {
        fun from(value: String) = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}

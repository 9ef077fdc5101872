/*
 * Defines the shift statuses for Gson. The JSON names "0" to "3" and "-1" map to constants, and
 * value holds the same number.
 */
package com.dravano.riderapp.data.enums

import com.google.gson.annotations.SerializedName

enum class ShiftStatus(val value: Int) {
    @SerializedName("0") STARTED(0),
    @SerializedName("1") TAKEN(1),
    @SerializedName("2") ASSIGNED(2),
    @SerializedName("3") ACTIVE(3),
    @SerializedName("-1") UNKNOWN(-1)
}

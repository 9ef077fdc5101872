/*
 * Defines the shift types; Gson maps "1" to "3" to constants, mirrored in value.
 */
package com.dravano.riderapp.data.enums

import com.google.gson.annotations.SerializedName

enum class ShiftType(val value: Int) {
    @SerializedName("1") FULL_TIME(1),
    @SerializedName("2") PART_TIME(2),
    @SerializedName("3") FREELANCE(3)
}

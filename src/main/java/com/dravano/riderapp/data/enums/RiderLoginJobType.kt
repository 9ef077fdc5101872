/*
 * Defines the rider login job type; Gson maps "0" to "2" to constants.
 */
package com.dravano.riderapp.data.enums

import com.google.gson.annotations.SerializedName

enum class RiderLoginJobType(val value: Int) {
    @SerializedName("0") NONE(0),
    @SerializedName("1") FULL_TIME(1),
    @SerializedName("2") PART_TIME(2)
}

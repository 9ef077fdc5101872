/*
 * Defines the rider job model; Gson maps "1" and "2" to constants.
 */
package com.dravano.riderapp.data.enums

import com.google.gson.annotations.SerializedName

enum class RiderJobModel(val value: Int) {
    @SerializedName("1") FREELANCE(1),
    @SerializedName("2") FIXED_SALARIED(2)
}

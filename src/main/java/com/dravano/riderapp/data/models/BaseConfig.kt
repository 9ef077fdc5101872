/*
 * Maps config values whose JSON keys are spaced, title-case phrases onto fields; handoverTime is a
 * Float, and any field left unset stays zero.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class BaseConfig(
    @SerializedName("Back To Base")
    val backToBase: Int = 0,
    @SerializedName("On Time Drop Off")
    val onTimeDropOff: Int = 0,
    @SerializedName("HandOver Time")
    val handoverTime: Float = 0f,
    @SerializedName("Wait At Customer")
    val waitAtCustomer: Int = 0
)

/*
 * Holds one no-show detail entry for Gson: an updated amount and its creation date string.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class NoShowDetail(
    @SerializedName("updated_amount") val updatedAmount: Double = 0.0,
    @SerializedName("created_date") val createdDate: String = ""
)

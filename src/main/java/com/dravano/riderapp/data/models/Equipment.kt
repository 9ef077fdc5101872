/*
 * Describes one equipment item that Gson reads from JSON. Every field has a default, so any
 * missing key leaves isRequired false and canRiderEdit true.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class Equipment(

    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("is_required")
    val isRequired: Boolean = false,

    @SerializedName("can_rider_edit")
    val canRiderEdit: Boolean = true
)

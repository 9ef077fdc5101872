/*
 * Holds one audit option read from JSON: an id, option text, an optional protocol string that may
 * be null, and an active flag.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class AuditOptionModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("option")
    val option: String,
    @SerializedName("protocol")
    val protocol: String? = null,
    @SerializedName("is_active")
    val isActive: Boolean
)

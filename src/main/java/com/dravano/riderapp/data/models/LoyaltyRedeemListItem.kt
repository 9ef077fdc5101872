/*
 * Holds one entry of a loyalty redemption list as Gson reads it from snake_case JSON keys; only
 * points is declared non-null, and every other field is nullable.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class LoyaltyRedeemListItem(
    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("is_active")
    val isActive: Boolean? = null,

    @SerializedName("points")
    val points: Long,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("value")
    val value: Long? = null,

    @SerializedName("value_per_point")
    val valuePerPoint: Double? = null
)

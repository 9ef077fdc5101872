/*
 * Gson model of one loyalty tier: the total and monthly points it requires, its points multiplier,
 * image and tier code, with timestamps read as Long values.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Non-null fields default to zero or empty strings when built in Kotlin; tierType stays a String,
 * which LoyaltyTierType.from(String) can map to an enum.
 */
data class LoyaltyTier(
    @SerializedName("created_at")
    val createdAt: Long? = null,

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("image")
    val image: String = "",

    @SerializedName("monthly_points_required")
    val monthlyPointsRequired: Int = 0,

    @SerializedName("points_multiplier")
    val pointsMultiplier: Double = 0.0,

    @SerializedName("points_required")
    val pointsRequired: Int = 0,

    @SerializedName("tier_type")
    val tierType: String = "",

    @SerializedName("updated_at")
    val updatedAt: Long? = null
)

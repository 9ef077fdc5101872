/*
 * Holds a description and an integer reward amount, which Gson reads from the matching JSON keys.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class RewardConfig(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("reward_amount")
    val rewardAmount: Int = 0
)

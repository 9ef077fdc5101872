/*
 * Gson model of a point balance and a redeem cap, nesting optional LoyaltyRedeemListItem entries
 * from the loyalty_redeem_list key.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class LoyaltyRedeemPoints(
    @SerializedName("total_points")
    val totalPoints: Long,

    @SerializedName("max_redeem_points")
    val maxRedeemPoints: Long,

    @SerializedName("loyalty_redeem_list")
    val redeemList: List<LoyaltyRedeemListItem>? = null
)

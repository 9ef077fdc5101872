/*
 * Maps the count and results keys into a list of LoyaltyTier entries, with success fixed at true.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.LoyaltyTier
import com.google.gson.annotations.SerializedName

class LoyaltyTiersResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("results") val data: List<LoyaltyTier>
) : APIResponse(true, "")

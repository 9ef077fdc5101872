/*
 * Maps a paged count plus results list into LoyaltyPointsItem entries, and the constructor hands
 * APIResponse a success of true and a fixed message.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.LoyaltyPointsItem
import com.google.gson.annotations.SerializedName

class LoyaltyHistoryPointsResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("results") val data: List<LoyaltyPointsItem>
) : APIResponse(true, "")

/*
 * Maps a paged count plus results list into LoyaltyOrderBreakDownItem entries, passing a success
 * of true and a fixed message to APIResponse.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.LoyaltyOrderBreakDownItem
import com.google.gson.annotations.SerializedName

class LoyaltyOrderBreakDownResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("results") val data: List<LoyaltyOrderBreakDownItem>
) : APIResponse(true, "")

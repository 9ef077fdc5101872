/*
 * Maps a paged payload's count and results keys to fields, and always gives APIResponse a success
 * flag of true with an empty message.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.RiderPayoutCycle
import com.google.gson.annotations.SerializedName

class RiderPayoutCycleResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val data: List<RiderPayoutCycle>
) : APIResponse(true, "")

/*
 * Maps a paged count plus results list into EarningDetail items, and the constructor hands
 * APIResponse a success of true and a fixed message.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.EarningDetail
import com.google.gson.annotations.SerializedName

class EarningDetailResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("results") val data: List<EarningDetail>
) : APIResponse(true, "")

package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.OnTimeSummary
import com.google.gson.annotations.SerializedName

/**
 * Paged like AcceptanceSummaryResponse: "count" is the total number of rows, "results" one page.
 */
class PerformanceOnTimeSummaryResponse(
    success: Boolean,
    message: String?,
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val data: List<OnTimeSummary>
) : APIResponse(success, message)

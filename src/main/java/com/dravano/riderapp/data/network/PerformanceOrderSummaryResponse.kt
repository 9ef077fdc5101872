package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.PerformanceOrderSummary
import com.google.gson.annotations.SerializedName

/**
 * Paged like AcceptanceSummaryResponse: "count" is the total number of rows, "results" one page.
 */
class PerformanceOrderSummaryResponse(
    success: Boolean,
    message: String?,
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val data: List<PerformanceOrderSummary>
) : APIResponse(success, message)

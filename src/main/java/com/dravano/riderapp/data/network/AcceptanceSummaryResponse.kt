/*
 * Gson-parsed count and list of acceptance summaries, always reported as successful with an empty
 * message.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.AcceptanceSummary
import com.google.gson.annotations.SerializedName

class AcceptanceSummaryResponse(
    @SerializedName("count")
    val count:Int,
    @SerializedName("results")
    val data:List<AcceptanceSummary>
):APIResponse(true,"")

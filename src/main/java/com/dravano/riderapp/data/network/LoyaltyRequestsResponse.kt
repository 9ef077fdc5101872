/*
 * Reads only a count from the response body, with success fixed at true.
 */
package com.dravano.riderapp.data.network

import com.google.gson.annotations.SerializedName

class LoyaltyRequestsResponse(
    @SerializedName("count") val count: Int
) : APIResponse(true, "")

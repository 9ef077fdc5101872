/*
 * Maps the count and results keys into MinimumGuarantee entries, and the constructor always passes
 * success as true.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.MinimumGuarantee
import com.google.gson.annotations.SerializedName

class MinimumGuaranteeResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("results") val data: List<MinimumGuarantee>
) : APIResponse(true, "")

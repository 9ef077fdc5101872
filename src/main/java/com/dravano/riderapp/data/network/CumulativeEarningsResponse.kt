/*
 * Pairs a non-null CumulativeEarnings payload with the success flag and message passed up to
 * APIResponse.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.CumulativeEarnings

class CumulativeEarningsResponse(
    success: Boolean,
    message: String?,
    val data: CumulativeEarnings
) : APIResponse(success, message)

/*
 * Response wrapper that passes success and message to APIResponse and carries a
 * RiderWeeklyEarnings payload.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.RiderWeeklyEarnings

class RiderWeeklyEarningsResponse(
    success: Boolean,
    message: String?,
    val data: RiderWeeklyEarnings
) : APIResponse(success, message)

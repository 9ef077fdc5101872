/*
 * Carries rider shifts, defaulting to an empty list when none is passed, plus APIResponse's
 * success flag and message.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.RiderShift

class RiderShiftsResponse(
    success: Boolean,
    message: String?,
    val data: List<RiderShift> = listOf()
) : APIResponse(success, message)

package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.PauseShiftStats

class PauseShiftStatsResponse(
    success: Boolean,
    message: String?,
    val data: PauseShiftStats?
) : APIResponse(success, message)

package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.PauseShiftData

class PauseShiftResponse(
    success: Boolean,
    message: String?,
    val data: PauseShiftData?
) : APIResponse(success, message)

package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.bo.RiderStatusInfo

class ProblemStatusResponse(
    success: Boolean,
    message: String?,
    val data: RiderStatusInfo?
) : APIResponse(success, message)

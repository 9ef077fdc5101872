package com.dravano.riderapp.data.network

class OverTimeDetailResponse(
    success: Boolean,
    message: String?,
    val data: OverTimeDetail
) : APIResponse(success, message)

package com.dravano.riderapp.data.network

class PenaltiesDetailResponse(
    success: Boolean,
    message: String?,
    val data: PenaltiesDetail
) : APIResponse(success, message)

package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.PenaltiesData

class PenaltiesResponse(
    success: Boolean,
    message: String?,
    val data: PenaltiesData
) : APIResponse(success, message)

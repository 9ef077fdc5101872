package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.PerformanceRanking

class PerformanceRankingResponse(
    success: Boolean,
    message: String?,
    val data: PerformanceRanking?
) : APIResponse(success, message)

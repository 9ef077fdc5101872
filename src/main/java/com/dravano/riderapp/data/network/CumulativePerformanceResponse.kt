/*
 * Holds a CumulativePerformance payload, declared non-null, plus the success flag and message
 * forwarded to APIResponse.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.CumulativePerformance

class CumulativePerformanceResponse(
    success: Boolean,
    message: String?,
    val data: CumulativePerformance
) : APIResponse(success, message)

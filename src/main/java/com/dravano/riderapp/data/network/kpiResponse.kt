/*
 * Reply wrapper that carries KpiData as its non-null data payload.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.KpiData

class kpiResponse(
    success: Boolean,
    message: String?,
    val data: KpiData
) : APIResponse(
    success,
    message
)

/*
 * Reply wrapper that carries WorkHoursData as its non-null data payload.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.WorkHoursData

class WorkHoursResponse(
    success: Boolean,
    message: String?,
    val data: WorkHoursData
) : APIResponse(success, message)

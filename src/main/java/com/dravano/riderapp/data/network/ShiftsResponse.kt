/*
 * Wraps an API reply listing shifts; its data is declared to default to an empty list.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.Shift

class ShiftsResponse(
    success: Boolean,
    message: String?,
    val data: List<Shift> = emptyList()
) : APIResponse(
    success,
    message
)

/*
 * Carries a list of rider job types with the success flag and message handed to APIResponse.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.RiderJobType

class RiderJobTypesResponse(
    success: Boolean,
    message: String?,
    val data: List<RiderJobType>
) : APIResponse(success, message)

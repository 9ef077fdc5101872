/*
 * Carries off-days info, which may be null, plus APIResponse's success flag and message.
 */
package com.dravano.riderapp.data.network

class RiderOffDaysInfoResponse(
    success: Boolean,
    message: String?,
    val data: RiderOffDaysInfoData?
) : APIResponse(success, message)

/*
 * Earnings response carrying a list of earnings alongside the base success and message.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.AllEarnings

class AllEarningsResponse (
    success: Boolean,
    message: String?,
    val data: List<AllEarnings>
):APIResponse(success=success,message=message)

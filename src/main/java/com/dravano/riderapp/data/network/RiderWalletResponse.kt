/*
 * Carries the rider wallet body with the success flag and message handed to APIResponse.
 */
package com.dravano.riderapp.data.network

class RiderWalletResponse(
    success: Boolean,
    message: String?,
    val data: RiderWalletResponseBody
) : APIResponse(success, message)

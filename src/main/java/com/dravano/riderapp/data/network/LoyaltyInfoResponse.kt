/*
 * Wraps a nullable LoyaltyInfoResponseBody with the inherited success flag and message.
 */
package com.dravano.riderapp.data.network

class LoyaltyInfoResponse(
    success: Boolean,
    message: String?,
    val data: LoyaltyInfoResponseBody?
) : APIResponse(success, message)

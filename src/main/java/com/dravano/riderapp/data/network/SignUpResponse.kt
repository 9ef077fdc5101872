/*
 * Sign-up reply that adds nothing beyond the success flag and message handed to APIResponse.
 */
package com.dravano.riderapp.data.network

class SignUpResponse(
    success: Boolean,
    message: String?
) : APIResponse(success, message)

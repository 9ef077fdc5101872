/*
 * Generic reply that holds only the success flag and message passed to APIResponse.
 */
package com.dravano.riderapp.data.network

class SimpleResponseClass(
    success: Boolean,
    message: String?
) : APIResponse(success, message)

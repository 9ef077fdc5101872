/*
 * Carries only the success flag and message, with no payload of its own.
 */
package com.dravano.riderapp.data.network

class ForgetPasswordResponse(

    success: Boolean, message: String?

) : APIResponse(success, message)

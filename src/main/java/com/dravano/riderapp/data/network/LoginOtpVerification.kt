/*
 * Reads the data key into user, a nullable LoginResponseRider, beside the success flag and
 * message.
 */
package com.dravano.riderapp.data.network

import com.google.gson.annotations.SerializedName

class LoginOtpVerification(
    success: Boolean,
    message: String?,
    @SerializedName("data") val user: LoginResponseRider?
) : APIResponse(success, message)

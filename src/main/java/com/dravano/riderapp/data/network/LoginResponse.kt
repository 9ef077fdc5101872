/*
 * Reads the data key into a nullable LoginResponseRider, beside the inherited success flag and
 * message.
 */
package com.dravano.riderapp.data.network

import com.google.gson.annotations.SerializedName

class LoginResponse(
    success: Boolean,
    message: String?,
    @SerializedName("data") val data: LoginResponseRider?
) : APIResponse(success, message)

/*
 * Request body with a phone number and a nullable resend_otp flag that defaults to false.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class SendOtpRequest(
    @SerializedName("phone_number")
    val phoneNumber: String = "",

    @SerializedName("resend_otp")
    val resend: Boolean? = false
)

/*
 * Request body that sends one phone number under the phone_number key.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class SendForgetPasswordRequest(
    @SerializedName("phone_number")
    val phoneNumber: String = ""
)

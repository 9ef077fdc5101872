package com.dravano.riderapp.data.network

import com.google.gson.annotations.SerializedName

/**
 * Envelope shared by every server reply: {"success": .., "message": .., ...}.
 */
open class APIResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?
)

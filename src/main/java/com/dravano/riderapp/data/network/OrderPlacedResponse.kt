package com.dravano.riderapp.data.network

import com.google.gson.annotations.SerializedName

class OrderPlacedResponse(
    success: Boolean,
    message: String?,
    val data: OrderPlaced?
) : APIResponse(success, message) {

    class OrderPlaced(@SerializedName("is_placed") val isPlaced: Boolean)
}

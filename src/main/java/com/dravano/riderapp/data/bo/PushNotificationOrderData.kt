/*
 * Order fields of a push payload mapped by Gson from JSON keys. amount_to_pay lands in price and
 * number lands in orderNumber, while category and pickup may be null.
 */
package com.dravano.riderapp.data.bo

import com.dravano.riderapp.data.models.Pickup
import com.google.gson.annotations.SerializedName

data class PushNotificationOrderData(
    @SerializedName("id")
    val id: Long,

    @SerializedName("number")
    val orderNumber: String,

    @SerializedName("qr_assignment")
    val qrAssignment: Boolean,

    @SerializedName("amount_to_pay")
    val price: Double,

    @SerializedName("category")
    val category: String?,

    @SerializedName("pickup")
    val pickup: Pickup?
)

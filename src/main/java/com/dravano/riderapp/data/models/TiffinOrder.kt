/*
 * Holds a tiffin order read from JSON, where partner and rider arrive as numeric IDs and vendor as
 * a nested object.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * id, status and vendor have no defaults, so Kotlin callers must supply them; category defaults to
 * TIFFIN_ORDER.
 */
data class TiffinOrder(
    @SerializedName("id")
    val id: Long,
    @SerializedName("orders_count")
    val orderCount: Long = 0L,
    @SerializedName("status")
    val status: Int,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("partner")
    val partnerId: Long? = null,
    @SerializedName("rider")
    val rider: Long? = null,
    @SerializedName("category")
    val category: OrderCategory? = OrderCategory.TIFFIN_ORDER,
    @SerializedName("quantity")
    val quantity: Long? = null,
    @SerializedName("vendor")
    val vendor: Vendor,

)

/*
 * Gson model of a milk order with its id, status code, order count, quantity, linked partner and
 * rider ids, and the vendor it belongs to.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * The category defaults to MILK_ORDER when built in Kotlin, vendor is a required non-null Vendor,
 * and status is kept as a raw Int.
 */
data class MilkOrder(

    @SerializedName("id")
    val id: Long,

    @SerializedName("orders_count")
    val orderCount: Long = 0,

    @SerializedName("status")
    val status: Int,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("partner")
    val partnerId: Long? = null,

    @SerializedName("rider")
    val rider: Long? = null,

    @SerializedName("quantity")
    val quantity: Long? = null,

    @SerializedName("category")
    val category: OrderCategory? = OrderCategory.MILK_ORDER,

    @SerializedName("vendor")
    val vendor: Vendor
)

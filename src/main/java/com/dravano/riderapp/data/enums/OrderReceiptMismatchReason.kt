package com.dravano.riderapp.data.enums

import com.google.gson.annotations.SerializedName

/**
 * OrderReceiptMismatchReason represent the reason of an order receipt mismatch.
 *
 */

enum class OrderReceiptMismatchReason(val value: String) {
    @SerializedName("Item Difference")
    ITEM_DIFFERENCE("Item Difference"),

    @SerializedName("Price Difference")
    PRICE_DIFFERENCE("Price Difference"),
}

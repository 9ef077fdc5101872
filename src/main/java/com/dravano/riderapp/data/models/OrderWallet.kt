/*
 * Gson-mapped wallet entry for one order, holding date, number and price as nullable strings.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

class OrderWallet {
    @SerializedName("date")
    var date: String? = null

    @SerializedName("order_number")
    var orderNumber : String? = null

    @SerializedName("order_price")
    var orderPrice: String? = null
}

/*
 * Gson-mapped entry in the wallet cash log, with every field defaulting to an empty string or
 * zero.
 */
package com.dravano.riderapp.data.models.newWallet

import com.google.gson.annotations.SerializedName

data class CashLogs(
    @SerializedName("transaction_type")
    val transaction_Type:String = "",
    @SerializedName("amount")
    val amount:Double = 0.0,
    @SerializedName("date")
    val date:String = "",
    @SerializedName("title")
    val title:String = ""
)

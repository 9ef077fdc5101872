/*
 * Failed-order row read from JSON that can be turned into the generic earning-detail model.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FailedOrder(@SerializedName("vendor") val vendorName: String = "",
                       @SerializedName("order_number") val orderNo: String = "",
                       @SerializedName("order_price") val amount: Double = 0.0,
                       @SerializedName("date") val date: String = "",
                       @SerializedName("reason") val reason: String = ""):Serializable{
    /**
     * Arguments are matched by position, not by name, so reordering either constructor's
     * parameters changes which field each value fills.
     */
    fun convertToWrapperClass():EarningDetailGenericSubscreenModel{
        return EarningDetailGenericSubscreenModel(
            date,vendorName,amount,reason,orderNo
        )
    }
}

/*
 * Gson-mapped penalty entry with a name, display amount, count, detail flag, action and a list of
 * dated amounts; each dated amount can be turned into an EarningDetailGenericSubscreenModel row.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Penalties(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("penalty_count")
    val penaltyCount: Int = 0,
    @SerializedName("is_detail_available")
    val isDetailAvailable: Boolean = false,
    @SerializedName("action")
    val action: String = "",
    @SerializedName("data")
    val data: List<PenaltyData>

    ): Serializable{
    data class PenaltyData(
        @SerializedName("updated_amount")
        val updatedAmount: Double,
        @SerializedName("created_date")
        val createdDate: String
    ):Serializable{
        /**
         * Passes an empty string as the middle argument, so the row carries only the creation date
         * and the updated amount.
         */
        fun convertToWrapperClass():EarningDetailGenericSubscreenModel{
            return EarningDetailGenericSubscreenModel(
                createdDate,
                "",
                updatedAmount
            )
        }
    }
}

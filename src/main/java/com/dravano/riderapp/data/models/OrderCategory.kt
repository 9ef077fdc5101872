/*
 * Maps order categories to their JSON strings; from returns TIFFIN_ORDER for anything other than
 * an exact, case-sensitive "milk".
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

enum class OrderCategory (val value: String){
    @SerializedName("tiffin")
    TIFFIN_ORDER("tiffin"),
    @SerializedName("milk")
    MILK_ORDER("milk");
    companion object {
        fun from(value: String): OrderCategory {
            return values().firstOrNull { it.value == value } ?: TIFFIN_ORDER
        }
    }
}

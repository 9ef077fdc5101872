/*
 * Lists shift categories with their JSON strings; UNKNOWN has no SerializedName, so Gson matches
 * it only by its constant name.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

enum class ShiftCategory(val value: String) {
    @SerializedName("General")
    NORMAL("General"),
    @SerializedName("Milk")
    MILK("Milk"),
    @SerializedName("CMart")
    CMART("CMart"),
    @SerializedName("CPharma")
    CPHARMA("CPharma"),
    UNKNOWN("Unknown")
}

package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * A city offered at sign-up. The id is a Long because the city spinner maps items to Long ids.
 */
data class City(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("name")
    val name: String = ""
)

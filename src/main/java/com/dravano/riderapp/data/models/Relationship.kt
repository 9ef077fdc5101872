/*
 * A plain id and name pair that Gson reads from JSON keys.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class Relationship(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = ""
)

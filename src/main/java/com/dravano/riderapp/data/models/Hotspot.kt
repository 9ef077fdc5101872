/*
 * Carries one hotspot record that Gson builds from JSON, with an area name, a city id and optional
 * radius and coordinates.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class Hotspot(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("area_name") val areaName: String = "",
    @SerializedName("radius") val radius: Double? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("city") val cityId: Long = 0L
)

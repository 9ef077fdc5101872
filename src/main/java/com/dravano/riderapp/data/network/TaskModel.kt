/*
 * Gson model of one rider task: a required action plus optional orders, task id, coordinates,
 * hotspot name, geofence, polygon, travel time and bypass flag.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.enums.TaskAction
import com.google.gson.annotations.SerializedName

data class TaskModel(
    @SerializedName("action") val action: TaskAction,
    @SerializedName("orders") val orders: List<OrderResponse>?,
    @SerializedName("task_id") val taskId: Int? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("location") val hotSpotName: String? = null,
    @SerializedName("back_to_base_geofence") val geofence: Double? = 0.0,
    @SerializedName("polygon") val polygon: ArrayList<Array<Double>>? = null,
    @SerializedName("time_to_hotspot") val timeToHotSpot: Long? = null,
    @SerializedName("bypass_polygon") val byPassPolygon: Boolean? = null
)

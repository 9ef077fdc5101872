/*
 * Describes one task for a rider: a location, hotspot, action and optional polygon and geofence
 * data, either built directly or copied from a network TaskModel.
 */
package com.dravano.riderapp.data.models

import com.dravano.riderapp.data.enums.TaskAction
import com.dravano.riderapp.data.network.TaskModel

data class RiderTask(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val hotSpotName: String? = null,
    val action: TaskAction = TaskAction.UNKNOWN,
    val orderId: Long? = null,
    val orderNumber: String? = null,
    val listOfPolygon: java.util.ArrayList<Array<Double>>? = null,
    val geoFence: Double? = null,
    val timeToHotSpot: Long? = null,
    val orderCancelledAt: Long? = null,
    val byPassPolygon: Boolean? = null,
    val taskId: Int? = 0
) {
    /**
     * The first four arguments map by position and the rest by name, so orderId, orderNumber and
     * orderCancelledAt keep their null defaults.
     */
    constructor(taskModel: TaskModel) : this(
        taskModel.latitude,
        taskModel.longitude,
        taskModel.hotSpotName,
        taskModel.action,
        listOfPolygon = taskModel.polygon,
        geoFence = taskModel.geofence,
        timeToHotSpot = taskModel.timeToHotSpot,
        byPassPolygon = taskModel.byPassPolygon,
        taskId = taskModel.taskId
    )
}

/*
 * Holds one attendance slot parsed by Gson from snake_case JSON keys; start, end and hotspot stay
 * null when absent, isMissed defaults false, and the class can be passed as a
 * PerformanceTransformable.
 */
package com.dravano.riderapp.data.models

import com.dravano.riderapp.data.transformations.performanceResponse.PerformanceTransformable
import com.google.gson.annotations.SerializedName

data class AttendanceHours (
    @SerializedName("start_time")
    val startTime: Long? = null,
    @SerializedName("end_time")
    val endTime: Long? = null,
    @SerializedName("hotspot")
    val hotspot: String? = null,
    @SerializedName("is_missed")
    val isMissed: Boolean = false
) : PerformanceTransformable

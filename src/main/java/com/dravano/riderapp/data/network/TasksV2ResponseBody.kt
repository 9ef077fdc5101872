/*
 * Gson body of the tasks reply: the current task, next task, rider shift and audit alerts, each of
 * which may be null.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.PerformanceAuditModel
import com.dravano.riderapp.data.models.RiderShift
import com.google.gson.annotations.SerializedName

data class TasksV2ResponseBody(
    @SerializedName("current_task") val currentTask: TaskModel?,
    @SerializedName("next_task") val nextTask: TaskModel?,
    @SerializedName("shift") val shift: RiderShift?,
    @SerializedName("performance_audit_alerts") val audits: List<PerformanceAuditModel>?,
    @SerializedName("min_buffer_cash") val minBufferCash: Int = 0
)

/*
 * Tasks reply wrapper whose data is nullable and declared to default to null.
 */
package com.dravano.riderapp.data.network

class TasksResponseV2(
    success: Boolean,
    message: String?,
    val data: TasksV2ResponseBody? = null
) : APIResponse(
    success,
    message
)

/*
 * Wraps the result of fetching tasks: success and message go to APIResponse, while the tasks
 * arrive as a list under data.
 */
package com.dravano.riderapp.data.repositories.bitrix.models

import com.dravano.riderapp.data.network.APIResponse
import com.google.gson.annotations.SerializedName

class FetchBitrixTaskResponseModel(
    success: Boolean,
    message: String?,

    @SerializedName("data")
    val data: List<TaskResponseModel>

) : APIResponse(success, message)

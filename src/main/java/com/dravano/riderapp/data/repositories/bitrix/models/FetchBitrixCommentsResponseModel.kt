/*
 * Wraps the result of fetching comments: success and message go to APIResponse, while the comments
 * arrive as a list under data.
 */
package com.dravano.riderapp.data.repositories.bitrix.models

import com.dravano.riderapp.data.network.APIResponse
import com.google.gson.annotations.SerializedName

class FetchBitrixCommentsResponseModel(
    success: Boolean,
    message: String?,

    @SerializedName("data")
    val data: List<CommentResponseModel>

) : APIResponse(success, message)

/*
 * Request body for creating a task; Gson writes each field under its annotated key, so subIssue is
 * sent as issue_subtype.
 */
package com.dravano.riderapp.data.repositories.bitrix.models

import com.google.gson.annotations.SerializedName

data class CreateBitrixTaskRequestModel(
    @SerializedName("description")
    val description: String,

    @SerializedName("issue_subtype")
    val subIssue: Int,

    @SerializedName("receipt_image")
    val receiptPhotosPaths: List<String>?
)

/*
 * Describes one comment notification parsed from JSON by Gson, pairing the comment's author, text
 * and creation time with the full task it belongs to.
 */
package com.dravano.riderapp.data.repositories.bitrix.models

import com.google.gson.annotations.SerializedName

data class CommentNotificationResponseModel(
    @SerializedName("id")
    val id: Long,

    @SerializedName("author_name")
    val authorName: String,

    @SerializedName("comment")
    val comment: String,

    @SerializedName("created_at")
    val createdAt: Long,

    @SerializedName("task")
    val task: TaskResponseModel
)

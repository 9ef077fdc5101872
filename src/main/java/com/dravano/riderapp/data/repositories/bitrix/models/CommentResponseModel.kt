/*
 * Holds one task comment as Gson maps it from JSON, with each field filled from the key in its
 * annotation.
 */
package com.dravano.riderapp.data.repositories.bitrix.models

import com.google.gson.annotations.SerializedName

data class CommentResponseModel (
    @SerializedName("id")
    val id: Long,

    @SerializedName("author_name")
    val authorName: String,

    @SerializedName("comment")
    val comment: String,

    @SerializedName("created_at")
    val createdAt: Long
)

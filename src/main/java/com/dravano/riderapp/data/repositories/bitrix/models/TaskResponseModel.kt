/*
 * Holds one task as Gson parses it from JSON; it is the element of task list responses and is also
 * nested whole inside comment notifications.
 */
package com.dravano.riderapp.data.repositories.bitrix.models

import com.dravano.riderapp.data.enums.TicketFeedback
import com.google.gson.annotations.SerializedName

data class TaskResponseModel(
    @SerializedName("id")
    val id: Long,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("created_date")
    val createdAt: Long?,

    @SerializedName("feedback")
    val feedback: String?,

    @SerializedName("is_feedback_submitted")
    val feedbackPosted: TicketFeedback?
)

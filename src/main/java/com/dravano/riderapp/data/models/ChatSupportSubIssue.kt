/*
 * One chat support subtype entry; id and riderIssueType default to zero and description to empty.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class ChatSupportSubIssue (
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("rider_issue_type")
    val riderIssueType: Int = 0
)

/*
 * Describes one chat support issue from JSON: id, type and text, plus an activeSubtypes list of
 * ChatSupportSubIssue entries that stays null when absent.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class ChatSupportIssue(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("active_subtypes")
    val activeSubtypes: List<com.dravano.riderapp.data.models.ChatSupportSubIssue>? = null,
)

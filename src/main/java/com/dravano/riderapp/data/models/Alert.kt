/*
 * Gson-mapped alert with an id, title, optional image URL, description, update time and a mutable
 * seen flag that defaults to true.
 */
package com.dravano.riderapp.data.models

import com.dravano.riderapp.extensions.timeInSeconds
import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class Alert constructor(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("image")
        val imageUrl: String? = null,
        @SerializedName("description")
        val description: String = "",
        @SerializedName("updated_at")
        val updatedAt: Long = 0,
        @SerializedName("is_seen")
        var isSeen: Boolean = true
) {
        /**
         * Builds a fresh Calendar on every read and sets it from updatedAt through the
         * timeInSeconds extension.
         */
        val updateAtCalendar: Calendar get() = Calendar.getInstance().apply {
                timeInSeconds = updatedAt
        }
}

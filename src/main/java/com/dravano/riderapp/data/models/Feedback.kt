/*
 * Feedback choice read from JSON, linked to its category by the numeric id in feedbackCategory.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class Feedback(

    @SerializedName("pk")
    val id: Long = 0L,

    @SerializedName("feedback_category")
    val feedbackCategory: Int = 0,

    @SerializedName("choice_text")
    val feedbackOptionText: String = ""
)

/*
 * Gson model of a problem choice, with JSON key "pk" read into id.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class Problem(
    @SerializedName("pk")
    val id: Long = 0,
    @SerializedName("problem_choice_text")
    val problemChoiceText: String = ""
)

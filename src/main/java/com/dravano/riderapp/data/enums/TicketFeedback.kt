/*
 * Defines ticket feedback. Gson maps the strings "True" and "False" to constants whose value holds
 * the matching Boolean.
 */
package com.dravano.riderapp.data.enums

import com.google.gson.annotations.SerializedName

enum class TicketFeedback(val value: Boolean) {
    @SerializedName("True") SUBMITTED(true),
    @SerializedName("False") NOT_SUBMITTED(false)
}

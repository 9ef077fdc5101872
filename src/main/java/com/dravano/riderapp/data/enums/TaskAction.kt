/*
 * Defines the task actions. Gson uses each constant's SerializedName text, while lookup and
 * getIntValue work from the constant and its value string. The JSON name and value differ for
 * RECEIVABLES.
 */
package com.dravano.riderapp.data.enums

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class TaskAction(val value: String) {
    @SerializedName("Pickup")
    PICKUP("Pickup"),

    @SerializedName("Delivery")
    DESTINATION("Delivery"),

    @SerializedName("return_receivables")
    RECEIVABLES("Receivables"),

    @SerializedName("Return to Base")
    RETURN_TO_BASE("Return to Base"),

    @SerializedName("Rider is at base location")
    RIDER_AT_BASE("Rider is at base location"),

    @SerializedName("Order Return")
    ORDER_RETURN("Order Return"),

    @SerializedName("Unknown")
    UNKNOWN("Unknown");

    companion object {

        /**
         * Convert a [value] into one of TaskAction values, no matter what case the string is
         */
        fun valueOfCaseInsensitive(value: String): TaskAction {
            // Lowercases both sides with Locale.ENGLISH, so the match does not depend on the
            // device locale. With this, "PICKUP" and "pickup" both give PICKUP. Any string that
            // matches no value gives UNKNOWN.
            return values()
                .firstOrNull { it.value.lowercase(Locale.ENGLISH) == value.lowercase(Locale.ENGLISH).replace("-_ ","") }
                ?: UNKNOWN
        }
    }
    /**
     * The when covers all seven constants, so adding a constant will not compile until it gets a
     * code here. Codes follow this mapping, not declaration order: RECEIVABLES is declared third
     * but returns 5.
     */
    fun getIntValue(): Int {
        when (this) {
            PICKUP -> return 1
            DESTINATION -> return 2
            RETURN_TO_BASE -> return 3
            RIDER_AT_BASE -> return 4
            RECEIVABLES -> return 5
            ORDER_RETURN -> return 6
            UNKNOWN -> return -1
        }
    }
}

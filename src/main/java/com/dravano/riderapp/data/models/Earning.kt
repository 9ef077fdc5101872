package com.dravano.riderapp.data.models

import com.dravano.riderapp.data.enums.EarningType
import com.google.gson.annotations.SerializedName

/**
 * A single earning entry with its amount, bonus and type.
 */
data class Earning(
    @SerializedName("name")
    val name: String = "",

    @SerializedName("bonus")
    val bonus: Double? = 0.0,

    @SerializedName("amount")
    val amount: Double? = 0.0,

    @SerializedName("user_coverage")
    val user_coverage: String,

    @SerializedName("criteria")
    val criteria: String = "",

    @SerializedName("action")
    val action: String? = "",

    @SerializedName("is_detail_available")
    val isDetailAvailable: Boolean = false,

    @SerializedName("type")
    val type: EarningType? = EarningType.UNKNOWN
){

    // Tips, penalties and overtime have no detail view; a missing type counts as having details.
    fun hasDetails(): Boolean {
        // The elvis return leaves the whole function before the when runs, so a null type yields
        // true without matching any branch.
        return when (type ?: return true) {
            // UNKNOWN falls through to else, so an unrecognised type still counts as having
            // details.
            EarningType.TIPS,
            EarningType.PENALTIES,
            EarningType.OVERTIME -> false
            else -> true
        }
    }
}

/*
 * Holds KPI figures read from JSON: net hours as text, a total incentive count, and nested
 * incentive and config objects.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class KpiData(
    @SerializedName("net_hours")
    val netHours: String = "",
    @SerializedName("total_incentive")
    val totalIncentive: Int = 0,
    @SerializedName("incentive")
    val incentive: Incentive = Incentive(),
    @SerializedName("config")
    val config: KpiConfig = KpiConfig()
)

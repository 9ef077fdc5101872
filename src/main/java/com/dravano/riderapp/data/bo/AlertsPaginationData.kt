package com.dravano.riderapp.data.bo

import com.dravano.riderapp.data.models.Alert
import com.google.gson.annotations.SerializedName

/**
 * One page of alerts with its position among the pages.
 */
data class AlertsPaginationData(
    @SerializedName("alerts")
    val alerts: List<Alert> = emptyList(),
    @SerializedName("pagination_info")
    val paginationInfo: PaginationInfo = PaginationInfo()
)

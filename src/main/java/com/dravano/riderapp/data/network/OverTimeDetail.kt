package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.OverTime
import com.google.gson.annotations.SerializedName

class OverTimeDetail(
    @SerializedName("hours_spent") val hoursSpent: String,
    @SerializedName("over_time_earning") val overTimeEarning: Double,
    @SerializedName("over_time_data") val overTimeList: List<OverTime>
)

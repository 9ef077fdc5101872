package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.Penalties
import com.google.gson.annotations.SerializedName

class PenaltiesDetail(
    @SerializedName("total_amount") val total: Int,
    @SerializedName("penalties") val penaltiesList: List<Penalties>
)

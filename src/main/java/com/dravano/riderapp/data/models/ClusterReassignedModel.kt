/*
 * Holds only a Long id, read by Gson from the id key.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class ClusterReassignedModel(
    @SerializedName("id")
    val id: Long
)

package com.dravano.riderapp.data.bo

import com.dravano.riderapp.data.models.Equipment
import com.google.gson.annotations.SerializedName

/**
 * Information about the equipment of this user.
 */
data class UserEquipments(
    @field:SerializedName("is_company_bike")
    val hasCompanyBike: Boolean? = null,
    @field:SerializedName("equipment")
    val equipments: List<Equipment> = listOf()
)

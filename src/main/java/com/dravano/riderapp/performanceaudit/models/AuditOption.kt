/*
 * Holds one selectable audit option with Gson field names, either built directly or copied from an
 * AuditOptionModel's id and text.
 */
package com.dravano.riderapp.performanceaudit.models

import com.dravano.riderapp.data.models.AuditOptionModel
import com.google.gson.annotations.SerializedName

data class AuditOption(
    @SerializedName("id")
    val id: Int,
    @SerializedName("option")
    val option: String
) {
    constructor(obj: AuditOptionModel) : this(
        id = obj.id,
        option = obj.option
    )
}

package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.Relationship

class RelationshipsResponse(
    success: Boolean,
    message: String?,
    val data: List<Relationship>?
) : APIResponse(success, message)

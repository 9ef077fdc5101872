package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.Hotspot

class HotspotsResponse(
    success: Boolean,
    message: String?,
    val data: List<Hotspot>?
) : APIResponse(success, message)

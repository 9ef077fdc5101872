package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.NewFuelData

class NewFuelResponse(
    success: Boolean,
    message: String?,
    val data: NewFuelData
) : APIResponse(success, message)

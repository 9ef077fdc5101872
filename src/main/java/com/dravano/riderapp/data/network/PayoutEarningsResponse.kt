package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.PayoutEarnings

class PayoutEarningsResponse(
    success: Boolean,
    message: String?,
    val data: PayoutEarnings
) : APIResponse(success, message)

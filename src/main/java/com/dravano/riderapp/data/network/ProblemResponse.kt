package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.Problem

class ProblemResponse(
    success: Boolean,
    message: String?,
    val data: List<Problem>
) : APIResponse(success, message)

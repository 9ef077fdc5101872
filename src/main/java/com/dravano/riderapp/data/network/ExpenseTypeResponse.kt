/*
 * Carries the available ExpenseType entries with the success flag and message handed to
 * APIResponse.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.ExpenseType

class ExpenseTypeResponse(
    success: Boolean,
    message: String?,
    val data: List<ExpenseType>
) : APIResponse(success, message)

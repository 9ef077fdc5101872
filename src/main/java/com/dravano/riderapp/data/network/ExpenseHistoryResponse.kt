/*
 * Carries a list of ExpenseHistory records with the success flag and message handed to
 * APIResponse.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.ExpenseHistory

class ExpenseHistoryResponse(
    success: Boolean,
    message: String?,
    val data: List<ExpenseHistory>
) : APIResponse(success, message)

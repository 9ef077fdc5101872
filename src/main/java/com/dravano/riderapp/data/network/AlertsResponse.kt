/*
 * Alerts response adding paginated alert data, null by default, to the base success and message.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.bo.AlertsPaginationData

class AlertsResponse(
    success: Boolean,
    message: String?,
    val data: AlertsPaginationData? = null
):APIResponse(success = success, message = message)

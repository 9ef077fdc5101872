/*
 * Wraps the list of Equipment entries together with the inherited success flag and message.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.Equipment

class EquipmentsResponse(
    success: Boolean,
    message: String?,
    val data: List<Equipment>
) : APIResponse(success, message)

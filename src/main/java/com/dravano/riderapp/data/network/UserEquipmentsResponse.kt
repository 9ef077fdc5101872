/*
 * Reply wrapper that carries the user's equipment record as its non-null data.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.bo.UserEquipments

class UserEquipmentsResponse(
    success: Boolean,
    message: String?,
    val data: UserEquipments
) : APIResponse(success, message)

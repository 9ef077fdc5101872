/*
 * Wraps a single non-null FuelData payload with the success flag and message.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.FuelData

class FuelResponse(

    success: Boolean, message: String?, val data: FuelData

) : APIResponse(success, message)

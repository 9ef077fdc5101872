/*
 * Wraps a list of City entries with the shared APIResponse success flag and message.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.City

class CityChoicesResponse(
    success: Boolean, message: String?, val data: List<City>
) : APIResponse(success, message)

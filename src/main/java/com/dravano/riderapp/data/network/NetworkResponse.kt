/*
 * Generic result holder whose data is nullable; unless given, message and data default to null,
 * responseCode to zero and requestStatus to COMPLETED.
 */
package com.dravano.riderapp.data.network

data class NetworkResponse<T>(
    val success: Boolean,
    val message: String? = null,
    val data: T? = null,
    val responseCode: Int = 0,
    val requestStatus: RequestStatus = RequestStatus.COMPLETED
) {
    companion object
}

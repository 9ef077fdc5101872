/*
 * Wraps a FailedOrderDetail read from the data key, passing success as true upward.
 */
package com.dravano.riderapp.data.network

import com.google.gson.annotations.SerializedName

class FailedOrderDetailResponse(@SerializedName("data") val data: FailedOrderDetail) : APIResponse(true, "")

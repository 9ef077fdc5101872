/*
 * Totals for failed orders, giving the count and the summed amount, both zero when their keys are
 * absent.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class FailedOrders(@SerializedName("total_failed_orders") val totalFailedOrders: Int = 0,
                        @SerializedName("total_amount") val totalAmount: Double = 0.0)

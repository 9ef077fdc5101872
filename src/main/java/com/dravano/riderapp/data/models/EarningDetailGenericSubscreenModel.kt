/*
 * Holds one row of date, time, amount, reason and order number, and is Serializable so it can go
 * through Java serialization.
 */
package com.dravano.riderapp.data.models

import java.io.Serializable

data class EarningDetailGenericSubscreenModel(val date: String = "", val time: String = "",
                                              val amount: Double = 0.0, val reason: String = "",
                                              val orderNo: String = ""):Serializable

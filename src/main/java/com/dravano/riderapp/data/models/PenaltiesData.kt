/*
 * Gson-mapped penalty totals split into no-show, failed-order and reassignment sections plus an
 * overall total; a key missing from the JSON keeps its default value.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

data class PenaltiesData(

	@field:SerializedName("now_shows")
	val noShow : NoShow = NoShow(),

	@field:SerializedName("failed_order")
	val failedOrders: FailedOrders = FailedOrders(),

	@field:SerializedName("reassignment_orders")
	val reassignmentOrders: Reassignment = Reassignment(),

	@field:SerializedName("total")
	val total : Int = 0
)

/*
 * One Gson-parsed page of wallet data: cash in hand, its cash-log entries and helpers for paging
 * through them.
 */
package com.dravano.riderapp.data.models.newWallet

import com.google.gson.annotations.SerializedName

class NewWalletData(
    @SerializedName("total_pages")
    val total_pages:Int = 0,
    @SerializedName("cash_in_hand")
    val cash_in_hand:Double = 0.0,
    @SerializedName("cash_logs")
    val cashLogsList: List<CashLogs> = listOf()
) {

    /**
     * Returns true while the page number is below total_pages, so page 2 of 3 continues and page 3
     * stops.
     */
    fun canLoadMore(currentlyLoadingPage: Int): Boolean {
        return currentlyLoadingPage < total_pages
    }

    fun nextPage(currentlyLoadingPage: Int): Int {
        return (currentlyLoadingPage + 1)
    }

}

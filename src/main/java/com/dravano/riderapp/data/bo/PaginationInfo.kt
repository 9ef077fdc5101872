/*
 * Holds a page number and a total page count, both defaulting to 1.
 */
package com.dravano.riderapp.data.bo

import com.google.gson.annotations.SerializedName

data class PaginationInfo(
    @SerializedName("page")
    val page: Int = 1,

    @SerializedName("total_page_count")
    val totalPageCount: Int = 1
)

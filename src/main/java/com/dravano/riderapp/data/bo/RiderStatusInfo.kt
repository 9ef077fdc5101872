/*
 * Rider status flags filled by Gson; isStatusUnavailable is computed on each read, so it follows
 * later changes to either flag.
 */
package com.dravano.riderapp.data.bo

import com.google.gson.annotations.SerializedName

data class RiderStatusInfo(
    @field:SerializedName("in_problem") var inProblem: Boolean = false,
    @field:SerializedName("is_shift_paused") var isShiftPaused: Boolean = false,
) {
    val isStatusUnavailable: Boolean get() {
        return inProblem || isShiftPaused
    }
}

/*
 * Pairs an optional date string with the leave status that styles its calendar day cell;
 * parcelable.
 */
package com.dravano.riderapp.view.calenders

import android.os.Parcelable
import com.dravano.riderapp.data.enums.LeaveCalenderDayStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeaveDayForCalender(
    var offDate: String? = null,
    var leaveCalenderDayStatus: LeaveCalenderDayStatus,
) : Parcelable

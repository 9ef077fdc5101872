/*
 * Binds each calendar day cell to its leave entry and records which dates the user has picked.
 * Every container it creates shares the selectedDates list, so changes from onClickDayAction or
 * resetSelectedDays appear in a cell when the calendar next binds it.
 */
package com.dravano.riderapp.view.calenders

import androidx.appcompat.app.AppCompatActivity
import android.view.View
import com.dravano.riderapp.R
import com.dravano.riderapp.data.enums.LeaveCalenderDayStatus
import com.dravano.riderapp.databinding.LeaveCalenderDayLayoutBinding
import com.dravano.riderapp.extensions.showCustomSnackBar
import com.dravano.riderapp.utils.SnackBarAnchorViewInterface
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import java.time.LocalDate
import java.time.YearMonth

class CalendarDayBinder(
    private val dayMap: Map<LocalDate, LeaveDayForCalender>,
    val onClick: ((CalendarDay) -> Unit)? = null
) : DayBinder<LeaveDayViewContainer> {
    var binding: LeaveCalenderDayLayoutBinding? = null
    /**
     * Shared by reference with every container, so it is changed in place and never replaced.
     */
    private var selectedDates = mutableListOf<LocalDate>()

    /**
     * Called only when a new container is needed.
     */
    override fun create(view: View) =
        LeaveDayViewContainer(LeaveCalenderDayLayoutBinding.bind(view).also {
            binding = it
        }, selectedDates, onClick)

    /**
     * Called every time we need to reuse a container.
     */
    override fun bind(container: LeaveDayViewContainer, day: CalendarDay) {
        // A date without an entry gives null, and the container then styles it by date alone.
        container.bind(day, dayMap[day.date])
    }

    /**
     * Returns the live list, not a copy, so a caller's changes also reach the cells.
     */
    fun getAllSelectedDays(): MutableList<LocalDate> {
        return selectedDates
    }

    fun resetSelectedDays() {
        selectedDates.clear()
    }

    fun onClickDayAction(
        activityContext: AppCompatActivity,
        selectedDay: LocalDate,
        maxSelection: Int
    ) {
        // True only at the limit for a day not yet picked, so a picked day can still be removed:
        // with maxSelection 2 and the 5th and 6th picked, tapping the 7th is ignored and tapping
        // the 6th unpicks it.
        val isMaxDateBeingSelected =
            maxSelection == selectedDates.size && !selectedDates.contains(selectedDay)
        val isInPast = selectedDay < LocalDate.now()
        val currentMonth = YearMonth.now()
        val selectedMonth = YearMonth.from(selectedDay)
        // Allows only the current and the next month: in March, March and April dates pass and a
        // May date fails.
        val isNotInTwoMonths =
            selectedMonth != currentMonth && selectedMonth != currentMonth.plusMonths(1)
        // Only days from today up to the end of next month can be toggled, within the selection limit
        if (!isMaxDateBeingSelected && !isInPast && !isNotInTwoMonths) {
            if (selectedDates.contains(selectedDay)) {
                selectedDates.remove(selectedDay)
            } else {
                // A date with a map entry is never added; LEAVE and DISABLED explain why with a
                // snackbar, and other statuses are ignored silently.
                if (dayMap.containsKey(selectedDay)) {
                    when (dayMap[selectedDay]!!.leaveCalenderDayStatus) {
                        LeaveCalenderDayStatus.LEAVE -> {
                            SnackBarAnchorViewInterface.RootViewSnackBar.getAnchorView(activityContext)
                                ?.showCustomSnackBar(
                                    textRes = R.string.already_applied,
                                    textColorRes = R.color.translucent_white,
                                    backgroundRes = R.color.translucent_black
                                )
                        }
                        LeaveCalenderDayStatus.DISABLED -> {
                            SnackBarAnchorViewInterface.RootViewSnackBar.getAnchorView(activityContext)
                                ?.showCustomSnackBar(
                                    textRes = R.string.not_available,
                                    textColorRes = R.color.translucent_white,
                                    backgroundRes = R.color.translucent_black
                                )
                        }
                        else -> {
                        }
                    }
                } else {
                    selectedDates.add(selectedDay)
                }
            }
        }
    }
}

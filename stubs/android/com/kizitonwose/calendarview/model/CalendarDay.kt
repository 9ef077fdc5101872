// Stand-in for kizitonwose CalendarView 1.x models (com.kizitonwose.calendarview.model): 1.x was
// served only on JitPack; Maven Central has only 2.x, a different API in another package.
// Written from this app's callers (AddLeaveFragment, view/calenders): only what they use.
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

/** Which month a cell's date belongs to, relative to the month grid that shows it. */
enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

/** One cell of a month grid. */
data class CalendarDay(val date: LocalDate, val owner: DayOwner)

/** A month of the calendar, as reported to CalendarView.monthScrollListener. */
data class CalendarMonth(val yearMonth: YearMonth) {
    val month: Int get() = yearMonth.monthValue
    val year: Int get() = yearMonth.year
}

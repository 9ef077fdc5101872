// Stand-in for kizitonwose CalendarView 1.x day binding (com.kizitonwose.calendarview.ui): 1.x is
// not served on Maven Central (see ../model/CalendarDay.kt).
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

/** Holds one day cell's view; made once per cell by DayBinder.create and reused across binds. */
open class ViewContainer(val view: View)

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T

    fun bind(container: T, day: CalendarDay)
}

// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.CalendarView): 1.x is
// not served on Maven Central (see model/CalendarDay.kt). Written from this app's callers.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * Months side by side, one page each, every month a grid of weeks of day cells. Each cell is
 * inflated from [dayViewResource] (the layout's `app:cv_dayViewResource` attribute), handed once to
 * [dayBinder]'s create and then to its bind for every date it shows. [monthScrollListener] hears
 * the month that is shown once a scroll settles.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    var dayViewResource: Int = attrs?.let { set ->
        (0 until set.attributeCount).firstOrNull { set.getAttributeName(it) == "cv_dayViewResource" }
            ?.let { set.getAttributeResourceValue(it, 0) }
    } ?: 0

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var months: List<YearMonth> = emptyList()
    private var firstDayOfWeek = DayOfWeek.MONDAY
    private var reportedMonth: YearMonth? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        itemAnimator = null
        PagerSnapHelper().attachToRecyclerView(this)
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek
        months = generateSequence(startMonth) { it.plusMonths(1) }.takeWhile { it <= endMonth }.toList()
        reportedMonth = null
        adapter = MonthAdapter()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOf(month)
        if (index < 0) return
        scrollToPosition(index)
        post { reportShownMonth() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = months.indexOf(month)
        if (index >= 0) smoothScrollToPosition(index)
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun notifyDayChanged(day: CalendarDay) {
        val shownIn = YearMonth.from(day.date).let {
            when (day.owner) {
                DayOwner.PREVIOUS_MONTH -> it.plusMonths(1)
                DayOwner.NEXT_MONTH -> it.minusMonths(1)
                DayOwner.THIS_MONTH -> it
            }
        }
        val index = months.indexOf(shownIn)
        if (index >= 0) adapter?.notifyItemChanged(index)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) reportShownMonth()
    }

    private fun reportShownMonth() {
        val manager = layoutManager as LinearLayoutManager
        val position = manager.findFirstCompletelyVisibleItemPosition().takeIf { it != NO_POSITION }
            ?: manager.findFirstVisibleItemPosition()
        val month = months.getOrNull(position) ?: return
        if (month == reportedMonth) return
        reportedMonth = month
        monthScrollListener?.invoke(CalendarMonth(month))
    }

    /** The grid of [month]: whole weeks from the one holding its first day to the one holding its last. */
    private fun daysOf(month: YearMonth): List<CalendarDay> {
        val first = month.atDay(1)
        val before = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val cells = (before + month.lengthOfMonth() + 6) / 7 * 7
        return (0 until cells).map { i ->
            val date = first.plusDays((i - before).toLong())
            val owner = when {
                date < first -> DayOwner.PREVIOUS_MONTH
                YearMonth.from(date) == month -> DayOwner.THIS_MONTH
                else -> DayOwner.NEXT_MONTH
            }
            CalendarDay(date, owner)
        }
    }

    private class MonthHolder(val grid: LinearLayout) : RecyclerView.ViewHolder(grid) {
        var binder: DayBinder<*>? = null
        val rows = mutableListOf<LinearLayout>()
        val containers = mutableListOf<ViewContainer>()
    }

    private inner class MonthAdapter : RecyclerView.Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MonthHolder(
            LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }
        )

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            @Suppress("UNCHECKED_CAST")
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            if (holder.binder !== binder) {
                holder.grid.removeAllViews()
                holder.rows.clear()
                holder.containers.clear()
                holder.binder = binder
            }
            val days = daysOf(months[position])
            while (holder.containers.size < days.size) addWeek(holder, binder)
            holder.rows.forEachIndexed { row, view ->
                view.visibility = if (row * 7 < days.size) VISIBLE else GONE
            }
            days.forEachIndexed { i, day -> binder.bind(holder.containers[i], day) }
        }

        private fun addWeek(holder: MonthHolder, binder: DayBinder<ViewContainer>) {
            check(dayViewResource != 0) { "CalendarView needs a cv_dayViewResource layout for its days" }
            val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            repeat(7) {
                val cell = LayoutInflater.from(context).inflate(dayViewResource, row, false)
                val height = cell.layoutParams?.height?.takeIf { it > 0 } ?: WRAP_CONTENT
                cell.layoutParams = LinearLayout.LayoutParams(0, height, 1f)
                row.addView(cell)
                holder.containers.add(binder.create(cell))
            }
            holder.grid.addView(row, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            holder.rows.add(row)
        }
    }
}

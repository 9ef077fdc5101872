/*
 * Groups attendance shifts by the calendar day of their start time and builds one row per day for
 * PerformanceOrdersRecyclerAdapter. map calls groupData first, then createGrids turns each day's
 * shifts into grid rows through createRowData. Only the first row of a day carries column titles.
 * Both SimpleDateFormat fields live on the instance and are reused for every item.
 */
package com.dravano.riderapp.data.transformations.performanceResponse

import android.content.Context
import com.dravano.riderapp.R
import com.dravano.riderapp.data.models.AttendanceHours
import com.dravano.riderapp.extensions.getCompatColor
import com.dravano.riderapp.extensions.parseAsTime
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.view.adapters.PerformanceOrdersRecyclerAdapter
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.Locale

class AttendanceHoursTransformation : PerformanceResponseTransformation<AttendanceHours> {

    private val completeDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    private val hoursDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    override suspend fun map(
        context: Context,
        data: List<AttendanceHours>
    ): List<PerformanceOrdersRecyclerAdapter.UIModel> {
        // Days come out in the order their first shift appears in data; nothing here sorts them.
        val groupedData = groupData(data)
        return groupedData.map {
            PerformanceOrdersRecyclerAdapter.UIModel(
                title = PerformanceOrdersRecyclerAdapter.TextField(
                    text = it.key,
                ),
                grids = createGrids(context, it.value)
            )
        }
    }

    /**
     * The key is the formatted day string, so shifts from the same day join one list even when
     * they are not next to each other. For example, shifts on 03 Mar, 04 Mar and 03 Mar give two
     * keys, and 03 Mar holds two items.
     */
    private fun groupData(data: List<AttendanceHours>): LinkedHashMap<String, MutableList<AttendanceHours>> {
        val groupedData: LinkedHashMap<String, MutableList<AttendanceHours>> = LinkedHashMap()
        data.forEach { item ->
            val key = formatDate(item.startTime)
            groupedData[key]?.run {
                add(item)
            } ?: run {
                groupedData[key] = mutableListOf(item)
            }
        }
        return groupedData
    }

    /**
     * A shift with no start time, or one that parseAsTime cannot turn into a date, is filed under
     * the day of DateTimeUtils.now() rather than dropped.
     */
    private fun formatDate(utcTimeStamp: Long?): String = completeDateFormat.format(
        utcTimeStamp?.parseAsTime() ?: DateTimeUtils.now()
    )

    private fun formatHours(
        context: Context,
        startTimeStamp: Long?,
        endTimeStamp: Long?,
    ): String {
        // Both ends are needed; if either is missing, the whole range shows "-" rather than half a
        // range.
        return if (startTimeStamp != null && endTimeStamp != null) {
            context.getString(
                R.string.date_range_place_holder,
                formatHour(startTimeStamp),
                formatHour(endTimeStamp),
            )
        } else {
            "-"
        }
    }

    /**
     * A null from parseAsTime gives an empty string, which then appears as an empty part of the
     * range text.
     */
    private fun formatHour(utcTimeStamp: Long?): String = utcTimeStamp?.parseAsTime()?.run {
        hoursDateFormat.format(this)
    } ?: ""

    private fun createGrids(
        context: Context,
        data: List<AttendanceHours>,
    ): List<PerformanceOrdersRecyclerAdapter.GridData> = data.mapIndexed { index, attendanceHours ->
        createRowData(context, attendanceHours, index == 0)
    }

    /**
     * showTitle is true only at index 0 of a day's list, so a day with three shifts has titles on
     * its first row and null titles on the other two.
     */
    private fun createRowData(
        context: Context,
        data: AttendanceHours,
        showTitle: Boolean
    ): PerformanceOrdersRecyclerAdapter.GridData = PerformanceOrdersRecyclerAdapter.GridData(
        firstTitle = if (showTitle) {
            PerformanceOrdersRecyclerAdapter.TextField(
                text = context.getString(R.string.label_scheduled_hours)
            )
        } else {
            null
        },
        firstValue = PerformanceOrdersRecyclerAdapter.TextField(
            text = formatHours(context, data.startTime, data.endTime)
        ),
        secondTitle = if (showTitle) {
            PerformanceOrdersRecyclerAdapter.TextField(
                text = context.getString(R.string.label_hotspot)
            )
        } else {
            null
        },
        secondValue = PerformanceOrdersRecyclerAdapter.TextField(
            text = data.hotspot ?: ""
        ),
        thirdValue = PerformanceOrdersRecyclerAdapter.TextField(
            text = if (data.isMissed) {
                context.getString(R.string.label_missed_shift)
            } else {
                ""
            },
            textColor = context.getCompatColor(R.color.guardsman_red),
            textAlignment = 3,
        )
    )
}

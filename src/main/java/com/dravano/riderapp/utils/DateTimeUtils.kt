/*
 * Converts between epoch milliseconds, seconds, Date and Calendar values and turns them into
 * display text for the app. Durations are split by timeDifferenceBreakdown into a Breakdown. The
 * three countdown formatters read that Breakdown's totals to pick an hour, minute or second string
 * resource. Fixed-pattern formatters are created lazily once and shared, while other patterns get
 * a fresh SimpleDateFormat per call. Calendar comparisons here also back the date-range text and
 * the Date infix helpers in DateTimeUtilsKt.
 */
package com.dravano.riderapp.utils

import android.content.Context
import com.dravano.riderapp.R
import com.dravano.riderapp.data.data_sources.PagingMonthYear
import com.dravano.riderapp.extensions.toDayMid
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateTimeUtils {
    private val serverDateFormatter by lazy {
        SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH)
    }

    /**
     * The English locale keeps month names and the AM/PM marker the same whatever the device
     * language is.
     */
    private val notificationTimeFormatter by lazy {
        SimpleDateFormat(NOTIFICATION_TIME_FORMAT, Locale.ENGLISH)
    }

    private val orderTimeFormatter by lazy {
        SimpleDateFormat(ORDER_TIME, Locale.ENGLISH)
    }

    /**
     * Durations in milliseconds; each constant multiplies the previous unit, so ONE_DAY is
     * 86,400,000.
     */
    const val ONE_SECOND = 1000L
    const val ONE_MINUTE = ONE_SECOND * 60
    private const val SECONDS_IN_MINUTE = 60
    const val ONE_HOUR = ONE_MINUTE * 60
    private const val MINUTES_IN_HOUR = 60
    const val ONE_DAY = ONE_HOUR * 24
    private const val HOURS_IN_DAY = 24

    const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
    const val NOTIFICATION_TIME_FORMAT = "dd MMM hh:mm a"
    const val ORDER_TIME = "dd MMM, yyyy hh:mm a"
    const val MY_LEAVE_DATE_FORMAT = "MMMM yyyy"
    const val MY_LEAVE_DATE_FORMAT_1 = "E dd MMMM, yyyy"

    /**
     * Holds a duration split into units, as produced by timeDifferenceBreakdown, where every part
     * below days stays smaller than one of the next larger unit.
     */
    data class Breakdown(
        val days: Long,
        val hours: Long,
        val minutes: Long,
        val seconds: Long,
        val milliseconds: Long
    ) {
        /**
         * Rounds up only when more than half an hour is left over, so 2 h 31 min gives 3 while 2 h
         * 30 min gives 2; seconds are ignored.
         */
        val durationInHoursRounded: Long
            get() = (days * HOURS_IN_DAY) + hours + if (minutes > MINUTES_IN_HOUR / 2) 1 else 0

        /**
         * Whole days fold into hours, so 1 day 3 h gives 27, and leftover minutes are dropped.
         */
        val durationInHours: Long
            get() = (days * HOURS_IN_DAY) + hours

        val durationInMinutes: Long
            get() = durationInHours * MINUTES_IN_HOUR + minutes

        val durationInSeconds: Long
            get() = durationInMinutes * SECONDS_IN_MINUTE + seconds
    }

    /**
     * Given a time difference in seconds,this function extracts days, hours secs, milliseconds
     * into [Breakdown] data class
     *
     * @param seconds Time difference in seconds, OR UnixTimeStamp in seconds
     * @return Breakdown class of days, hours, minutes, seconds, milliseconds.
     */
    fun secondsBreakdown(seconds: Long): Breakdown {
        return timeDifferenceBreakdown(TimeUnit.SECONDS.toMillis(seconds))
    }

    /**
     * Peels off each unit from a millisecond difference with division and remainder. For
     * 90,061,001 ms this yields 1 day, 1 h, 1 min, 1 s and 1 ms. A negative difference gives zero
     * or negative parts, because Kotlin's remainder keeps the dividend's sign.
     */
    fun timeDifferenceBreakdown(difference: Long): Breakdown {
        val days = difference / ONE_DAY
        val hours = (difference % ONE_DAY) / ONE_HOUR
        val minutes = ((difference % ONE_DAY) % ONE_HOUR) / ONE_MINUTE
        val seconds = (((difference % ONE_DAY) % ONE_HOUR) % ONE_MINUTE) / ONE_SECOND
        val milliseconds = (((difference % ONE_DAY) % ONE_HOUR) % ONE_MINUTE) % ONE_SECOND

        return Breakdown(days, hours, minutes, seconds, milliseconds)
    }

    /**
     * Because the defaulted start comes first, a caller that omits it must pass endTimeInMillis by
     * name, and the result is then the time remaining until that end.
     */
    fun timeDifferenceBreakdown(
        startTimeInMillis: Long = Calendar.getInstance().timeInMillis,
        endTimeInMillis: Long
    ): Breakdown {
        return timeDifferenceBreakdown(endTimeInMillis - startTimeInMillis)
    }

    /**
     * Parses a yyyy-MM-dd string in the default time zone; a malformed string makes
     * SimpleDateFormat.parse throw ParseException rather than return null.
     */
    fun parseServerDate(date: String): Date {
        val cal = Calendar.getInstance()
        serverDateFormatter.parse(date)?.let {
            cal.time = it
        }
        cal.toDayMid()
        return cal.time
    }

    fun getFormattedStarEndDateTime(
        context: Context,
        startTime: Long,
        endTime: Long,
        format: String
    ): String {
        // One pattern formats both ends. The Long millisecond values are accepted because
        // DateFormat.format treats a Number as epoch milliseconds.
        val startDateTimeFormatter = SimpleDateFormat(format, Locale.ENGLISH)
        return context.getString(
            R.string.date_range_place_holder,
            startDateTimeFormatter.format(startTime),
            startDateTimeFormatter.format(endTime)
        )
    }

    fun getFormattedNotificationTime(date: Date): String {
        return notificationTimeFormatter.format(date)
    }

    fun getFormattedOrderTime(date: Date): String {
        return orderTimeFormatter.format(date)
    }

    /**
     * Compares year and day of year, each in its own calendar's time zone, so the time of day is
     * ignored.
     */
    fun isDateSame(lhs: Calendar, rhs: Calendar): Boolean {
        return lhs[Calendar.YEAR] == rhs[Calendar.YEAR] && lhs[Calendar.DAY_OF_YEAR] == rhs[Calendar.DAY_OF_YEAR]
    }

    /**
     * A single day gives one full date. Otherwise the start drops the year, the end keeps it, and
     * both are joined through the shared range resource.
     */
    fun getFormattedDateRange(context: Context, startDate: Date, endDate: Date): String {
        return if (isDateSame(startDate.toCalendar(), endDate.toCalendar())) {
            startDate.formatAs("dd MMM yyyy")
        } else {
            context.getString(R.string.date_range_place_holder, startDate.formatAs("dd MMM"), endDate.formatAs("dd MMM yyyy"))
        }
    }

    fun isDateToday(calendar: Calendar) = isDateSame(calendar, Calendar.getInstance())

    fun isMonthSame(lhs: Calendar, rhs: Calendar): Boolean {
        return lhs[Calendar.YEAR] == rhs[Calendar.YEAR] && lhs[Calendar.MONTH] == rhs[Calendar.MONTH]
    }

    fun now(): Date = Calendar.getInstance().time

    fun fromSeconds(secondsTimeStamp: Long) = Date(secondsTimeStamp * ONE_SECOND)

    /**
     * This nullable overload keeps null as null instead of building a Date.
     */
    fun fromSeconds(secondsTimeStamp: Long?) = secondsTimeStamp?.let { Date(it * ONE_SECOND) }

    /**
     * Integer division truncates, so 1,999 ms gives 1 second.
     */
    fun toSeconds(milliseconds: Long) = milliseconds / ONE_SECOND
    fun Breakdown.getFormattedTimeLeft(
        context: Context
    ) = when {
        // This branch tests the total hours, so whole days are counted into the hour figure.
        this.durationInHours >= 1 -> context.getString(
            R.string.pickup_timer_hour,
            this.durationInHours,
            this.minutes,
            this.seconds
        )
        // Reached only when the total is under an hour, so minutes here equals the whole minute
        // count.
        this.durationInMinutes >= 1 -> context.getString(
            R.string.pickup_timer_minute,
            this.minutes,
            this.seconds
        )
        else -> context.getString(
            R.string.pickup_timer_second,
            this.seconds
        )
    }

    fun Breakdown.getFormattedTimeLeftForWindowAssignment(
        context: Context
    ) = when {
        // Uses the same thresholds as getFormattedTimeLeft and differs only in the string
        // resources.
        this.durationInHours >= 1 -> context.getString(
            R.string.pickup_timer_hour_window_assighnment,
            this.durationInHours,
            this.minutes,
            this.seconds
        )
        this.durationInMinutes >= 1 -> context.getString(
            R.string.pickup_timer_minute_window_assighnment,
            this.minutes,
            this.seconds
        )
        else -> context.getString(
            R.string.pickup_timer_second_window_assighnment,
            this.seconds
        )
    }

    fun Breakdown.getFormattedTimeLeftForReturnFlow(
        context: Context
    ) = when {
        // The same three-way selection again, this time with the return-flow resources.
        this.durationInHours >= 1 -> context.getString(
            R.string.return_flow_pickup_timer_hour,
            this.durationInHours,
            this.minutes,
            this.seconds
        )
        this.durationInMinutes >= 1 -> context.getString(
            R.string.pickup_timer_minute_return_flow,
            this.minutes,
            this.seconds
        )
        else -> context.getString(
            R.string.pickup_timer_second_return_flow,
            this.seconds
        )
    }

    // Callers pass the breakdown as the first argument.
    @JvmName("formattedTimeLeft")
    fun getFormattedTimeLeft(breakdown: Breakdown, context: Context) = breakdown.getFormattedTimeLeft(context)

    /**
     * Each member extension compiles to a method taking Breakdown and Context, which is the same
     * JVM signature as this wrapper. JvmName lets both exist and gives Java callers a distinct
     * name.
     */
    @JvmName("formattedTimeLeftForWindowAssignment")
    fun getFormattedTimeLeftForWindowAssignment(breakdown: Breakdown, context: Context) =
        breakdown.getFormattedTimeLeftForWindowAssignment(context)

    @JvmName("formattedTimeLeftForReturnFlow")
    fun getFormattedTimeLeftForReturnFlow(breakdown: Breakdown, context: Context) =
        breakdown.getFormattedTimeLeftForReturnFlow(context)

    /**
     * Builds up to twelve month entries labelled in MMMM yyyy form. It walks forward one month at
     * a time from a fixed starting month until it passes the current instant.
     */
    fun getMonthsList(): List<PagingMonthYear> {
        // set changes only year, month and day and keeps the current time of day, so the first of
        // the current month still lies before now and is normally included.
        val lower = Calendar.getInstance().apply {
            set(2021, Calendar.MAY, 1)
        }
        val upper = Calendar.getInstance()

        val list = mutableListOf<PagingMonthYear>()
        while (lower.before(upper)) {
            list += PagingMonthYear(
                lower.time.formatAs(MY_LEAVE_DATE_FORMAT),
                lower.time
            )
            lower.add(Calendar.MONTH, 1)
        }

        // takeLast keeps the twelve most recent entries, and reversing puts the current month
        // first; a shorter span returns fewer entries.
        return list.takeLast(12).reversed().toMutableList()
    }
}

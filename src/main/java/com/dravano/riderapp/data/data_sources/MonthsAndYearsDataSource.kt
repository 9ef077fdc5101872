/*
 * Builds pages of twelve monthly entries per calendar year, starting with the year of currentDate
 * and moving back one year per page. loadInitial emits the current year and hands the paging
 * library year - 1 as the next key. Each loadAfter emits the year held in its key and passes key -
 * 1 onward. showLoader is posted true before a page is built and false after its callback. Paging
 * stops once the key would fall below 0.
 */
package com.dravano.riderapp.data.data_sources

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.utils.toCalendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MonthsAndYearsDataSource(
    val networkManager: NetworkManager?,
    val currentDate: Date,
    val showLoader: MutableLiveData<Boolean>
) : PageKeyedDataSource<Int, PagingMonthYear>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PagingMonthYear>
    ) {
        val year = currentDate.toCalendar().get(Calendar.YEAR)

        // A year below 1 returns without calling the callback, so no first page is delivered.
        if (year - 1 < 0) return

        showLoader.postValue(true)

        val monthYear = mutableListOf<PagingMonthYear>()

        val cal = currentDate.toCalendar()
        cal.set(Calendar.YEAR, year)
        val simpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)

        // The day of month is kept from currentDate, and Calendar.add clamps it. For example, a
        // date on the 31st gives January 31, then February 28 or 29, and that shorter day carries
        // on into the later months.
        cal[Calendar.MONTH] = Calendar.JANUARY
        // Runs exactly twelve times, January to December, labelling each entry with the English
        // month name and four-digit year.
        do {
            val month = simpleDateFormat.format(cal.timeInMillis)

            monthYear.add(PagingMonthYear(month, cal.time))
            cal.add(Calendar.MONTH, 1)
        } while (monthYear.size < 12)

        // The previous key is null, so no earlier page is ever requested.
        callback.onResult(monthYear, null, year - 1)
        showLoader.postValue(false)
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PagingMonthYear>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PagingMonthYear>
    ) {
        // With key 0 this returns without a callback, which ends forward paging.
        if (params.key - 1 < 0) return

        showLoader.postValue(true)

        val year = params.key
        val monthYear = mutableListOf<PagingMonthYear>()

        val cal = currentDate.toCalendar()
        cal.set(Calendar.YEAR, year)
        val simpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)

        cal[Calendar.MONTH] = Calendar.JANUARY
        do {
            val month = simpleDateFormat.format(cal.timeInMillis)

            monthYear.add(PagingMonthYear(month, cal.time))
            cal.add(Calendar.MONTH, 1)
        } while (monthYear.size < 12)

        // Key 1 loads year 1 and passes 0, and the next call then stops at the check above.
        callback.onResult(monthYear, year - 1)
        showLoader.postValue(false)
    }
}

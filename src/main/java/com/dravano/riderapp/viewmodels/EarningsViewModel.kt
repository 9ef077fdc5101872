/*
 * Loads rider earnings for a chosen month, for the current Wednesday-to-Tuesday week and for the
 * payout cycle that contains today, all through EarningsRepository, and exposes the results as
 * LiveData or passes them to callbacks. Each fetch launches a coroutine in viewModelScope, raises
 * the loader flag, then either publishes the data or posts an error Event, and lowers the flag.
 * Calling initMonthsData fills the month list and selects its first entry. That selection sets
 * selectedMonth and fetches cumulative earnings for the range that getStartEndTime computes.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.data_sources.PagingMonthYear
import com.dravano.riderapp.data.models.CumulativeEarnings
import com.dravano.riderapp.data.models.RiderPayoutCycle
import com.dravano.riderapp.data.models.RiderWeeklyEarnings
import com.dravano.riderapp.data.repositories.EarningsRepository
import com.dravano.riderapp.extensions.toDayEnd
import com.dravano.riderapp.extensions.toDayStart
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.utils.toCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class EarningsViewModel @Inject constructor(private val earningsRepository: EarningsRepository): ViewModel() {
    /**
     * Every fetch sets this flag to true when it starts and to false when its own call returns, so
     * when fetches overlap, the first one to finish clears it.
     */
    private val _showLoader = MutableLiveData(false)
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    /**
     * Each failed call posts a new Event whose dialog params hold the repository's message.
     */
    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>>
        get() = _errorMessage

    private val _cumulativeEarnings = MutableLiveData<CumulativeEarnings>()
    val cumulativeEarnings: LiveData<CumulativeEarnings>
        get() = _cumulativeEarnings

    private val _fuelEarnings = MutableLiveData<CumulativeEarnings>()
    val fuelEarnings: LiveData<CumulativeEarnings>
        get() = _fuelEarnings

    private var _monthsData = MutableLiveData<List<PagingMonthYear>>()
    val monthsData: LiveData<List<PagingMonthYear>>
        get() = _monthsData

    /**
     * Publicly mutable, but this class writes it only in selectedPaginatedMonth.
     */
    val selectedMonth = MutableLiveData<PagingMonthYear>()

    /**
     * The request range is attached to the data before it is posted, so observers receive earnings
     * that carry their own range. A successful call with null data posts nothing but still clears
     * the loader.
     */
    fun fetchCumulativeEarnings(startTime: Long, endTime: Long) {
        viewModelScope.launch {
            _showLoader.value = true
            earningsRepository.fetchCumulativeEarnings(startTime, endTime).also {
                if (it.success) {
                    it.data?.setStartEndDateTime(startTime, endTime)
                    it.data?.let { earnings -> _cumulativeEarnings.value = earnings }
                } else {
                    _errorMessage.value = Event.create(AlertDialogParams(message = it.message))
                }
                _showLoader.value = false
            }
        }
    }

    /**
     * Weekly results go to the callback instead of a LiveData. The callback runs in the
     * viewModelScope coroutine, which uses the main dispatcher.
     */
    private fun fetchRiderWeeklyEarnings(startTime: Long, endTime: Long, onSuccess: (RiderWeeklyEarnings) -> Unit) {
        viewModelScope.launch {
            _showLoader.value = true
            earningsRepository.fetchRiderWeeklyEarnings(startTime, endTime).also {
                if (it.success) {
                    it.data?.setStartEndDateTime(startTime, endTime)
                    it.data?.let { earnings -> onSuccess(earnings) }
                } else {
                    _errorMessage.value = Event.create(AlertDialogParams(message = it.message))
                }
                _showLoader.value = false
            }
        }
    }

    /**
     * The callback receives the cycle that covers today together with the full list. If the call
     * succeeds but no cycle covers today, a fixed error message is posted instead.
     */
    fun fetchRiderPayoutCycle(onSuccess: (RiderPayoutCycle, List<RiderPayoutCycle>) -> Unit) {
        viewModelScope.launch {
            _showLoader.value = true
            earningsRepository.fetchRiderPayoutCycle().also {
                if (it.success) {
                    it.data?.let { payoutCycles ->
                        val cycle = getCurrentPayoutCycle(payoutCycles.data)
                        if (cycle != null) onSuccess(cycle, payoutCycles.data) else
                            _errorMessage.value = Event.create(AlertDialogParams(message = "Unable to retrieve a 'payout cycle id' from server"))
                    }
                } else {
                    _errorMessage.value = Event.create(AlertDialogParams(message = it.message))
                }
                _showLoader.value = false
            }
        }
    }

    /**
     * Today is cut to local midnight and compared with each cycle's start and end dates, which are
     * parsed to local midnight. Both ends are inclusive, so a cycle whose endDate is today still
     * matches. The first matching cycle in list order wins.
     */
    private fun getCurrentPayoutCycle(riderPayoutCycleList: List<RiderPayoutCycle>) : RiderPayoutCycle? {
        val today = Calendar.getInstance()
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0

        val cal_today = today.time

        val sdf = SimpleDateFormat("yyyy-MM-dd",Locale.US)
        riderPayoutCycleList.forEach { cycle ->
            val start = sdf.parse(cycle.startDate) as Date
            val end = sdf.parse(cycle.endDate) as Date
            if (cal_today >= start && cal_today <= end) {
                return cycle
            }
        }
        return null
    }


    fun fetchFuelEarnings(startTime: Long, endTime: Long) {
        viewModelScope.launch {
            _showLoader.value = true
            earningsRepository.fetchFuelEarnings(startTime, endTime).also {
                when {
                    it.success -> {
                        it.data?.setStartEndDateTime(startTime, endTime)
                        it.data?.let { earnings -> _fuelEarnings.value = earnings }
                    }
                    else -> _errorMessage.value = Event.create(AlertDialogParams(message = it.message))
                }
                _showLoader.value = false
            }
        }
    }

    /**
     * Selecting the first month here also triggers the first earnings fetch.
     */
    fun initMonthsData() {
        _monthsData.value = DateTimeUtils.getMonthsList()
        _monthsData.value?.first()?.let { selectedPaginatedMonth(it) }
    }

    fun selectedPaginatedMonth(pagingMonthYear: PagingMonthYear) {
        selectedMonth.value = pagingMonthYear
        fetchEarnings(pagingMonthYear)
    }

    private fun fetchEarnings(pagingMonthYear: PagingMonthYear) {
        getStartEndTime(pagingMonthYear.date).let {
            fetchCumulativeEarnings(it.first, it.second)
        }
    }

    fun fetchWeeklyEarnings(onSuccess: (RiderWeeklyEarnings) -> Unit) {
        getStartEndDaysOfCurrentWeek().let {
            fetchRiderWeeklyEarnings(it.first, it.second, onSuccess)
        }
    }

    /**
     * One Calendar is reused for both ends, which is why the start millis are read before the end
     * day is set. For example, a past 30-day month yields the 1st at day start through the 30th at
     * day end, while the current month yields the 1st through today.
     */
    fun getStartEndTime(month: Date): Pair<Long, Long> {
        val startDate = month.toCalendar()

        // Moving to day 1 first makes the month and year check and getActualMaximum refer to the
        // selected month.
        startDate.set(Calendar.DAY_OF_MONTH, 1)
        startDate.toDayStart()
        val start = startDate.timeInMillis

        // The current month ends today; past months end on their last day
        val endDate = if (startDate.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) &&
            startDate.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            // endDate is the same Calendar instance, now moved to today's day of the month.
            startDate.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DATE))
            startDate
        } else {
            startDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMaximum(Calendar.DAY_OF_MONTH))
            startDate
        }
        endDate.toDayEnd()
        val end = endDate.timeInMillis

        return Pair(start, end)
    }

    // Weeks run from Wednesday to Tuesday
    fun getStartEndDaysOfCurrentWeek(): Pair<Long, Long> {
        // The start of the week is local midnight.
        val currentWeek = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            clear(Calendar.MINUTE)
            clear(Calendar.SECOND)
            clear(Calendar.MILLISECOND)
        }

        // Calendar counts Sunday as 1, Monday as 2 and Tuesday as 3. These days belong to the week
        // that began on the previous Wednesday, so the calendar first steps back one week.
        when (currentWeek[Calendar.DAY_OF_WEEK]) {
            1,2,3 -> {
                currentWeek.add(Calendar.WEEK_OF_MONTH, -1)
            }
        }

        // 4 is Wednesday. On a Monday the calendar steps back 7 days, then adds 4−2=2, landing on
        // the Wednesday 5 days earlier. On a Saturday it adds 4−7=−3, giving the Wednesday 3 days
        // earlier. On a Wednesday it adds 0.
        currentWeek.add(Calendar.DATE, (4 - currentWeek[Calendar.DAY_OF_WEEK]))

        val startOfWeek = currentWeek.timeInMillis

        // Plus one week minus one day gives the Tuesday, moved to the end of that day.
        val endOfWeek = currentWeek.run {
            add(Calendar.WEEK_OF_YEAR, 1)
            add(Calendar.DATE, -1)
            toDayEnd()
            timeInMillis
        }

        return Pair(first = startOfWeek, second = endOfWeek)

    }
}

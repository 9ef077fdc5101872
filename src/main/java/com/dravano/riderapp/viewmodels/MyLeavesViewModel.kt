/*
 * Backs the rider's leave screens. It exposes navigation, loader, message and result streams as
 * read-only LiveData, and runs repository calls to fetch, add and delete off days inside
 * viewModelScope. It also turns a month's leave info into a day-keyed map for the calendar. Each
 * repository call turns the loader on before the request and off after it, and sends a failed
 * response's message to the error stream. The paged list of months is built lazily by
 * loadMonthsYears, which must run before getPaginatedMonthsYears is read because its backing field
 * is lateinit.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.data_sources.MonthsAndYearsFactory
import com.dravano.riderapp.data.data_sources.PagingMonthYear
import com.dravano.riderapp.data.enums.LeaveCalenderDayStatus
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.RiderOffDaysInfoData
import com.dravano.riderapp.data.repositories.MyLeavesRepository
import com.dravano.riderapp.extensions.leaveLocalDate
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.utils.toCalendar
import com.dravano.riderapp.view.calenders.LeaveDayForCalender
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MyLeavesViewModel @Inject constructor(
    private val networkManager: NetworkManager,
    private val myLeavesRepository: MyLeavesRepository
) : ViewModel() {

    fun getNavigate(): LiveData<Event<String>> {
        return _navigate
    }

    fun getShowLoader(): LiveData<Boolean> {
        return _showLoader
    }

    fun getErrorMessage(): LiveData<Event<AlertDialogParams>> {
        return _errorMessage
    }

    fun getSuccessMessage(): LiveData<Event<String>> {
        return _successMessage
    }

    fun getLeavesGot(): LiveData<RiderOffDaysInfoData> {
        return _leavesGot
    }

    fun getOnLeavesAdded(): LiveData<Event<Boolean>> {
        return _onLeavesAdded
    }

    fun getOnLeaveDeleted(): LiveData<Event<Boolean>> {
        return _onLeaveDeleted
    }

    /**
     * Reading this before loadMonthsYears has built the list throws
     * UninitializedPropertyAccessException. After a forced reload the field holds a new LiveData,
     * so a reference taken earlier keeps observing the old list.
     */
    fun getPaginatedMonthsYears(): LiveData<PagedList<PagingMonthYear>> {
        return _monthsYearsPaginatedData
    }
    private val _navigate = MutableLiveData<Event<String>>()
    private val _showLoader = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    private val _successMessage = MutableLiveData<Event<String>>()
    private val _leavesGot = MutableLiveData<RiderOffDaysInfoData>()
    private val _onLeavesAdded = MutableLiveData<Event<Boolean>>()
    private val _onLeaveDeleted = MutableLiveData<Event<Boolean>>()


    var selectedDay: LocalDate? = null

    /**
     * firstMonth and lastMonth are computed once from the starting value, so reassigning
     * currentMonth moves previousMonth and nextMonth but not the window, which spans 50 months on
     * either side, 101 months in all.
     */
    var currentMonth = YearMonth.now()
    val firstMonth = currentMonth.minusMonths(CalenderConst.MONTH_RANGES)
    val lastMonth = currentMonth.plusMonths(CalenderConst.MONTH_RANGES)
    val firstDayOfWeek = DayOfWeek.MONDAY

    val previousMonth: YearMonth
        get() = currentMonth.minusMonths(1)
    val nextMonth: YearMonth
        get() = currentMonth.plusMonths(1)


    object CalenderConst {
        const val MONTH_RANGES = 50L
    }

    override fun onCleared() {
        super.onCleared()
        // Coroutines started by the fetch, add and delete methods stop here, so their LiveData
        // updates do not run after the ViewModel is cleared.
        viewModelScope.cancel()
    }

    fun start() {
        // The history navigation event is the first one emitted when the screen starts.
        navigateToLeavesHistory()
    }

    fun navigateToLeavesHistory() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_LEAVES_HISTORY)
    }

    fun navigateToAddLeave() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_ADD_LEAVE)
    }

    /**
     * Combines current, upcoming and past leaves as LEAVE entries, then disable days as DISABLED
     * entries, in that order; a null list adds nothing.
     */
    fun parseForCurrentLeavesResponse(info: RiderOffDaysInfoData): HashMap<LocalDate, LeaveDayForCalender> {
        val list =
            info.leaves?.map { LeaveDayForCalender(it?.offDate, LeaveCalenderDayStatus.LEAVE) }
                ?.toMutableList() ?: mutableListOf()
        list.addAll(info.upcomingLeaves?.map {
            LeaveDayForCalender(
                it?.offDate,
                LeaveCalenderDayStatus.LEAVE
            )
        }
            ?.toMutableList() ?: mutableListOf())
        list.addAll(info.pastLeaves?.map {
            LeaveDayForCalender(
                it?.offDate,
                LeaveCalenderDayStatus.LEAVE
            )
        }
            ?.toMutableList() ?: mutableListOf())
        list.addAll(info.disableDays?.map { LeaveDayForCalender(it, LeaveCalenderDayStatus.DISABLED) }
            ?.toMutableList() ?: mutableListOf())
        // Keyed by calendar day; a later entry for the same day replaces an earlier one
        val leaves = linkedMapOf<LocalDate, LeaveDayForCalender>()
        // Because disable days are added last, a date that is both a leave and a disabled day ends
        // up DISABLED, while the linked map keeps the position where that date first appeared.
        list.forEach {
            val serverDate = DateTimeUtils.parseServerDate(it.offDate.orEmpty())
            leaves[serverDate.toCalendar().leaveLocalDate] = it
        }

        return leaves
    }


//    Pagination

    val selectedPaginatedMonth = MutableLiveData<PagingMonthYear>()
    val selectedPaginatedMonthPosition = MutableLiveData<Int>()
    private val monthsYearsDataFactory = MutableLiveData<MonthsAndYearsFactory>()
    private lateinit var _monthsYearsPaginatedData: LiveData<PagedList<PagingMonthYear>>
    val startMonthsYears = MutableLiveData<Event<Boolean>>()

    object Events {
        const val NAVIGATE_TO_LEAVES_HISTORY = "NAVIGATE_TO_LEAVES_HISTORY"
        const val NAVIGATE_TO_ADD_LEAVE = "NAVIGATE_TO_ADD_LEAVE"
    }


    private fun initMonthsYearPagination() {
        // Once the factory is stored, later calls return here without building a new paged list;
        // a forced reload clears the factory first so a new one is built.
        if (monthsYearsDataFactory.value != null) return
        // Each page holds 12 months. With a prefetch distance of 24, the next page is requested
        // once the list comes within two pages of its loaded end, and no placeholders are shown
        // for unloaded months.
        val config = PagedList.Config.Builder()
            .setPageSize(12)
            .setInitialLoadSizeHint(12)
            .setPrefetchDistance(12 * 2)
            .setEnablePlaceholders(false)
            .build()

        // The start date is taken when the list is built, so a forced reload anchors the months to
        // the moment of that reload. The factory receives _showLoader, the same loader stream that
        // the repository calls update.
        val dateStart = Date()
        val itemDataSourceFactory = MonthsAndYearsFactory(networkManager, dateStart, _showLoader)
        monthsYearsDataFactory.value = itemDataSourceFactory
        _monthsYearsPaginatedData = LivePagedListBuilder(itemDataSourceFactory, config).build()

    }


    fun loadMonthsYears(forceReload: Boolean = false) {
        // Clearing the factory is what lets initMonthsYearPagination pass its guard and build a
        // new list.
        if (forceReload)
            monthsYearsDataFactory.value = null
        // Without a forced reload, the list is built only on the first call, but the start event
        // is emitted on every call.
        if (this.startMonthsYears.value == null || forceReload)
            initMonthsYearPagination()
        this.startMonthsYears.value = Event.create(true)
    }

    fun fetchLeavesFromMonthAndYear(monthYear: PagingMonthYear) {
        viewModelScope.launch {
            _showLoader.value = true
            // Calendar.MONTH is zero-based, so a March date gives 2 and is sent as 3; months reach
            // the repository as 1 to 12.
            val month = monthYear.date.toCalendar().get(Calendar.MONTH) + 1
            val year = monthYear.date.toCalendar().get(Calendar.YEAR)
            val response = myLeavesRepository.fetchLeavesInfoFromYearAndMonth(month.toLong(), year.toLong())
            if (response.success) {
                // A successful response with null data leaves the previous leaves value in place.
                response.data?.let { _leavesGot.value = it }

            } else {
                _errorMessage.value = Event.create(AlertDialogParams(message = response.message))
            }
            _showLoader.value = false
        }
    }

    fun addLeavesForRider(listOfDates: List<Date>) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = myLeavesRepository.addOffDaysRider(listOfDates)
            if (response.success) {
                _onLeavesAdded.value = Event.create(true)
                // A success without a message still emits a success event, carrying an empty
                // string.
                _successMessage.value = Event.create(response.message.orEmpty())
            } else {
                _errorMessage.value = Event.create(AlertDialogParams(message = response.message))
            }
            _showLoader.value = false
        }
    }

    /**
     * Only silent == true suppresses the error and deleted events; null behaves like false. When
     * not silent, the deleted event fires whether or not the delete succeeded.
     */
    fun deleteRiderOffDay(leaveID: Int, silent: Boolean? = false) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = myLeavesRepository.deleteOffDaysRider(leaveID)
            if (!response.success) {
                if(silent != true)
                    _errorMessage.value = Event.create(AlertDialogParams(message = response.message))
            }
            if(silent != true)
                _onLeaveDeleted.value = Event.create(true)
            _showLoader.value = false
        }
    }
}

/*
 * Holds the state for the rider's earnings screens and loads each kind of earnings data from
 * EarningsRepository, publishing results through LiveData that screens observe. Most fetch methods
 * launch in viewModelScope, raise showLoader, await the repository, post either the data or a
 * default value with an error Event, and then lower the loader. fetchNewFuelDetails and
 * fetchAllEarnings hand results to a caller-supplied callback instead of LiveData. Plain var
 * fields carry selections such as the payout cycle and its dates between screens that share this
 * instance, and navigation is signalled by posting one of the companion's string constants. Two
 * helpers compare today's date with yyyy-MM-dd strings.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.enums.EarningType
import com.dravano.riderapp.data.models.AllEarnings
import com.dravano.riderapp.data.models.EachDayOrdersHistory
import com.dravano.riderapp.data.models.EarningDetail
import com.dravano.riderapp.data.models.FuelData
import com.dravano.riderapp.data.models.KpiData
import com.dravano.riderapp.data.models.MinimumGuarantee
import com.dravano.riderapp.data.models.NewFuelData
import com.dravano.riderapp.data.models.NoShowDetail
import com.dravano.riderapp.data.models.PayoutEarnings
import com.dravano.riderapp.data.models.Penalties
import com.dravano.riderapp.data.models.PenaltiesData
import com.dravano.riderapp.data.models.RiderPayoutCycle
import com.dravano.riderapp.data.models.User
import com.dravano.riderapp.data.models.WeeklyBreakdown
import com.dravano.riderapp.data.models.WorkHoursData
import com.dravano.riderapp.data.network.FailedOrderDetail
import com.dravano.riderapp.data.network.OverTimeDetail
import com.dravano.riderapp.data.network.PenaltiesDetail
import com.dravano.riderapp.data.repositories.EarningsRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.helper.AlertDialogParams
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class EarningsDetailViewModel @Inject constructor(
    private val earningsRepository: EarningsRepository,
    private val userRepository : UserRepository
) : ViewModel() {
    /**
     * Obtained once from userRepository at construction; this class never reassigns it.
     */
    val authUser: LiveData<User> = userRepository.getAuthUser()
    /**
     * Each value is one of the NAVIGATE_TO_* constants wrapped by Event.create; only the
     * navigateTo* methods below post to it.
     */
    private val _navigate = MutableLiveData<Event<String>>()
    val navigate: LiveData<Event<String>> get() = _navigate

    /**
     * Plain field with no observers: callers assign and read it directly, and this class's methods
     * never touch it.
     */
    var kpiBonusData : AllEarnings? = null

    /**
     * Set only through setSelectedPenaltyTypeData, so a screen can publish the penalty type it
     * picked for other observers.
     */
    private var _selectedPenaltyType = MutableLiveData<Penalties>()
    val selectedPenaltyType: LiveData<Penalties>
        get() = _selectedPenaltyType

    /**
     * None of the fields from here down to selectedWeekNumber is read or written by this class's
     * methods. Screens sharing this ViewModel set and read them directly, so changes do not notify
     * anyone. payoutCycleId stays -1 and the strings stay empty until a caller assigns them.
     */
    var earningType: EarningType = EarningType.UNKNOWN
    var startTime: Long = 0
    var endTime: Long = 0
    var payoutCycleId: Int = -1
    var payoutCycleStartDate: String = ""
    var payoutCycleEndDate: String = ""
    var riderPayoutCycleList:List<RiderPayoutCycle> = emptyList()
    var payoutOrdersStartDate:String = ""
    var payoutOrdersEndDate:String = ""
    var eachDayTotalEarning:Int = 0
    var eachDayTotalOrdersCount:Int = 0
    var dateOfThatDay:String=""
    var eachDayTotalOrdersList:List<EachDayOrdersHistory> = emptyList()
    var totalPenaltyAmount:Int = 0
    var penaltyCount = 0
    var noShowDetailList = emptyList<NoShowDetail>()
    var weeklyBreakdown = WeeklyBreakdown()
    var selectedWeekNumber = ""

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> get() = _showLoader

    /**
     * Shared by fetchEarningsDetail and fetchMinimumGuarantee. The failure branches of the
     * penalty, overtime and failed-order fetches also reset it to an empty list.
     */
    private val _earningDetails = MutableLiveData<List<EarningDetail>>()
    val earningDetails: LiveData<List<EarningDetail>> get() = _earningDetails

    private val _penaltiesDetail = MutableLiveData<PenaltiesDetail>()
    val penaltiesDetail: LiveData<PenaltiesDetail> get() = _penaltiesDetail

    private val _overTimeDetail = MutableLiveData<OverTimeDetail>()
    val overTimeDetail: LiveData<OverTimeDetail> get() = _overTimeDetail

    private val _payoutEarnings = MutableLiveData<PayoutEarnings>()
    val payoutEarnings: LiveData<PayoutEarnings> get() = _payoutEarnings

    private val _penaltiesData = MutableLiveData<PenaltiesData>()
    val penaltiesData: LiveData<PenaltiesData> get() = _penaltiesData

    private val _workHoursData = MutableLiveData<WorkHoursData>()
    val workHoursData: LiveData<WorkHoursData> get() = _workHoursData

    private val _kpiData = MutableLiveData<KpiData>()
    val kpiData: LiveData<KpiData> get() = _kpiData

    private val _fuelData = MutableLiveData<FuelData>()
    val fuelData: LiveData<FuelData> get() = _fuelData

    private val _failedOrderDetail = MutableLiveData<FailedOrderDetail>()
    val failedOrderDetail: LiveData<FailedOrderDetail> get() = _failedOrderDetail

    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>> get() = _errorMessage

    /**
     * Paged fetches store a page count here, computed by calculateNumberOfPages.
     * fetchPenaltiesDetail stores the raw total from its response instead.
     */
    private val _totalItems = MutableLiveData<Int>()
    val totalItems: LiveData<Int> get() = _totalItems

    fun setSelectedPenaltyTypeData(penaltyData: Penalties)
    {
        _selectedPenaltyType.value = penaltyData
    }
    companion object {
        /**
         * Sent to the repository as the page size and used again to turn an item count into a page
         * count, so the two always agree.
         */
        private const val COUNT_OF_ITEMS_DISPLAYED = 50
        const val NAVIGATE_TO_PAYOUT_ORDER_SCREEN = "NAVIGATE_TO_PAYOUT_ORDER_SCREEN "
        const val NAVIGATE_TO_VIEW_PENALTIES_SCREEN = "NAVIGATE_TO_VIEW_PENALTIES_SCREEN"
        const val NAVIGATE_TO_VIEW_WORK_HOURS_SCREEN = "NAVIGATE_TO_VIEW_WORK_HOURS_SCREEN"
        const val NAVIGATE_TO_VIEW_FUEL_SCREEN = "NAVIGATE_TO_VIEW_FUEL_SCREEN"
        const val NAVIGATE_TO_EACH_DAY_PAYOUT_ORDER_SCREEN = "NAVIGATE_TO_EACH_DAY_PAYOUT_ORDER_SCREEN"
        const val NAVIGATE_TO_NO_SHOW_SCREEN = "NAVIGATE_TO_NO_SHOW_SCREEN"
        const val NAVIGATE_TO_EARNING_DETAIL_SUB_SCREEN = "NAVIGATE_TO_EARNING_DETAIL_SUBSCREEN"
        const val NAVIGATE_TO_ALL_EARNINGS = "NAVIGATE_TO_ALL_EARNINGS"
        const val NAVIGATE_TO_EACH_WEEK_DETAILS = "NAVIGATE_TO_EACH_WEEK_DETAILS"
        const val NAVIGATE_TO_KPI_BONUS_IN_PROGRESS = "NAVIGATE_TO_KPI_BONUS_IN_PROGRESS"
        const val NAVIGATE_TO_KPI_BONUS_COMPLETE = "NAVIGATE_TO_KPI_BONUS_COMPLETE"
        const val NAVIGATE_TO_PENALTIES_LIST = "NAVIGATE_TO_PENALTIES_LIST"
        const val NAVIGATE_TO_EARNINGS_DETAILS = "NAVIGATE_TO_EARNINGS_DETAILS"
    }

    /**
     * pageNumber is passed straight to the repository. totalItems receives the number of pages
     * derived from the response's count, not the item count.
     */
    fun fetchEarningsDetail(type: String, startTime: Long, endTime: Long, pageNumber: Int) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = earningsRepository.fetchEarningDetails(type, startTime, endTime, COUNT_OF_ITEMS_DISPLAYED, pageNumber)
            // Takes the error path only when the response is unsuccessful and also has no data. An
            // unsuccessful response that still carries data goes to the else branch and is posted
            // like a success.
            if (!response.success && response.data == null) {
                _earningDetails.value = emptyList()
                _errorMessage.value = Event.create(AlertDialogParams(
                    message = response.message
                ))
            } else {
                val body = response.data
                // A null body or a missing count gives 0 pages.
                _totalItems.value = calculateNumberOfPages(body?.count ?: 0)
                // If the body is null, observers receive null rather than an empty list.
                _earningDetails.value = body?.data
            }
            _showLoader.value = false
        }
    }

    fun fetchPenaltiesDetail(startTime: Long, endTime: Long) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = earningsRepository.fetchPenaltyDetails(startTime, endTime)
            // This failure branch empties earningDetails and leaves penaltiesDetail holding
            // whatever value it had before.
            if (!response.success && response.data == null) {
                _earningDetails.value = emptyList()
                _errorMessage.value = Event.create(AlertDialogParams(
                    message = response.message
                ))
            } else {
                val body = response.data
                // Unlike the paged fetches, this posts the total as reported, without dividing it
                // into pages.
                _totalItems.value = body?.data?.total ?: 0
                _penaltiesDetail.value = body?.data
            }
            _showLoader.value = false
        }
    }

    fun fetchOverTimeDetail(startTime: Long, endTime: Long) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = earningsRepository.fetchOverTimeDetails(startTime, endTime)
            if (!response.success && response.data == null) {
                _earningDetails.value = emptyList()
                _errorMessage.value = Event.create(AlertDialogParams(
                    message = response.message
                ))
            } else {
                // A null body posts null to overTimeDetail.
                _overTimeDetail.value = response.data?.data
            }
            _showLoader.value = false
        }
    }

    fun fetchPayoutEarningsDetail(startDate: String, endDate: String) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = earningsRepository.fetchPayoutEarnings(startDate, endDate)
            if (!response.success && response.data == null) {
                // Posting a default-constructed PayoutEarnings on failure means observers always
                // receive a non-null object; the else branch applies the same fallback to a null
                // body.
                _payoutEarnings.value = PayoutEarnings()
                _errorMessage.value = Event.create(AlertDialogParams(
                    message = response.message
                ))
            } else {
                val data = response.data
                _payoutEarnings.value = data ?: PayoutEarnings()
            }
            _showLoader.value = false
        }
    }

    /**
     * Works like fetchPayoutEarningsDetail, with PenaltiesData() as the fallback on both paths.
     */
    fun fetchPenalties(startDate: String, endDate: String) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = earningsRepository.fetchPenalties(startDate, endDate)
            if (!response.success && response.data == null) {
                _penaltiesData.value = PenaltiesData()
                _errorMessage.value = Event.create(AlertDialogParams(
                    message = response.message
                ))
            } else {
                val data = response.data
                _penaltiesData.value = data ?: PenaltiesData()
            }
            _showLoader.value = false
        }
    }

    /**
     * Same pattern, with WorkHoursData() as the fallback.
     */
    fun fetchWorkHours(startDate: String, endDate: String) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = earningsRepository.fetchWorkHours(startDate, endDate)
            if (!response.success && response.data == null) {
                _workHoursData.value = WorkHoursData()
                _errorMessage.value = Event.create(AlertDialogParams(
                    message = response.message
                ))
            } else {
                val data = response.data
                _workHoursData.value = data ?: WorkHoursData()
            }
            _showLoader.value = false
        }
    }

    /**
     * The cycle id goes to the repository as a String, so a caller using the Int payoutCycleId
     * field must convert it first.
     */
    fun fetchKpiData(payoutCycleId: String, start_date: String, end_date:String) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = earningsRepository.fetchKpiData(payoutCycleId,start_date, end_date)
            if (!response.success && response.data == null) {
                _kpiData.value = KpiData()
                _errorMessage.value = Event.create(AlertDialogParams(
                    message = response.message
                ))
            } else {
                val data = response.data
                _kpiData.value = data ?: KpiData()
            }
            _showLoader.value = false
        }
    }

    /**
     * Same pattern, with FuelData() as the fallback.
     */
    fun fetchFuel(startDate: String, endDate: String) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = earningsRepository.fetchFuel(startDate, endDate)
            if (!response.success && response.data == null) {
                _fuelData.value = FuelData()
                _errorMessage.value = Event.create(AlertDialogParams(
                    message = response.message
                ))
            } else {
                val data = response.data
                _fuelData.value = data ?: FuelData()
            }
            _showLoader.value = false
        }
    }

    /**
     * Let screens control the loader around fetches that do not manage it themselves, such as
     * fetchNewFuelDetails.
     */
    fun showLoader() {
        _showLoader.value = true
    }
    fun hideLoader() {
        _showLoader.value = false
    }
    /**
     * Never raises the loader. On failure it lowers the loader, which assumes the caller raised it
     * with showLoader. On success the loader stays as it was, so the onSuccess callback must hide
     * it. Success here requires both success true and non-null data, which is stricter than the
     * LiveData fetches.
     */
    fun fetchNewFuelDetails( selected_date: String, week_start_date:String, week_end_date:String,onSuccess: (NewFuelData) -> Unit){
        viewModelScope.launch {
            val response = earningsRepository.fetchNewFuelDetails(selected_date,week_start_date,week_end_date)
            val data = response.data
            if (response.success && data != null) {
                onSuccess(data)
            } else {
                _errorMessage.value = Event.create(AlertDialogParams(
                    message = response.message
                ))
                _showLoader.value = false
            }
        }

    }
    /**
     * On failure it resets earningDetails, not failedOrderDetail. On success a null body posts
     * null to failedOrderDetail.
     */
    fun fetchFailedOrdersDetail(startTime: Long, endTime: Long) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = earningsRepository.fetchFailedOrderDetails(startTime, endTime)
            if (!response.success && response.data == null) {
                _earningDetails.value = emptyList()
                _errorMessage.value = Event.create(AlertDialogParams(
                    message = response.message
                ))
            } else {
                val data = response.data
                _failedOrderDetail.value = data?.data
            }
            _showLoader.value = false
        }
    }

    /**
     * Branches on success alone. A successful response with null data calls neither onSuccess nor
     * the error dialog, and the loader is lowered in every case.
     */
    fun fetchAllEarnings(payoutCycle: String, onSuccess: (List<AllEarnings>) -> Unit) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = earningsRepository.fetchAllEarnings(payoutCycle)
            if (response.success) {
                response.data?.let { onSuccess(it) }
            } else {
                _errorMessage.value = Event.create(AlertDialogParams(
                    message = response.message
                ))
            }
            _showLoader.value = false
        }
    }

    /**
     * Uses the same page size and page-count calculation as fetchEarningsDetail. Each
     * MinimumGuarantee is wrapped as an EarningDetail, so both fetches feed the same
     * earningDetails list.
     */
    fun fetchMinimumGuarantee(startTime: Long, endTime: Long, pageNumber: Int) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = earningsRepository.fetchMinimumGuarantee(
                startTime,
                endTime,
                COUNT_OF_ITEMS_DISPLAYED,
                pageNumber
            )
            if (!response.success && response.data == null) {
                _earningDetails.value = emptyList()
                _errorMessage.value = Event.create(AlertDialogParams(
                    message = response.message
                ))
            } else {
                val body = response.data
                _totalItems.value = calculateNumberOfPages(body?.count ?: 0)
                // A null body or null list posts null rather than an empty list.
                _earningDetails.value = body?.data?.let { mapToEarningDetail(it) }
            }
            _showLoader.value = false
        }
    }

    /**
     * Integer division plus one extra page for any remainder. For example, 120 items gives 2 + 1 =
     * 3 pages, 100 gives exactly 2, and 0 gives 0.
     */
    private fun calculateNumberOfPages(totalItems: Int): Int {
        return (totalItems / COUNT_OF_ITEMS_DISPLAYED) + if ((totalItems % COUNT_OF_ITEMS_DISPLAYED) > 0) 1 else 0
    }

    /**
     * Sets today's Calendar to midnight so only the date matters. It then returns true only when
     * the parsed start date is strictly later, so a start date of today gives false. Both values
     * use the device's default time zone, and parse throws ParseException for a string not in
     * yyyy-MM-dd form.
     */
    fun isStartDateGreaterThanTheCurrentTime(startDateTemp: String): Boolean {
        val currentCal = Calendar.getInstance()
        currentCal[Calendar.HOUR_OF_DAY] = 0
        currentCal[Calendar.MINUTE] = 0
        currentCal[Calendar.SECOND] = 0
        currentCal[Calendar.MILLISECOND] = 0
        val current = currentCal.time
        // SimpleDateFormat is created on each call rather than shared.
        val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(startDateTemp) as Date
        return current < startDate
    }

    /**
     * Inclusive at both ends at day granularity. Each parsed date is that day's midnight and today
     * is also truncated to midnight, so a range whose start and end are both today returns true.
     */
    fun isCurrentTimeInBetweenStartAndEndDate(
        startDateTemp: String,
        endDateTemp: String
    ): Boolean {
        val currentCal = Calendar.getInstance()
        currentCal[Calendar.HOUR_OF_DAY] = 0
        currentCal[Calendar.MINUTE] = 0
        currentCal[Calendar.SECOND] = 0
        currentCal[Calendar.MILLISECOND] = 0
        val current = currentCal.time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val startDate = dateFormat.parse(startDateTemp) as Date
        val endDate = dateFormat.parse(endDateTemp) as Date
        // If the end date is before the start date, no day satisfies both comparisons and the
        // result is false.
        return current >= startDate && current <= endDate
    }

    /**
     * Every entry gets a blank order with an empty pickup, so consumers of EarningDetail
     * find a non-null order, and only minimumGuarantee holds real data.
     */
    private fun mapToEarningDetail(minimumGuarantees: List<MinimumGuarantee>): List<EarningDetail> {
        // Keeps the input order and returns an empty list for an empty input.
        return minimumGuarantees.map { minimumGuarantee ->
            EarningDetail(
                order = EarningDetail.Order(
                    pickup = EarningDetail.Pickup()
                ),
                minimumGuarantee = minimumGuarantee
            )
        }
    }

    /**
     * Each navigateTo* method posts a single constant to navigate. The observer decides which
     * screen to open, and this class keeps no record of the current screen.
     */
    fun navigateToPayoutOrderScreen() {
        _navigate.value = Event.create(NAVIGATE_TO_PAYOUT_ORDER_SCREEN)
    }

    fun navigateToViewPenaltiesScreen() {
        _navigate.value = Event.create(NAVIGATE_TO_VIEW_PENALTIES_SCREEN)
    }

    fun navigateToViewWorkHoursScreen() {
        _navigate.value = Event.create(NAVIGATE_TO_VIEW_WORK_HOURS_SCREEN)
    }

    fun navigateToViewFuelScreen() {
        _navigate.value = Event.create(NAVIGATE_TO_VIEW_FUEL_SCREEN)
    }

    fun navigateToEachDayPayoutOrderScreen() {
        _navigate.value = Event.create(NAVIGATE_TO_EACH_DAY_PAYOUT_ORDER_SCREEN)
    }

    fun navigateToNoShowScreen() {
        _navigate.value = Event.create(NAVIGATE_TO_NO_SHOW_SCREEN)
    }

    /**
     * The constant's name differs in spelling from its string value. Observers compare against the
     * constant, so it must be used rather than a typed literal.
     */
    fun navigateToEarningDetailSubscreen() {
        _navigate.value = Event.create(NAVIGATE_TO_EARNING_DETAIL_SUB_SCREEN)
    }
    fun navigateToAllEarningsScreen() {
        _navigate.value = Event.create(NAVIGATE_TO_ALL_EARNINGS)
    }

    fun navigateToEachWeekDetailsScreen() {
        _navigate.value = Event.create(NAVIGATE_TO_EACH_WEEK_DETAILS)
    }

    fun navigateToKpiBonusInProgressScreen() {
        _navigate.value = Event.create(NAVIGATE_TO_KPI_BONUS_IN_PROGRESS)
    }
    fun navigateToKpiBonusCompleteScreen() {
        _navigate.value = Event.create(NAVIGATE_TO_KPI_BONUS_COMPLETE)
    }

    fun navigateToPenaltiesList() {
        _navigate.value = Event.create(NAVIGATE_TO_PENALTIES_LIST)
    }

    /**
     * Like the other navigation methods, this posts a new Event even if the same destination was
     * just posted.
     */
    fun navigateToEarningDetails() {
        _navigate.value = Event.create(NAVIGATE_TO_EARNINGS_DETAILS)
    }
}

/*
 * Loads one page of a rider performance breakdown and exposes it to the UI through LiveData. A
 * caller picks a summary type, a date range and a page number through fetchPerformanceBreakDown,
 * which routes the request to one of five private fetchers. Each fetcher launches a coroutine in
 * viewModelScope and asks PerformanceRepository for that page with a fixed size of 30. It then
 * either raises an error event or publishes the page count and the transformed rows. All five
 * fetchers write to the same four LiveData outputs, so whichever request finishes last decides
 * what the screen shows.
 */
package com.dravano.riderapp.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.models.AcceptanceSummary
import com.dravano.riderapp.data.models.AttendanceHours
import com.dravano.riderapp.data.models.PerformanceSummaryType
import com.dravano.riderapp.data.repositories.PerformanceRepository
import com.dravano.riderapp.data.transformations.performanceResponse.AcceptanceSummaryTransformation
import com.dravano.riderapp.data.transformations.performanceResponse.AttendanceHoursTransformation
import com.dravano.riderapp.data.transformations.performanceResponse.FailedOrderSummaryTransformation
import com.dravano.riderapp.data.transformations.performanceResponse.OnTimeSummaryTransformation
import com.dravano.riderapp.data.transformations.performanceResponse.OrderSummaryTransformation
import com.dravano.riderapp.data.transformations.performanceResponse.PerformanceResponseTransformation
import com.dravano.riderapp.data.transformations.performanceResponse.PerformanceTransformable
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.view.adapters.PerformanceOrdersRecyclerAdapter
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The context resolves the fallback error string and is passed into each transformer's map call.
 */
class PerformanceSummaryViewModel @Inject constructor(
    private val context: Context,
    private val repository: PerformanceRepository
) : ViewModel() {

    /**
     * Set only when a response is unsuccessful and carries no data. The message falls back to the
     * generic server error string when the response has none.
     */
    private val _errorMessage: MutableLiveData<Event<AlertDialogParams>> = MutableLiveData()
    val errorMessage: LiveData<Event<AlertDialogParams>> get() = _errorMessage

    /**
     * Holds a number of pages, not the item count. calculateNumberOfPages turns the server's count
     * into pages of EACH_PAGE_ITEMS_COUNT.
     */
    private val _totalItems: MutableLiveData<Int> = MutableLiveData()
    val totalItems: LiveData<Int> get() = _totalItems

    /**
     * Posted true when a fetch starts and false once its response has been handled, in both the
     * error and data paths.
     */
    private val _showLoader: MutableLiveData<Boolean> = MutableLiveData()
    val showLoader: LiveData<Boolean> get() = _showLoader

    /**
     * Holds the UI rows for the current page only. Each successful fetch replaces the whole list
     * rather than appending to it.
     */
    private val _data : MutableLiveData<List<PerformanceOrdersRecyclerAdapter.UIModel>> = MutableLiveData()
    val data : LiveData<List<PerformanceOrdersRecyclerAdapter.UIModel>> get() =  _data

    /**
     * The date range and page number are forwarded to the chosen fetcher as they are, with no
     * conversion here.
     */
    fun fetchPerformanceBreakDown(type: PerformanceSummaryType, startDate: Date, endDate: Date, pageNumber: Int){
        when(type){
            PerformanceSummaryType.ON_TIME_SUMMARY -> fetchOnTimeSummary(startDate = startDate, endDate = endDate, pageNumber = pageNumber)
            PerformanceSummaryType.ORDER_SUMMARY -> fetchOrderSummary(startDate = startDate, endDate = endDate, pageNumber = pageNumber)
            PerformanceSummaryType.ACCEPTANCE_SUMMARY -> fetchAcceptanceSummary(startDate = startDate, endDate = endDate, pageNumber = pageNumber)
            PerformanceSummaryType.ATTENDANCE_HOURS -> fetchAttendanceHoursSummary(startDate = startDate, endDate = endDate, pageNumber = pageNumber)
            PerformanceSummaryType.FAILED_ORDER_SUMMARY -> fetchFailedOrderSummary(startDate = startDate,endDate = endDate, pageNumber = pageNumber)
            else -> {
                Timber.e("Unknown Performance Summary type")
            }
        }
    }

    /**
     * The four other fetchers repeat this flow and differ only in the repository call and the
     * transformer they build.
     */
    private fun fetchOnTimeSummary(startDate: Date, endDate: Date, pageNumber: Int) = viewModelScope.launch {
        _showLoader.postValue(true)
        // Suspends until the repository returns. viewModelScope runs on the main dispatcher, which
        // is why the direct .value assignments below are allowed.
        val response = repository.fetchPerformanceOnTimeSummary(startDate = startDate, endDate = endDate, EACH_PAGE_ITEMS_COUNT, pageNumber)
        // A response with success false that still carries data is shown as data. A response with
        // success true and no data reaches neither branch, so only the loader is toggled.
        if(!response.success && response.data == null){
            _errorMessage.value = Event.create(AlertDialogParams(message = response.message ?: context.getString(R.string.error_message_server_error)))
        } else if(response.data != null){
            val responseData = response.data
            responseData?.let{
                // Assigned synchronously, while the list below is posted, so observers see the new
                // page count before the new rows arrive.
                _totalItems.value = calculateNumberOfPages(it.count)
                // An anonymous object delegates every member of PerformanceResponseTransformation
                // to OnTimeSummaryTransformation. The on-time, order and failed-order summaries
                // use the PerformanceTransformable element type, while acceptance and attendance
                // use their own models.
                val transformer = object : PerformanceResponseTransformation<PerformanceTransformable> by OnTimeSummaryTransformation() {}
                val list = transformer.map(context, it.data)
                _data.postValue(list)
            }
        }
        // Runs after either branch, so the loader is cleared even when an error dialog is raised.
        _showLoader.postValue(false)
    }

    private fun fetchOrderSummary(startDate: Date, endDate: Date, pageNumber: Int) = viewModelScope.launch {
        _showLoader.postValue(true)
        val response = repository.fetchPerformanceOrderSummary(startDate = startDate, endDate = endDate, EACH_PAGE_ITEMS_COUNT, pageNumber)
        if(!response.success && response.data == null){
            _errorMessage.value = Event.create(AlertDialogParams(message = response.message ?: context.getString(R.string.error_message_server_error)))
        } else if(response.data != null){
            val responseData = response.data
            responseData?.let{
                _totalItems.value = calculateNumberOfPages(it.count)
                val transformer = object : PerformanceResponseTransformation<PerformanceTransformable> by OrderSummaryTransformation() {}
                val list = transformer.map(context, it.data)
                _data.postValue(list)
            }
        }
        _showLoader.postValue(false)
    }

    private fun fetchFailedOrderSummary(startDate: Date, endDate: Date, pageNumber: Int) = viewModelScope.launch {
        _showLoader.postValue(true)
        val response = repository.fetchPerformanceFailedOrderSummary(startDate = startDate, endDate = endDate, EACH_PAGE_ITEMS_COUNT, pageNumber)
        if(!response.success && response.data == null){
            _errorMessage.value = Event.create(AlertDialogParams(message = response.message ?: context.getString(R.string.error_message_server_error)))
        } else if(response.data != null){
            val responseData = response.data
            responseData?.let{
                _totalItems.value = calculateNumberOfPages(it.count)
                val transformer = object : PerformanceResponseTransformation<PerformanceTransformable> by FailedOrderSummaryTransformation() {}
                val list = transformer.map(context, it.data)
                _data.postValue(list)
            }
        }
        _showLoader.postValue(false)
    }

    private fun fetchAcceptanceSummary(startDate: Date, endDate: Date, pageNumber: Int) = viewModelScope.launch {
        _showLoader.postValue(true)
        val response = repository.fetchPerformanceAcceptanceSummary(startDate = startDate, endDate = endDate, EACH_PAGE_ITEMS_COUNT, pageNumber)
        if(!response.success && response.data == null){
            _errorMessage.value = Event.create(AlertDialogParams(message = response.message ?: context.getString(R.string.error_message_server_error)))
        } else if(response.data != null){
            val responseData = response.data
            responseData?.let{
                _totalItems.value = calculateNumberOfPages(it.count)
                // The element type is AcceptanceSummary here, so the page data returned for this
                // summary must hold that model rather than PerformanceTransformable.
                val transformer = object : PerformanceResponseTransformation<AcceptanceSummary> by AcceptanceSummaryTransformation() {}
                val list = transformer.map(context, it.data)
                _data.postValue(list)
            }
        }
        _showLoader.postValue(false)
    }

    private fun fetchAttendanceHoursSummary(startDate: Date, endDate: Date, pageNumber: Int) = viewModelScope.launch {
        _showLoader.postValue(true)
        val response = repository.fetchPerformanceAttendanceHoursSummary(startDate = startDate, endDate = endDate, EACH_PAGE_ITEMS_COUNT, pageNumber)
        if(!response.success && response.data == null){
            _errorMessage.value = Event.create(AlertDialogParams(message = response.message ?: context.getString(R.string.error_message_server_error)))
        } else if(response.data != null){
            val responseData = response.data
            responseData?.let{
                _totalItems.value = calculateNumberOfPages(it.count)
                // Like the acceptance fetcher, this one uses its own element type,
                // AttendanceHours, for the transformer.
                val transformer = object : PerformanceResponseTransformation<AttendanceHours> by AttendanceHoursTransformation() {}
                val list = transformer.map(context, it.data)
                _data.postValue(list)
            }
        }
        _showLoader.postValue(false)
    }

    /**
     * Ceiling division by the page size. For example, 61 items give 61/30 = 2 plus 1 for the
     * remainder, so 3 pages, 60 items give exactly 2, and 0 items give 0.
     */
    private fun calculateNumberOfPages(itemCount: Int): Int = (itemCount/ EACH_PAGE_ITEMS_COUNT) + if (itemCount % EACH_PAGE_ITEMS_COUNT > 0) 1 else 0

    companion object {
        /**
         * This page size is sent with every request and is also used to derive the page count, so
         * both depend on the server paging by the same size.
         */
        private const val EACH_PAGE_ITEMS_COUNT = 30
    }
}

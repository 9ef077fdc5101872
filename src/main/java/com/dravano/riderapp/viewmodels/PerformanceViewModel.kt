/*
 * Loads a rider's cumulative performance and ranking for a date range from PerformanceRepository
 * and exposes them to the view as LiveData, along with a loader flag and one-shot error events.
 * Each fetch runs as a coroutine in viewModelScope. It raises showLoader, awaits the repository,
 * then posts data on success or an error event otherwise, and finally lowers showLoader. Ranking
 * rows come from a transformation that combines the fetched ranking with a CumulativePerformance
 * the caller supplies, and the same transformation also produces title-only rows.
 */
package com.dravano.riderapp.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.models.CumulativePerformance
import com.dravano.riderapp.data.repositories.PerformanceRepository
import com.dravano.riderapp.data.transformations.performanceResponse.PerformanceRankingTransformation
import com.dravano.riderapp.data.transformations.performanceResponse.RankingSummaryTransformation
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.view.adapters.RankingsRecyclerAdapter
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

class PerformanceViewModel @Inject constructor(
    private val context: Context,
    private val performanceRepository: PerformanceRepository
) : ViewModel() {

    private val _cumulativePerformance = MutableLiveData<CumulativePerformance>()
    val cumulativePerformance: LiveData<CumulativePerformance> = _cumulativePerformance

    private val _performanceRanking = MutableLiveData<List<RankingsRecyclerAdapter.RankingItem>>()
    val performanceRanking: LiveData<List<RankingsRecyclerAdapter.RankingItem>> = _performanceRanking

    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>> = _errorMessage

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> = _showLoader

    /**
     * Created on first use. The anonymous object forwards every PerformanceRankingTransformation
     * member to a single RankingSummaryTransformation instance, so ranking results and empty
     * titles share it.
     */
    private val rankingTransformation: PerformanceRankingTransformation by lazy {
        object : PerformanceRankingTransformation by RankingSummaryTransformation() {}
    }

    fun fetchCumulativePerformance(startDate: Date, endDate: Date) = viewModelScope.launch {
        _showLoader.postValue(true)
        val result = performanceRepository.fetchCumulativePerformance(startDate, endDate)
        // A successful result with null data posts nothing, so observers keep their previous value
        // and only the loader is reset.
        if (result.success) {
            result.data?.let { _cumulativePerformance.postValue(it) }
        } else {
            // This is assigned through value rather than postValue, so observers get it at once on
            // the main dispatcher that viewModelScope uses. The server-error string is used when
            // the result carries no message.
            _errorMessage.value = Event.create(AlertDialogParams(message = result.message ?: context.getString(R.string.error_message_server_error)))
        }
        _showLoader.postValue(false)
    }

    fun fetchPerformanceRanking(startDate: Date, endDate: Date, currentRiderPerformance: CumulativePerformance) = viewModelScope.launch {
        _showLoader.postValue(true)
        val result = performanceRepository.fetchPerformanceRanking(startDate, endDate)
        if (result.success) {
            val performanceRanking = result.data
            // result.data is passed as it is, possibly null, together with the caller's current
            // performance, and the transformation turns them into adapter rows.
            val preparedList = rankingTransformation.map(
                context,
                currentRiderPerformance,
                performanceRanking
            )
            _performanceRanking.postValue(preparedList)
        } else {
            _errorMessage.value = Event.create(AlertDialogParams(message = result.message ?: context.getString(R.string.error_message_server_error)))
        }
        _showLoader.postValue(false)
    }

    fun createEmptyRankingList() = viewModelScope.launch {
        // Publishes only the transformation's title rows, without calling the repository or
        // touching showLoader.
        _performanceRanking.postValue(rankingTransformation.createEmptyTitles(context))
    }
}

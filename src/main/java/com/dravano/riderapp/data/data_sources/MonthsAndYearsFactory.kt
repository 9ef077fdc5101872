/*
 * Produces a new MonthsAndYearsDataSource each time the paging library calls create() and
 * publishes it through monthsYearsDataSourceLiveData. refresh() invalidates the most recently
 * published source, which makes the library call create() again.
 */
package com.dravano.riderapp.data.data_sources

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.dravano.riderapp.data.network.NetworkManager

import java.util.Date

class MonthsAndYearsFactory(
    val networkManager: NetworkManager?,
    val currentDate: Date,
    val showLoader: MutableLiveData<Boolean>
) : DataSource.Factory<Int, PagingMonthYear>() {

    var monthsYearsDataSourceLiveData: MutableLiveData<MonthsAndYearsDataSource> =
        MutableLiveData()

    override fun create(): DataSource<Int, PagingMonthYear> {
        val monthsAndYearsDataSource =
            MonthsAndYearsDataSource(networkManager, currentDate, showLoader)
        // postValue is asynchronous, so value may still hold the previous source, or null, right
        // after create returns.
        monthsYearsDataSourceLiveData.postValue(monthsAndYearsDataSource)
        return monthsAndYearsDataSource
    }

    fun refresh() {
        // If nothing has been published yet, this does nothing.
        monthsYearsDataSourceLiveData.value?.invalidate()
    }

}

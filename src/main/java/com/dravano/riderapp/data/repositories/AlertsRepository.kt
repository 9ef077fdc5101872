/*
 * Fetches alerts and acknowledges read ones over the network, publishing the latest list as
 * LiveData. Both calls take the same mutex and then switch to the repository dispatcher.
 * latestAlerts holds the list immediately, because postValue delivers it to the main thread later.
 * markAsRead changes the cached alert objects in place and reposts that same instance.
 */
package com.dravano.riderapp.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravano.riderapp.data.bo.AlertsPaginationData
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.extensions.string
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class AlertsRepository @Inject constructor(
    private val networkManager: NetworkManager,
    @Named("REPOSITORY_DISPATCHER") private val dispatcher: CoroutineDispatcher
) {
    private val _alerts = MutableLiveData<AlertsPaginationData?>()
    // Latest list handed to _alerts, readable before the posted value reaches the main thread.
    private var latestAlerts: AlertsPaginationData? = null
    /**
     * Read-only view handed to observers, so only this class can post values.
     */
    val alerts: LiveData<AlertsPaginationData?> get() = _alerts

    // One call at a time: a list fetched before an acknowledgement never lands after it.
    private val calls = Mutex()

    /**
     * If the response has no body, both latestAlerts and the LiveData become null. The message
     * then falls back to the raw response string.
     */
    suspend fun getAlerts(): NetworkResponse<AlertsPaginationData> = calls.withLock { withContext(dispatcher) {
        val alertsResponse = networkManager.execute(networkManager.getAlerts())
        latestAlerts = alertsResponse.body()?.data
        _alerts.postValue(latestAlerts)
        NetworkResponse(alertsResponse.body()?.success ?: false, alertsResponse.body()?.message ?: alertsResponse.string, alertsResponse.body()?.data)
    } }

    /**
     * Example: with list [3, 7] and success true, alerts 3 and 7 get isSeen true. On failure the
     * same alerts are set to false, even if they were already seen.
     */
    suspend fun markAsRead(list: List<Long>): NetworkResponse<Any> = calls.withLock { withContext(dispatcher) {
        val alertsResponse = networkManager.execute(networkManager.acknowledgeAlerts(list))
        val mAlerts = latestAlerts
        val success = alertsResponse.body()?.success == true
        // Nothing changes if no list has been fetched yet. The null is reposted as it is.
        mAlerts?.alerts?.filter { it.id in list }?.forEach { it.isSeen = success }
        _alerts.postValue(mAlerts)
        NetworkResponse(success, alertsResponse.body()?.message ?: alertsResponse.string)
    } }
}

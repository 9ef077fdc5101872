/*
 * Holds the rider's status as shared observable state and syncs it with the network.
 * getRiderStatus fetches the status on the injected dispatcher and publishes it, and
 * updateRiderStatus patches single flags locally. riderOfflineAcknowledgement only reports its
 * call result. Both network calls build a NetworkResponse from the body's success and message,
 * using response.getString() when there is no message.
 */
package com.dravano.riderapp.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravano.riderapp.data.bo.RiderStatusInfo
import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.extensions.getString
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class RiderStatusRepository @Inject constructor(
    private val networkManager: NetworkManager,
    @Named("REPOSITORY_DISPATCHER") private val dispatcher: CoroutineDispatcher
) {
    private val _riderStatusInfo: MutableLiveData<RiderStatusInfo> = MutableLiveData()
    val riderStatusInfo: LiveData<RiderStatusInfo>
        get() = _riderStatusInfo

    suspend fun getRiderStatus(): NetworkResponse<RiderStatusInfo?> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.getProblemStatus())
        val data = response.body()?.data
        // When the body or its data is null, the last known value is posted again, so observers
        // never receive null.
        _riderStatusInfo.postValue(data ?: _riderStatusInfo.value)
        NetworkResponse(response.body()?.success == true, response.body()?.message
            ?: response.getString(), data)
    }

    /**
     * A null argument keeps that flag as it is. For example, updateRiderStatus(isShiftPaused =
     * true) leaves inProblem unchanged. With nothing cached yet, both flags start as false.
     */
    fun updateRiderStatus(inProblem: Boolean? = null, isShiftPaused: Boolean? = null) {
        val riderStatusInfo =
            _riderStatusInfo.value ?: RiderStatusInfo(inProblem = false, isShiftPaused = false)
        riderStatusInfo.apply {
            this.inProblem = inProblem ?: this.inProblem
            this.isShiftPaused = isShiftPaused ?: this.isShiftPaused
        }
        _riderStatusInfo.postValue(riderStatusInfo)
    }

    suspend fun riderOfflineAcknowledgement(): NetworkResponse<APIResponse?> =
        withContext(dispatcher) {
            val response = networkManager.execute(networkManager.notificationAcknowledgement())
            // This call also passes the HTTP status code, which getRiderStatus does not.
            NetworkResponse(
                response.body()?.success ?: false,
                response.body()?.message ?: response.getString(),
                response.body(),
                response.code()
            )
        }
}

/*
 * Sends a selected performance audit option for a given id to the server and wraps the reply as a
 * NetworkResponse. The request is built by networkManager.postPerformanceAuditOption, run by
 * networkManager.execute, and the whole call runs on the injected dispatcher.
 */
package com.dravano.riderapp.data.repositories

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
class PerformanceAuditRepository @Inject constructor(
    private val networkManager: NetworkManager,
    @Named("REPOSITORY_DISPATCHER")
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * selectedOption may be null and is passed through to the request unchanged.
     */
    suspend fun postPerformanceAuditOption(id: Long, selectedOption: Int?): NetworkResponse<APIResponse> {
        return withContext(dispatcher) {
            val response = networkManager.execute(
                networkManager.postPerformanceAuditOption(id, selectedOption)
            )

            // success is true only when the body is an APIResponse with success true, so a missing
            // or differently typed body gives false. The message falls back to
            // response.getString(). The HTTP code is kept so callers can tell transport failures
            // apart.
            return@withContext NetworkResponse(
                success = (response.body() as? APIResponse)?.success == true,
                message = (response.body() as? APIResponse)?.message ?: response.getString(),
                data = response.body(),
                responseCode = response.code()
            )
        }
    }
}

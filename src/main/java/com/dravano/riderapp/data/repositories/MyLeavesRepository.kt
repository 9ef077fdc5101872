/*
 * Fetches, adds and deletes a rider's off days through NetworkManager, running each call on the
 * injected dispatcher. Each result is wrapped in a NetworkResponse, but the three calls judge
 * success differently: by the body's flag, by the flag of a body cast to APIResponse, or by the
 * HTTP status alone.
 */
package com.dravano.riderapp.data.repositories

import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.data.network.RiderOffDaysInfoData
import com.dravano.riderapp.extensions.getString
import com.dravano.riderapp.utils.formatAs
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class MyLeavesRepository
@Inject constructor(
    private val networkManager: NetworkManager,
    @Named("REPOSITORY_DISPATCHER")
    private val dispatcher: CoroutineDispatcher
) {
    // Month and year are passed to the request unchanged; data is null when the response has no
    // body.
    suspend fun fetchLeavesInfoFromYearAndMonth(month: Long, year: Long): NetworkResponse<RiderOffDaysInfoData?> {
        return withContext(dispatcher) {
            val response = networkManager.execute(networkManager.getLeavesInfoForRider(month, year))
            val body = response.body()

            NetworkResponse(
                body?.success == true,
                body?.message ?: response.getString(),
                body?.data)
        }
    }

    suspend fun addOffDaysRider(offDays: List<Date>): NetworkResponse<APIResponse?> {
        return withContext(dispatcher) {
            // Each date is turned into a string with the pattern yyyy-MM-dd before sending.
            val offdays = offDays.map { it.formatAs("yyyy-MM-dd") }

            val response = networkManager.execute(networkManager.addOffDaysForRider(offdays))

            // A body that is not an APIResponse gives success false; the HTTP code is included.
            NetworkResponse(
                (response.body() as? APIResponse)?.success ?: false,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                response.body(),
                response.code()
            )
        }
    }

    suspend fun deleteOffDaysRider(offDaysID: Int): NetworkResponse<APIResponse?> {
        return withContext(dispatcher) {
            val response = networkManager.execute(networkManager.deleteOffDayForRider(offDaysID))

            // Success comes only from the HTTP status, the message from the response text, and no
            // payload is returned.
            NetworkResponse(
                response.isSuccessful,
                response.getString(),
                null
            )
        }
    }
}

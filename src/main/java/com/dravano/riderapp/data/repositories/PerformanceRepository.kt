/*
 * Fetches rider performance statistics for a date range and wraps each reply in a NetworkResponse.
 * Every public method follows the same path: switch to the injected dispatcher, format the start
 * and end Date as UTC yyyy-MM-dd strings, build the endpoint call on NetworkManager, run it
 * through networkManager.execute, then copy the success flag, message, payload and HTTP code into
 * the result. The first two methods return the body's data field, while the four paged summaries
 * return the whole body and also forward pageSize and pageNumber unchanged. No state is kept
 * between calls beyond the injected collaborators.
 */
package com.dravano.riderapp.data.repositories

import com.dravano.riderapp.data.models.CumulativePerformance
import com.dravano.riderapp.data.models.PerformanceRanking
import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.AcceptanceSummaryResponse
import com.dravano.riderapp.data.network.AttendanceHoursResponse
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.data.network.PerformanceOnTimeSummaryResponse
import com.dravano.riderapp.data.network.PerformanceOrderSummaryResponse
import com.dravano.riderapp.extensions.getString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * There is one instance per graph, and each call builds its own formatter.
 */
@Singleton
class PerformanceRepository @Inject constructor(
    private val networkManager: NetworkManager,
    @Named("REPOSITORY_DISPATCHER") private val dispatcher: CoroutineDispatcher
) {

    /**
     * The getter runs on every read, so each method builds two formatters, one per date.
     * Formatting in UTC drops the local time of day: a Date at 01:00 in a UTC+2 zone is 23:00 UTC
     * on the previous day, so it is sent as the previous calendar date.
     */
    private val dateTimeFormatServer: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * The result's data is the body's data field, not the body itself, so callers get the
     * CumulativePerformance payload directly.
     */
    suspend fun fetchCumulativePerformance(
        startDate: Date,
        endDate: Date
    ): NetworkResponse<CumulativePerformance> {
        // Formatting and the blocking execute call both run on the injected dispatcher, and the
        // caller suspends until the wrapped response is built.
        return withContext(dispatcher) {
            val realDateFrom = dateTimeFormatServer.format(startDate)
            val realDateTo = dateTimeFormatServer.format(endDate)
            val response = networkManager.execute(
                networkManager.getCumulativePerformance(
                    dateFrom = realDateFrom,
                    dateTo = realDateTo
                )
            )

            // success is true only when the body is an APIResponse whose flag is true; a null body
            // or any other body type yields false. The message likewise falls back to the
            // response's getString extension when the body carries none. responseCode is always
            // copied, so callers can tell HTTP failures from an unsuccessful payload.
            NetworkResponse(
                success = (response.body() as? APIResponse)?.success ?: false,
                message = (response.body() as? APIResponse)?.message ?: response.getString(),
                data = response.body()?.data,
                responseCode = response.code()
            )
        }
    }

    /**
     * Same flow as the cumulative fetch against the ranking endpoint; the payload is again the
     * body's data field.
     */
    suspend fun fetchPerformanceRanking(
        startDate: Date,
        endDate: Date
    ): NetworkResponse<PerformanceRanking> {
        return withContext(dispatcher) {
            val realDateFrom = dateTimeFormatServer.format(startDate)
            val realDateTo = dateTimeFormatServer.format(endDate)
            val response = networkManager.execute(
                networkManager.getPerformanceRanking(
                    dateFrom = realDateFrom,
                    dateTo = realDateTo
                )
            )

            NetworkResponse(
                success = (response.body() as? APIResponse)?.success ?: false,
                message = (response.body() as? APIResponse)?.message ?: response.getString(),
                data = response.body()?.data,
                responseCode = response.code()
            )
        }
    }
    /**
     * Both dates are formatted to whole days, and the paging values pass through without any range
     * check, so zero or negative pages reach the server as given.
     */
    suspend fun fetchPerformanceOnTimeSummary(
        startDate: Date,
        endDate: Date,
        pageSize: Int,
        pageNumber: Int
    ): NetworkResponse<PerformanceOnTimeSummaryResponse> {
        return withContext(dispatcher) {
            val realDateFrom = dateTimeFormatServer.format(startDate)
            val realDateTo = dateTimeFormatServer.format(endDate)
            val response = networkManager.execute(
                networkManager.getPerformanceOnTimeSummary(
                    dateFrom = realDateFrom,
                    dateTo = realDateTo,
                    pageSize = pageSize,
                    pageNumber = pageNumber
                )
            )

            // Unlike the first two methods, data holds the entire response body, so any paging
            // fields it carries reach the caller.
            NetworkResponse<PerformanceOnTimeSummaryResponse>(
                success = (response.body() as? APIResponse)?.success ?: false,
                message = (response.body() as? APIResponse)?.message ?: response.getString(),
                data = response.body(),
                responseCode = response.code()
            )
        }
    }
    /**
     * Uses the same paged flow as the on-time summary against the order summary endpoint.
     */
    suspend fun fetchPerformanceOrderSummary(
        startDate: Date,
        endDate: Date,
        pageSize: Int,
        pageNumber: Int
    ): NetworkResponse<PerformanceOrderSummaryResponse> {
        return withContext(dispatcher) {
            val realDateFrom = dateTimeFormatServer.format(startDate)
            val realDateTo = dateTimeFormatServer.format(endDate)
            val response = networkManager.execute(
                networkManager.getPerformanceOrderSummary(
                    dateFrom = realDateFrom,
                    dateTo = realDateTo,
                    pageSize = pageSize,
                    pageNumber = pageNumber
                )
            )

            NetworkResponse<PerformanceOrderSummaryResponse>(
                success = (response.body() as? APIResponse)?.success ?: false,
                message = (response.body() as? APIResponse)?.message ?: response.getString(),
                data = response.body(),
                responseCode = response.code()
            )
        }
    }
    /**
     * Shares PerformanceOrderSummaryResponse with the order summary, so both results can be
     * handled by the same consumer code. Only the endpoint called differs.
     */
    suspend fun fetchPerformanceFailedOrderSummary(
        startDate: Date,
        endDate: Date,
        pageSize: Int,
        pageNumber: Int
    ): NetworkResponse<PerformanceOrderSummaryResponse> {
        return withContext(dispatcher) {
            val realDateFrom = dateTimeFormatServer.format(startDate)
            val realDateTo = dateTimeFormatServer.format(endDate)
            val response = networkManager.execute(
                networkManager.getPerformanceFailedOrderSummary(
                    dateFrom = realDateFrom,
                    dateTo = realDateTo,
                    pageSize = pageSize,
                    pageNumber = pageNumber
                )
            )

            NetworkResponse<PerformanceOrderSummaryResponse>(
                success = (response.body() as? APIResponse)?.success ?: false,
                message = (response.body() as? APIResponse)?.message ?: response.getString(),
                data = response.body(),
                responseCode = response.code()
            )
        }
    }
    /**
     * The acceptance summary follows the paged pattern; the body becomes the payload directly.
     */
    suspend fun fetchPerformanceAcceptanceSummary(
        startDate: Date,
        endDate: Date,
        pageSize: Int,
        pageNumber: Int
    ): NetworkResponse<AcceptanceSummaryResponse> {
        return withContext(dispatcher) {
            val realDateFrom = dateTimeFormatServer.format(startDate)
            val realDateTo = dateTimeFormatServer.format(endDate)
            val response = networkManager.execute(
                networkManager.getPerformanceAcceptanceSummary(
                    dateFrom = realDateFrom,
                    dateTo = realDateTo,
                    pageSize = pageSize,
                    pageNumber = pageNumber
                )
            )

            NetworkResponse<AcceptanceSummaryResponse>(
                success = (response.body() as? APIResponse)?.success ?: false,
                message = (response.body() as? APIResponse)?.message ?: response.getString(),
                data = response.body(),
                responseCode = response.code()
            )
        }
    }
    /**
     * The attendance hours summary is the last paged variant and forms its dates, paging and
     * wrapping exactly as the others do.
     */
    suspend fun fetchPerformanceAttendanceHoursSummary(
        startDate: Date,
        endDate: Date,
        pageSize: Int,
        pageNumber: Int
    ): NetworkResponse<AttendanceHoursResponse> {
        return withContext(dispatcher) {
            val realDateFrom = dateTimeFormatServer.format(startDate)
            val realDateTo = dateTimeFormatServer.format(endDate)
            val response = networkManager.execute(
                networkManager.getPerformanceAttendanceHoursSummary(
                    dateFrom = realDateFrom,
                    dateTo = realDateTo,
                    pageSize = pageSize,
                    pageNumber = pageNumber
                )
            )

            // As in every method here, a body that is not an APIResponse still becomes data, but
            // success is then false.
            NetworkResponse<AttendanceHoursResponse>(
                success = (response.body() as? APIResponse)?.success ?: false,
                message = (response.body() as? APIResponse)?.message ?: response.getString(),
                data = response.body(),
                responseCode = response.code()
            )
        }
    }
}

/*
 * Wraps the rider earnings endpoints in suspend functions that each switch to an injected
 * dispatcher, run one request through networkManager.execute and fold the reply into a
 * NetworkResponse of success, message and data. Methods given Long instants first turn them into
 * yyyy-MM-dd strings, while methods given String dates pass them through unchanged, so those
 * callers own the date format. Success comes either from the body's own success flag or, in two
 * methods, from an HTTP 200 code. Data is either the body's data field or the whole body. The only
 * shared state is the per-read formatter, so calls need no order.
 */
package com.dravano.riderapp.data.repositories

import com.dravano.riderapp.data.models.AllEarnings
import com.dravano.riderapp.data.models.CumulativeEarnings
import com.dravano.riderapp.data.models.FuelData
import com.dravano.riderapp.data.models.KpiData
import com.dravano.riderapp.data.models.NewFuelData
import com.dravano.riderapp.data.models.PayoutEarnings
import com.dravano.riderapp.data.models.PenaltiesData
import com.dravano.riderapp.data.models.RiderWeeklyEarnings
import com.dravano.riderapp.data.models.WorkHoursData
import com.dravano.riderapp.data.network.EarningDetailResponse
import com.dravano.riderapp.data.network.FailedOrderDetailResponse
import com.dravano.riderapp.data.network.MinimumGuaranteeResponse
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.data.network.OverTimeDetailResponse
import com.dravano.riderapp.data.network.PenaltiesDetailResponse
import com.dravano.riderapp.data.network.RiderPayoutCycleResponse
import com.dravano.riderapp.extensions.getString

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Its one instance is shared by all callers, so every method keeps its work in locals and holds no
 * state between calls.
 */
@Singleton
class EarningsRepository @Inject constructor(
    private val networkManager: NetworkManager,
    @Named("REPOSITORY_DISPATCHER") private val dispatcher: CoroutineDispatcher
) {

    /**
     * Used by every method below, and built anew on each read because this singleton formats
     * from several threads at once. The ENGLISH locale keeps ASCII digits whatever the device
     * language is. Formatting uses the default time zone, so an instant near midnight can land on
     * a different day than it would in UTC. For example, 0L formats as "1970-01-01" at UTC+5 but
     * as "1969-12-31" at UTC-5.
     */
    private val dateTimeFormatServer: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * Both instants go through the default-zone formatter, so a range from 9:00 to 17:00 on the
     * same local day sends equal start and end strings.
     */
    suspend fun fetchCumulativeEarnings(startTime: Long, endTime: Long): NetworkResponse<CumulativeEarnings> = withContext(dispatcher) {
        val startDate = dateTimeFormatServer.format(startTime)
        val endDate = dateTimeFormatServer.format(endTime)
        val response = networkManager.execute(networkManager.fetchCumulativeEarnings(startDate, endDate))
        // An empty body gives null and then success is false. The message falls
        // back to response.getString() whenever the body or its message is null.
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = responseBody?.success == true,
            message = responseBody?.message ?: response.getString(),
            data = responseBody?.data
        )
    }

    /**
     * Follows the same path as fetchCumulativeEarnings: format both instants, execute, then trust
     * the body's success flag over the HTTP code.
     */
    suspend fun fetchRiderWeeklyEarnings(startTime: Long, endTime: Long): NetworkResponse<RiderWeeklyEarnings> = withContext(dispatcher) {
        val startDate = dateTimeFormatServer.format(startTime)
        val endDate = dateTimeFormatServer.format(endTime)
        val response = networkManager.execute(networkManager.fetchRiderWeeklyEarnings(startDate, endDate))
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = responseBody?.success == true,
            message = responseBody?.message ?: response.getString(),
            data = responseBody?.data
        )
    }

    /**
     * Success here is the HTTP code alone, so a 200 with an empty body yields success true with
     * null data, and a 201 counts as failure even with a body. The whole body is returned as data,
     * not a field inside it.
     */
    suspend fun fetchRiderPayoutCycle(): NetworkResponse<RiderPayoutCycleResponse> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.fetchRiderPayoutCycle())
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = response.code() == 200,
            message = responseBody?.message ?: response.getString(),
            data = responseBody
        )
    }

    /**
     * The payout cycle string is passed as given. Success again rests on code 200 only, while data
     * is the body's data list, which stays null when the body is empty.
     */
    suspend fun fetchAllEarnings(payoutCycle: String): NetworkResponse<List<AllEarnings>> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.fetchAllEarnings(payoutCycle))
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = response.code() == 200,
            message = responseBody?.message ?: response.getString(),
            data = responseBody?.data
        )
    }

    /**
     * Unlike the Long-based methods, these dates reach the server exactly as the caller wrote
     * them, with no formatting or time-zone step here.
     */
    suspend fun fetchPayoutEarnings(
        startDate: String,
        endDate: String
    ): NetworkResponse<PayoutEarnings> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.getPayoutEarnings(startDate, endDate))
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = responseBody?.success == true,
            message = responseBody?.message ?: response.getString(),
            data = responseBody?.data
        )
    }

    /**
     * Same pass-through of caller-formatted dates. A false or missing success flag in the body
     * marks failure even on an HTTP 200.
     */
    suspend fun fetchPenalties(startDate: String, endDate: String): NetworkResponse<PenaltiesData> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.getPenalties(startDate, endDate))
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = responseBody?.success == true,
            message = responseBody?.message ?: response.getString(),
            data = responseBody?.data
        )
    }

    /**
     * Same pass-through shape as fetchPenalties, yielding the body's data field as WorkHoursData.
     */
    suspend fun fetchWorkHours(startDate: String, endDate: String): NetworkResponse<WorkHoursData> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.getWorkHours(startDate, endDate))
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = responseBody?.success == true,
            message = responseBody?.message ?: response.getString(),
            data = responseBody?.data
        )
    }

    /**
     * The three strings go to getKpiData in this order: cycle, start, end. Swapping the two dates
     * here would not be caught, since both are plain strings.
     */
    suspend fun fetchKpiData(payoutCycle: String, start_date: String, end_date: String): NetworkResponse<KpiData> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.getKpiData(payoutCycle, start_date, end_date))
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = responseBody?.success == true,
            message = responseBody?.message ?: response.getString(),
            data = responseBody?.data
        )
    }

    /**
     * Caller-formatted dates go straight to getFuelDetails. The result wraps only the body's data
     * field.
     */
    suspend fun fetchFuel(startDate: String, endDate: String): NetworkResponse<FuelData> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.getFuelDetails(startDate, endDate))
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = responseBody?.success == true,
            message = responseBody?.message ?: response.getString(),
            data = responseBody?.data
        )
    }
    /**
     * The selected date and the week bounds are forwarded in that order and are never checked
     * here, so a selected date outside the week is sent as it is.
     */
    suspend fun fetchNewFuelDetails(selected_date: String, week_start_date: String, week_end_date: String): NetworkResponse<NewFuelData> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.getNewFuelDetails(selected_date, week_start_date, week_end_date))
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = responseBody?.success == true,
            message = responseBody?.message ?: response.getString(),
            data = responseBody?.data
        )
    }

    /**
     * Reads the reply as the same response type as fetchCumulativeEarnings.
     */
    suspend fun fetchFuelEarnings(startTime: Long, endTime: Long): NetworkResponse<CumulativeEarnings> = withContext(dispatcher) {
        // Both instants are formatted in the default zone before the call, as in
        // fetchCumulativeEarnings.
        val startDate = dateTimeFormatServer.format(startTime)
        val endDate = dateTimeFormatServer.format(endTime)
        val response = networkManager.execute(networkManager.fetchFuelEarnings(startDate, endDate))
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = responseBody?.success == true,
            message = responseBody?.message ?: response.getString(),
            data = responseBody?.data
        )
    }

    /**
     * type, pageSize and pageNumber are forwarded untouched, so paging bounds are the caller's and
     * the server's concern. Data is the whole body rather than a field inside it.
     */
    suspend fun fetchEarningDetails(type: String, startTime: Long, endTime: Long, pageSize: Int, pageNumber: Int): NetworkResponse<EarningDetailResponse> = withContext(dispatcher) {
        val startDate = dateTimeFormatServer.format(startTime)
        val endDate = dateTimeFormatServer.format(endTime)
        val response = networkManager.execute(networkManager.fetchEarningDetails(type, startDate, endDate, pageSize, pageNumber))
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = responseBody?.success == true,
            message = responseBody?.message ?: response.getString(),
            data = responseBody
        )
    }

    /**
     * Dates are formatted from instants, and the full body becomes data while success still comes
     * from its flag.
     */
    suspend fun fetchPenaltyDetails(startTime: Long, endTime: Long): NetworkResponse<PenaltiesDetailResponse> = withContext(dispatcher) {
        val startDate = dateTimeFormatServer.format(startTime)
        val endDate = dateTimeFormatServer.format(endTime)
        val response = networkManager.execute(networkManager.fetchPenaltyDetails(startDate, endDate))
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = responseBody?.success == true,
            message = responseBody?.message ?: response.getString(),
            data = responseBody
        )
    }

    /**
     * Same shape as fetchPenaltyDetails, calling fetchOverTimeDetails with the two formatted
     * dates.
     */
    suspend fun fetchOverTimeDetails(startTime: Long, endTime: Long): NetworkResponse<OverTimeDetailResponse> = withContext(dispatcher) {
        val startDate = dateTimeFormatServer.format(startTime)
        val endDate = dateTimeFormatServer.format(endTime)
        val response = networkManager.execute(networkManager.fetchOverTimeDetails(startDate, endDate))
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = responseBody?.success == true,
            message = responseBody?.message ?: response.getString(),
            data = responseBody
        )
    }

    /**
     * The network call is fetchFailedOrdersDetails, with an s after Order, unlike this method's
     * name. The full body is returned as data.
     */
    suspend fun fetchFailedOrderDetails(startTime: Long, endTime: Long): NetworkResponse<FailedOrderDetailResponse> = withContext(dispatcher) {
        val startDate = dateTimeFormatServer.format(startTime)
        val endDate = dateTimeFormatServer.format(endTime)
        val response = networkManager.execute(networkManager.fetchFailedOrdersDetails(startDate, endDate))
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = responseBody?.success == true,
            message = responseBody?.message ?: response.getString(),
            data = responseBody
        )
    }

    /**
     * Combines the instant formatting of the detail methods with the paging arguments of
     * fetchEarningDetails, forwarded in the order start, end, size, page.
     */
    suspend fun fetchMinimumGuarantee(startTime: Long, endTime: Long, pageSize: Int, pageNumber: Int): NetworkResponse<MinimumGuaranteeResponse> = withContext(dispatcher) {
        val startDate = dateTimeFormatServer.format(startTime)
        val endDate = dateTimeFormatServer.format(endTime)
        val response = networkManager.execute(networkManager.fetchMinimumGuarantee(startDate, endDate, pageSize, pageNumber))
        val responseBody = response.body()
        return@withContext NetworkResponse(
            success = responseBody?.success == true,
            message = responseBody?.message ?: response.getString(),
            data = responseBody
        )
    }
}

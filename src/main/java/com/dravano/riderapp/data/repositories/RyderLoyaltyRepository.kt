/*
 * Wraps NetworkManager's loyalty endpoints: points history, redeem options, redeeming points, a
 * per-order points breakdown, loyalty info, tiers and redeem requests. Each suspend method moves
 * onto the injected dispatcher, builds a call with a NetworkManager getter and runs it through
 * networkManager.execute. It then packs the result into a NetworkResponse of success flag,
 * message, body and response code. The methods keep no state between calls, so callers may use
 * them in any order.
 */
package com.dravano.riderapp.data.repositories

import com.dravano.riderapp.data.models.LoyaltyRedeemListItem
import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.LoyaltyHistoryPointsResponse
import com.dravano.riderapp.data.network.LoyaltyInfoResponse
import com.dravano.riderapp.data.network.LoyaltyOrderBreakDownResponse
import com.dravano.riderapp.data.network.LoyaltyRequestsResponse
import com.dravano.riderapp.data.network.LoyaltyTiersResponse
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.extensions.getString

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The dispatcher is bound by name, so the network work here runs on whatever dispatcher the
 * injection setup supplies under that name rather than on the caller's.
 */
class RyderLoyaltyRepository @Inject constructor(
    private val networkManager: NetworkManager,
    @Named("REPOSITORY_DISPATCHER") private val dispatcher: CoroutineDispatcher
) {

    private val dateTimeFormatServer = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Takes pageNumber then pageSize, but hands them to getLoyaltyPointsHistory as pageSize then
     * pageNumber, so each argument must stay in its slot when either signature changes.
     */
    suspend fun fetchLoyaltyPointsHistory(
        pageNumber: Int,
        pageSize: Int
    ): NetworkResponse<LoyaltyHistoryPointsResponse> {
        // withContext suspends the caller until the call finishes and returns the NetworkResponse
        // built in the last expression of the block.
        return withContext(dispatcher) {
            val response = networkManager.execute(
                networkManager.getLoyaltyPointsHistory(
                    pageSize,
                    pageNumber
                )
            )
            // Success needs both an APIResponse body and its success flag, so a null or
            // other-typed body gives false. The message falls back to response.getString() when
            // the body carries none.
            NetworkResponse(
                response.body() is APIResponse && (response.body() as APIResponse).success,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                response.body(),
                response.code()
            )
        }
    }

    /**
     * Unlike the other methods, a bare list body counts as success, since this endpoint's result
     * is read as a list rather than as an APIResponse.
     */
    suspend fun fetchLoyaltyRedeemList(): NetworkResponse<List<LoyaltyRedeemListItem>> {
        return withContext(dispatcher) {
            val response = networkManager.execute(networkManager.getRedeemPointsList())
            // Because of type erasure, the as? cast below only checks that the body is a List;
            // element types are not checked, so a list of other items passes. A body that is not a
            // List becomes null data, even when the success flag is true.
            @Suppress("UNCHECKED_CAST")
            NetworkResponse(
                response.body() is List<*> ||
                    (response.body() is APIResponse && (response.body() as APIResponse).success),
                (response.body() as? APIResponse)?.message ?: response.getString(),
                response.body() as? List<LoyaltyRedeemListItem>,
                response.code()
            )
        }
    }

    /**
     * The call's outcome is judged only by the returned APIResponse's success flag and message; no
     * redeem-specific data is read here.
     */
    suspend fun redeemPointsRequestAPI(
        redeemOptionId: Int
    ): NetworkResponse<APIResponse> {
        return withContext(dispatcher) {
            val response = networkManager.execute(
                networkManager.redeemLoyaltyPoints(redeemOptionId)
            )
            NetworkResponse(
                response.body() is APIResponse && (response.body() as APIResponse).success,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                response.body(),
                response.code()
            )
        }
    }

    /**
     * orderNo goes first and the paging values follow in pageSize, pageNumber order, the reverse
     * of this method's own parameter order.
     */
    suspend fun fetchPointsBreakDown(
        orderNo: Long,
        pageNumber: Int,
        pageSize: Int
    ): NetworkResponse<LoyaltyOrderBreakDownResponse> {
        return withContext(dispatcher) {
            val response = networkManager.execute(
                networkManager.getLoyaltyOrderBreakDown(
                    orderNo,
                    pageSize,
                    pageNumber
                )
            )
            NetworkResponse(
                response.body() is APIResponse && (response.body() as APIResponse).success,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                response.body(),
                response.code()
            )
        }
    }

    /**
     * Takes no arguments and uses the same success and message rule as the points history call.
     */
    suspend fun fetchLoyaltyInfo(): NetworkResponse<LoyaltyInfoResponse> {
        return withContext(dispatcher) {
            val response = networkManager.execute(networkManager.getLoyaltyInfo())
            NetworkResponse(
                response.body() is APIResponse && (response.body() as APIResponse).success,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                response.body(),
                response.code()
            )
        }
    }

    /**
     * As in fetchLoyaltyPointsHistory, pageSize is passed before pageNumber to the NetworkManager
     * getter.
     */
    suspend fun getLoyaltyTiers(
        pageNumber: Int,
        pageSize: Int
    ): NetworkResponse<LoyaltyTiersResponse> {
        return withContext(dispatcher) {
            val response = networkManager.execute(
                networkManager.getLoyaltyTiers(
                    pageSize,
                    pageNumber
                )
            )
            NetworkResponse(
                response.body() is APIResponse && (response.body() as APIResponse).success,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                response.body(),
                response.code()
            )
        }
    }

    /**
     * Takes no paging arguments, so whatever the endpoint returns in one response is the whole
     * result.
     */
    suspend fun fetchRedeemRequests(): NetworkResponse<LoyaltyRequestsResponse> {
        return withContext(dispatcher) {
            val response = networkManager.execute(
                networkManager.getRedeemRequests()
            )
            NetworkResponse(
                response.body() is APIResponse && (response.body() as APIResponse).success,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                response.body(),
                response.code()
            )
        }
    }
}

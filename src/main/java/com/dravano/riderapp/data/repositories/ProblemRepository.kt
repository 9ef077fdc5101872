/*
 * Runs problem-related server calls on the injected dispatcher through networkManager.execute and
 * turns each reply into a NetworkResponse. Three of the four calls also push a problem flag into
 * RiderStatusRepository, so the local status follows the server. getProblemStatus copies the
 * body's inProblem. reportProblem stores its own success. markProblemStatusResolved stores the
 * opposite of its success. getProblemChoices only reads and leaves the status alone. Each message
 * prefers the body's message and falls back to response.getString().
 */
package com.dravano.riderapp.data.repositories

import com.dravano.riderapp.data.models.Problem
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.extensions.getString
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class ProblemRepository @Inject constructor(
    private val networkManager: NetworkManager,
    private val riderStatusRepository: RiderStatusRepository,
    @Named("REPOSITORY_DISPATCHER")
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun getProblemStatus(): NetworkResponse<Any> {
        return withContext(dispatcher) {
            val response = networkManager.execute(networkManager.getProblemStatus())
            // A null body, null data or null inProblem all count as false, so a failed call clears
            // the stored problem flag.
            val isInProblem = response.body()
                ?.data?.inProblem == true

            // The status is written before returning, whether or not the call succeeded.
            riderStatusRepository.updateRiderStatus(isInProblem)
            // data carries the derived boolean, not the raw body.
            return@withContext NetworkResponse(
                success = response.body()?.success == true,
                message = response.body()?.message
                    ?: response.getString(),
                data = isInProblem
            )
        }
    }

    suspend fun markProblemStatusResolved(): NetworkResponse<Any> {
        return withContext(dispatcher) {
            val response = networkManager.execute(networkManager.markProblemStatusResolved())
            // A null body counts as failure, which keeps the rider flagged by the update below.
            val isSuccessful = response.body()?.success == true

            // The rider stays in the problem state unless resolving succeeded
            riderStatusRepository.updateRiderStatus(!isSuccessful)
            return@withContext NetworkResponse(
                success = isSuccessful,
                message = response.body()?.message ?: response.getString()
            )
        }
    }

    suspend fun getProblemChoices(): NetworkResponse<List<Problem>> {
        return withContext(dispatcher) {
            val response = networkManager.execute(networkManager.getProblemChoices())

            // On a missing body, success is false and data is null, so callers must handle a null
            // list.
            return@withContext NetworkResponse(
                success = (response.body()?.success == true),
                message = response.body()?.message ?: response.getString(),
                data = response.body()?.data
            )
        }
    }

    suspend fun reportProblem(problemChoice: Long, problemText: String): NetworkResponse<Any> {
        return withContext(dispatcher) {
            val response = networkManager.execute(networkManager.reportProblem(problemChoice, problemText))
            val isSuccessful = response.body()?.success == true

            // The flag mirrors the outcome, so a failed report (success false) stores false even
            // if the rider was already flagged.
            riderStatusRepository.updateRiderStatus(isSuccessful)
            return@withContext NetworkResponse(
                success = isSuccessful,
                message = response.body()?.message ?: response.getString()
            )
        }
    }
}

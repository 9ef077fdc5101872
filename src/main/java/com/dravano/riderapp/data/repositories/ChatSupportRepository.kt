/*
 * Runs two support network calls on the repository dispatcher and wraps each result in a
 * NetworkResponse for callers. It holds no cached state, so calls can run in any order.
 */
package com.dravano.riderapp.data.repositories

import com.dravano.riderapp.data.models.ChatSupportIssue
import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.extensions.string
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class ChatSupportRepository @Inject constructor(
    private val networkManager: NetworkManager,
    @Named("REPOSITORY_DISPATCHER") private val dispatcher: CoroutineDispatcher
) {
    /**
     * Success is false when the body is missing. The message comes from the body when present,
     * otherwise from the raw response string.
     */
    suspend fun fetchSupportIssues(): NetworkResponse<List<ChatSupportIssue>> = withContext(dispatcher) {
        val supportIssuesResponse = networkManager.execute(networkManager.fetchSupportIssues())
        NetworkResponse(supportIssuesResponse.body()?.success ?: false, supportIssuesResponse.body()?.message ?: supportIssuesResponse.string, supportIssuesResponse.body()?.data)
    }

    /**
     * Unlike the fetch, success here is the HTTP status check, and the body's own success flag is
     * ignored. The message is always the raw response string, and the whole APIResponse body is
     * passed back for the caller to inspect.
     */
    suspend fun postRiderIssue(issueType: Int, description: String): NetworkResponse<APIResponse> = withContext(dispatcher) {
        val issueResponse = networkManager.execute(networkManager.postRiderIssue(issueType, description))
        NetworkResponse(issueResponse.isSuccessful, issueResponse.string, issueResponse.body())
    }
}

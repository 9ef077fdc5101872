/*
 * Wraps the Bitrix task and comment calls of NetworkManager as suspend functions that run on an
 * injected dispatcher and turn each raw Retrofit response into a NetworkResponse. Every method
 * follows the same path: it builds the call through networkManager, runs it with
 * networkManager.execute, and then reads success and message from the body when that body is an
 * APIResponse. If it is not, success falls back to false and the message to response.getString().
 * The typed payload and the HTTP status code are passed along with them. The only fields are the
 * two injected values, so the methods keep no state between calls and can be called in any order.
 */
package com.dravano.riderapp.data.repositories.bitrix

import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.data.repositories.bitrix.models.CommentResponseModel
import com.dravano.riderapp.data.repositories.bitrix.models.CreateBitrixTaskRequestModel
import com.dravano.riderapp.data.repositories.bitrix.models.FetchBitrixCommentsResponseModel
import com.dravano.riderapp.data.repositories.bitrix.models.FetchBitrixTaskResponseModel
import com.dravano.riderapp.data.repositories.bitrix.models.TaskResponseModel
import com.dravano.riderapp.extensions.getString
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The two injected values are its only state, and the named dispatcher decides where every network
 * call below runs.
 */
class BitrixRepository @Inject constructor(
    private val networkManager: NetworkManager,
    @Named("REPOSITORY_DISPATCHER") private val dispatcher: CoroutineDispatcher,
) {

    /**
     * status is passed to the network layer unchanged, null included. The payload is the data list
     * of the fetched model, so it is null whenever the body is null.
     */
    suspend fun getBitrixTasks(status: String?): NetworkResponse<List<TaskResponseModel>> {
        return withContext(dispatcher) {
            val response: Response<*> =
                networkManager.execute(networkManager.getBitrixTasks(status))
            // The safe casts to APIResponse mean that a null or unrelated body gives success false
            // and the message from response.getString(). For example, an error response with no
            // parsed body yields success false, that fallback message and a code such as 404.
            return@withContext NetworkResponse(
                (response.body() as? APIResponse)?.success ?: false,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                (response.body() as FetchBitrixTaskResponseModel?)?.data,
                response.code()
            )
        }
    }

    /**
     * Uses the same mapping as getBitrixTasks, but the payload is the comment list held in
     * FetchBitrixCommentsResponseModel.
     */
    suspend fun getBitrixComments(taskId: Long): NetworkResponse<List<CommentResponseModel>> {
        return withContext(dispatcher) {
            val response: Response<*> =
                networkManager.execute(networkManager.getBitrixComments(taskId))
            return@withContext NetworkResponse(
                (response.body() as? APIResponse)?.success ?: false,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                (response.body() as FetchBitrixCommentsResponseModel?)?.data,
                response.code()
            )
        }
    }

    /**
     * Write calls return the whole APIResponse body as the payload, so success and message reach
     * the caller twice: once in NetworkResponse and again inside its data.
     */
    suspend fun addBitrixComment(
        taskId: Long,
        comment: String
    ): NetworkResponse<APIResponse> {
        return withContext(dispatcher) {
            val response: Response<*> =
                networkManager.execute(networkManager.addBitrixComment(taskId, comment))
            return@withContext NetworkResponse(
                (response.body() as? APIResponse)?.success ?: false,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                (response.body() as APIResponse?),
                response.code()
            )
        }
    }

    suspend fun createBitrixTask(
        description: String,
        subIssue: Int,
        fileAttachmentPath: List<String>
    ): NetworkResponse<APIResponse> {
        return withContext(dispatcher) {
            // The request model is built on the dispatcher before the call, and fileAttachmentPath
            // is forwarded as given, an empty list included.
            val model = CreateBitrixTaskRequestModel(description, subIssue, fileAttachmentPath)
            val response: Response<*> =
                networkManager.execute(networkManager.createBitrixTask(model))
            return@withContext NetworkResponse(
                (response.body() as? APIResponse)?.success ?: false,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                (response.body() as APIResponse?),
                response.code()
            )
        }
    }

    /**
     * Uses the same response mapping as addBitrixComment, with the task id as the only input.
     */
    suspend fun reOpenBitrixTask(taskId: Long): NetworkResponse<APIResponse> {
        return withContext(dispatcher) {
            val response: Response<*> =
                networkManager.execute(networkManager.reOpenBitrixTask(taskId))
            return@withContext NetworkResponse(
                (response.body() as? APIResponse)?.success ?: false,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                (response.body() as APIResponse?),
                response.code()
            )
        }
    }

    /**
     * Sends the task id and feedback text unchanged to the network layer's postTicketFeedback
     * call, then maps the response the same way as the other write calls.
     */
    suspend fun postFeedback(
        taskId: Long,
        feedback: String
    ): NetworkResponse<APIResponse> {
        return withContext(dispatcher) {
            val response: Response<*> =
                networkManager.execute(networkManager.postTicketFeedback(taskId, feedback))
            return@withContext NetworkResponse(
                (response.body() as? APIResponse)?.success ?: false,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                (response.body() as APIResponse?),
                response.code()
            )
        }
    }

}

/*
 * Wraps two order-assignment calls made through NetworkManager and runs them on the injected
 * repository dispatcher. The QR-code scan result is turned into a NetworkResponse holding a
 * success flag, a message, a payload and the HTTP code. The window assignment response is returned
 * unchanged.
 */
package com.dravano.riderapp.data.repositories

import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.AssignWindowOrderResponse
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.extensions.getString
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

class QrCodeRepository
@Inject constructor(
  private val networkManager: NetworkManager,
  @Named("REPOSITORY_DISPATCHER") private val dispatcher: CoroutineDispatcher
) {

  suspend fun scanQrCodeForManualAssignment(
    order: String,
    isQrCode: Boolean = false
  ): NetworkResponse<*> {
    return withContext(dispatcher) {
      val response =
        networkManager.execute(networkManager.scanQrCodeVerification(order, isQrCode))
      // Only a body that is an APIResponse with success true takes this branch; any other case,
      // including a body that reports success false, goes to the error branch.
      val message =
        if ((response.body() as? APIResponse)?.success == true) {
          NetworkResponse<Any>(
            (response.body() as? APIResponse)?.success ?: false,
            (response.body() as? APIResponse)?.message ?: response.getString(),
            response,
            response.code()
          )
        } else {
          // Null when there is no error body, empty when its message can't be read
          val errorMessage = response.errorBody()?.string()?.let { errResponse ->
            var parsedMessage = ""
            if (errResponse.isNotEmpty()) {
              try {
                // An error body like {"message":"Order not found"} yields that text; a body
                // without that key, or one that is not JSON, throws here and leaves the message
                // empty.
                parsedMessage = JSONObject(errResponse).getString("message")
              } catch (e: Exception) {
              }
            }
            parsedMessage
          }
          // In this branch the payload is the error body rather than the response.
          NetworkResponse<Any>(
            (response.body() as? APIResponse)?.success ?: false,
            errorMessage,
            response.errorBody(),
            response.code()
          )
        }
      message
    }
  }

  suspend fun assignWindowOrder(
    windowId: String,
    scannedOrderNumbers: List<String>
  ): Response<AssignWindowOrderResponse> {
    // Returns the raw Retrofit response, with no success or error parsing.
    return withContext(dispatcher) {
      val response =
        networkManager.execute(networkManager.assignWindowOrder(windowId, scannedOrderNumbers))
      return@withContext response
    }
  }
}

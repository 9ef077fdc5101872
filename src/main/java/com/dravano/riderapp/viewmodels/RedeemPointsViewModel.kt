/*
 * Loads the rider's loyalty redeem options and sends redeem requests through
 * RyderLoyaltyRepository, exposing results, errors and a loader flag as LiveData.
 * fetchPointsRedeemList wraps the option list with the caller's balance and the highest option
 * that balance covers. redeemPointsRequest forwards the raw response to redeemRequest. Both treat
 * a call as failed only when it is unsuccessful and carries no data.
 */
package com.dravano.riderapp.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.models.LoyaltyRedeemPoints
import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.data.repositories.RyderLoyaltyRepository
import com.dravano.riderapp.helper.AlertDialogParams
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RedeemPointsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: RyderLoyaltyRepository
) : ViewModel() {

    private val _data = MutableLiveData<LoyaltyRedeemPoints>()
    val data: LiveData<LoyaltyRedeemPoints>
        get() = _data

    private val _redeemRequest = MutableLiveData<NetworkResponse<APIResponse>>()
    val redeemRequest: LiveData<NetworkResponse<APIResponse>>
        get() = _redeemRequest

    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>>
        get() = _errorMessage

    private val _errorMessageDialog = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessageDialog: LiveData<Event<AlertDialogParams>>
        get() = _errorMessageDialog

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    /**
     * Returns the launched Job. A response that failed but still carries data is not treated as an
     * error and goes to redeemRequest, so observers must check its success flag themselves.
     */
    fun redeemPointsRequest(redeemOptionId: Int) = viewModelScope.launch {
        _showLoader.postValue(true)

        val response = repository.redeemPointsRequestAPI(redeemOptionId)

        if (!response.success && response.data == null) {
            _errorMessageDialog.value =
                Event.create(AlertDialogParams(message = response.message))
        } else {
            _redeemRequest.postValue(response)
        }

        _showLoader.postValue(false)
    }

    fun fetchPointsRedeemList(pointsBalance: Long) = viewModelScope.launch {
        _showLoader.postValue(true)

        val response = repository.fetchLoyaltyRedeemList()

        if (!response.success && response.data == null) {
            // Falls back to the generic server error string when the response has no message,
            // while redeemPointsRequest passes the message unchanged.
            _errorMessage.value =
                Event.create(
                    AlertDialogParams(
                        message = response.message ?: context.getString(R.string.error_message_server_error)
                    )
                )
            // List-fetch errors reach both errorMessage and errorMessageDialog as the same event,
            // while redeem errors use only errorMessageDialog.
            _errorMessageDialog.value = _errorMessage.value

        } else {
            // maxRedeemPoints is the points value of the last option, in list order, that the
            // balance covers. For example, options of 100, 250 and 500 with a balance of 300 give
            // 250, and a balance of 50 matches none and gives 0.
            response.data?.let { responseList ->
                val point = responseList.lastOrNull { it.points <= pointsBalance }
                val redeemPoints = LoyaltyRedeemPoints(
                    totalPoints = pointsBalance,
                    maxRedeemPoints = point?.points ?: 0L,
                    redeemList = responseList
                )
                _data.postValue(redeemPoints)
            }
        }

        _showLoader.postValue(false)
    }
}

/*
 * Drives the main loyalty screen through three independent coroutine fetches that share one loader
 * flag and one error channel. The tier fetch pulls the full tier list and publishes the rider's
 * current tier paired with the tier after it. The info fetch publishes the loyalty info body. The
 * redeem check reports either zero pending requests or an error dialog. Error events use the
 * server message when present and otherwise fall back to the generic server-error string.
 */
package com.dravano.riderapp.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.models.LoyaltyTier
import com.dravano.riderapp.data.models.LoyaltyTierType
import com.dravano.riderapp.data.network.LoyaltyInfoResponse
import com.dravano.riderapp.data.network.LoyaltyInfoResponseBody
import com.dravano.riderapp.data.network.LoyaltyRequestsResponse
import com.dravano.riderapp.data.network.LoyaltyTiersResponse
import com.dravano.riderapp.data.repositories.RyderLoyaltyRepository
import com.dravano.riderapp.helper.AlertDialogParams
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainLoyaltyViewModel @Inject constructor(
    private val context: Context,
    private val ryderLoyaltyRepository: RyderLoyaltyRepository
) : ViewModel() {

    private val _data = MutableLiveData<LoyaltyInfoResponseBody>()
    /**
     * The first value is the rider's current tier and the second is the tier that follows it;
     * either may be null.
     */
    private val _tierData = MutableLiveData<Pair<LoyaltyTier?, LoyaltyTier?>>()
    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    private val _showLoader = MutableLiveData<Boolean>()
    /**
     * Only emitted with a count of zero, meaning no redeem request is pending.
     */
    private val _redeemRequests = MutableLiveData<Event<Int>>()

    val data: LiveData<LoyaltyInfoResponseBody> get() = _data
    val tierData: LiveData<Pair<LoyaltyTier?, LoyaltyTier?>> get() = _tierData
    val errorMessage: LiveData<Event<AlertDialogParams>> get() = _errorMessage
    val showLoader: LiveData<Boolean> get() = _showLoader
    val redeemRequests: LiveData<Event<Int>> get() = _redeemRequests

    fun fetchTiersAPI(currentTierType: LoyaltyTierType) {
        viewModelScope.launch {
            _showLoader.value = true
            val responseObject =
                ryderLoyaltyRepository.getLoyaltyTiers(pageNumber = 1, pageSize = 300)
            when {
                responseObject.success || responseObject.data != null ->
                    (responseObject.data as? LoyaltyTiersResponse)?.let {
                        // Takes the first tier whose type equals the given type's value, or null
                        // if none matches.
                        val currentTier: LoyaltyTier? = it.data.find { currentTierType.value == it.tierType }
                        // Tier after the last one matching the current type; falls back to the current tier
                        var nextTier: LoyaltyTier? = currentTier
                        // Example with types A, B, C and current B: index 1 matches and sets next
                        // to C. With current C, the bounds check skips the last index, so next
                        // stays C.
                        it.data.forEachIndexed { index, tier ->
                            if (index + 1 < it.data.size && tier.tierType == currentTierType.value) {
                                nextTier = it.data[index + 1]
                            }
                        }
                        _tierData.postValue(Pair(currentTier, nextTier))

                    }
                else -> _errorMessage.value =
                    responseObject.message?.let {
                        Event.create(
                            AlertDialogParams(
                                message = it
                            )
                        )
                    } ?: Event.create(
                        AlertDialogParams(
                            message = context.getString(R.string.error_message_server_error)
                        )
                    )
            }
            _showLoader.value = false
        }
    }

    /**
     * Returns the launched Job. Unlike the tier fetch, only the success flag selects the data
     * branch, and a null inner body posts nothing.
     */
    fun fetchLoyaltyInfo() =
        viewModelScope.launch {
            _showLoader.postValue(true)
            val responseObject = ryderLoyaltyRepository.fetchLoyaltyInfo()
            when {
                responseObject.success ->
                    (responseObject.data as? LoyaltyInfoResponse)?.data?.let {
                        _data.postValue(it)
                    }
                else ->
                    _errorMessage.value = Event.create(
                        AlertDialogParams(
                            message = responseObject.message
                                ?: context.getString(R.string.error_message_server_error)
                        )
                    )
            }
            _showLoader.postValue(false)
        }

    /**
     * A count of zero is emitted as an event; any other count becomes the pending-requests error
     * dialog.
     */
    fun fetchRedeemRequests() = viewModelScope.launch {
        _showLoader.postValue(true)
        val responseObject = ryderLoyaltyRepository.fetchRedeemRequests()
        when {
            responseObject.success || responseObject.data != null ->
                (responseObject.data as? LoyaltyRequestsResponse)?.let {
                    if (it.count == 0)
                        _redeemRequests.value = Event.create(it.count)
                    else {
                        loadError(context.getString(R.string.error_message_pending_requests))
                    }
                }
            else -> loadError(
                responseObject.message ?: context.getString(R.string.error_message_server_error)
            )
        }
        _showLoader.postValue(false)

    }

    /**
     * Wraps the message in a one-shot Event and assigns it with value, which viewModelScope's
     * main-thread dispatcher permits.
     */
    private fun loadError(message: String) {
        _errorMessage.value =
            Event.create(
                AlertDialogParams(
                    message = message
                )
            )
    }

}

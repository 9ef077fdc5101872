/*
 * Sends a forced logout citing location spoofing and reports the outcome. It shows the loader,
 * awaits the repository call, hides the loader and publishes the raw network response on apiStatus
 * for the UI to interpret. forceLogout returns the launched Job, so callers can wait on it or
 * cancel it.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.data.enums.FairUsagePolicyViolation
import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.data.repositories.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ErrorOverlayViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    private val _apiStatus = MutableLiveData<NetworkResponse<APIResponse>>()
    val apiStatus: LiveData<NetworkResponse<APIResponse>>
        get() = _apiStatus

    fun forceLogout(): Job = viewModelScope.launch {
        _showLoader.postValue(true)
        val forceLogoutResponse = userRepository.forceLogoutAsync(
            FairUsagePolicyViolation.LOCATION_SPOOFING
        )
        _showLoader.postValue(false)
        // The response is published whether or not it succeeded; no branching on the result
        // happens here.
        _apiStatus.postValue(forceLogoutResponse)
    }

}

/*
 * Backs a screen that can log the rider out and check their authentication. logoutUser wraps the
 * repository call with loader updates and turns a failed response into an error event, and the
 * authenticated user is passed through from UserRepository.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.models.User
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.helper.AlertDialogParams
import javax.inject.Inject
import kotlinx.coroutines.launch

class LocationViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    private val _showLoader = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val authUser: LiveData<User?> = userRepository.authUser

    val showLoader: LiveData<Boolean> get() = _showLoader
    val errorMessage: LiveData<Event<AlertDialogParams>> get() = _errorMessage

    fun logoutUser() {
        viewModelScope.launch {
            // setValue is allowed here because viewModelScope runs on the main dispatcher; the
            // loader is cleared on both success and failure.
            _showLoader.value = true
            val response = userRepository.logout()
            if (!response.success)
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = response.message
                    )
                )
            _showLoader.value = false
        }
    }

    fun isUserAuthenticated(): Boolean {
        // Reads the stored flag synchronously instead of the authUser LiveData.
        return userRepository.preferencesRepository.isUserAuthenticated()
    }
}

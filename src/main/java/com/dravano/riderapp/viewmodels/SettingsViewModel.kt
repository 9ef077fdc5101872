/*
 * Backs the settings screens: it exposes the signed-in user, a loader flag and one-off Event
 * values for navigation targets, messages, app configuration and the OTP dialog. Navigation
 * methods first copy the data a destination needs (the current user or the stored app
 * configuration) into LiveData, then emit the navigation event. Network actions run in
 * viewModelScope: they show the loader, call UserRepository, hide the loader, and post either a
 * success result or the server's message, falling back to a string resource. Email and phone
 * updates only run after a profile has been cached by navigating to My Profile or Refer a Friend.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.bo.AppConfigurations
import com.dravano.riderapp.data.models.User
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.ResourcesRepository
import com.dravano.riderapp.data.repositories.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val resourcesRepository: ResourcesRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * String payloads carried by the navigate events; observers compare the received value against
     * these constants to choose a destination.
     */
    object Events {
        const val NAVIGATE_TO_REFER_FRIEND = "NAVIGATE_TO_REFER_FRIEND"
        const val NAVIGATE_TO_MY_PROFILE = "NAVIGATE_TO_MY_PROFILE"
        const val NAVIGATE_TO_CHANGE_PIN = "NAVIGATE_TO_CHANGE_PIN"
        const val NAVIGATE_TO_ABOUT = "NAVIGATE_TO_ABOUT"
        const val NAVIGATE_TO_SETTINGS = "NAVIGATE_TO_SETTINGS"
    }

    /**
     * Obtained once when the ViewModel is built; the navigation methods instead call getAuthUser()
     * again and read its current value.
     */
    val authUser: LiveData<User> = userRepository.getAuthUser()
    private val _navigate = MutableLiveData<Event<String>>()
    private val _showLoader = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<Event<String>>()
    private val _successMessage = MutableLiveData<Event<String>>()
    private val _userProfile = MutableLiveData<User>()
    /**
     * Wrapped in Event like the navigation payloads and emitted together with NAVIGATE_TO_ABOUT,
     * so the About screen finds its data already set.
     */
    private val _configurations = MutableLiveData<Event<AppConfigurations>>()
    private val _showOtpDialog = MutableLiveData<Event<Boolean>>()

    val navigate: LiveData<Event<String>> = _navigate
    val showLoader: LiveData<Boolean> = _showLoader
    val errorMessage: LiveData<Event<String>> = _errorMessage
    val successMessage: LiveData<Event<String>> = _successMessage
    val userProfile: LiveData<User> = _userProfile
    val configurations: LiveData<Event<AppConfigurations>> = _configurations
    val showOtpDialog: LiveData<Event<Boolean>> = _showOtpDialog

    /**
     * Sets the navigate value synchronously, so an observer attached later still receives the
     * NAVIGATE_TO_SETTINGS event through LiveData's stored value.
     */
    fun start() {
        navigateToSettings()
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    fun showErrorMessage(errorMessage: String) {
        _errorMessage.value = Event.create(errorMessage)
    }

    fun navigateToReferFriend() {
        // If the user LiveData has no value yet, the method returns without navigating and without
        // any feedback.
        val user = userRepository.getAuthUser().value ?: return
        // The profile is set before the navigation event, so the destination sees a non-null
        // userProfile as soon as it observes it.
        _userProfile.value = user
        _navigate.value = Event.create(Events.NAVIGATE_TO_REFER_FRIEND)
    }

    fun navigateToMyProfile() {
        val user = userRepository.getAuthUser().value ?: return
        _userProfile.value = user
        _navigate.value = Event.create(Events.NAVIGATE_TO_MY_PROFILE)
    }

    fun navigateToChangePin() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_CHANGE_PIN)
    }

    fun navigateToAbout() {
        // No configuration stored means no navigation; nothing is shown to the user.
        val appConfigurations = preferencesRepository.getAppConfiguration() ?: return
        _configurations.value = Event.create(appConfigurations)
        _navigate.value = Event.create(Events.NAVIGATE_TO_ABOUT)
    }

    private fun navigateToSettings() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_SETTINGS)
    }

    fun updateEmail(newEmail: String) {
        // Precondition: _userProfile must already be set by navigateToReferFriend or
        // navigateToMyProfile; otherwise no request is sent.
        val user = _userProfile.value ?: return
        viewModelScope.launch {
            _showLoader.value = true
            val networkResponse = userRepository.updateEmail(newEmail)
            _showLoader.value = false
            if (networkResponse.success) {
                // The cached User is changed in place and then reassigned, which makes LiveData
                // notify observers of the new email.
                user.email = newEmail
                _userProfile.value = user
                // A success without a server message shows a hard-coded literal, not a string
                // resource.
                _successMessage.value = Event.create(networkResponse.message ?: "Operation Successful")
            } else {
                _errorMessage.value = Event.create(
                    networkResponse.message ?: resourcesRepository.getString(R.string.error_message_server_error)
                )
            }
        }
    }

    fun updatePhoneNumber(newPhoneNumber: String, otp: String) {
        val user = _userProfile.value ?: return
        viewModelScope.launch {
            _showLoader.value = true
            val networkResponse = userRepository.updatePhoneNumber(newPhoneNumber, otp)
            _showLoader.value = false
            if (networkResponse.success) {
                user.mobileNumber = newPhoneNumber
                _userProfile.value = user
                _successMessage.value = Event.create(networkResponse.message ?: "Operation Successful")
            } else {
                _errorMessage.value = Event.create(
                    networkResponse.message ?: resourcesRepository.getString(R.string.error_message_server_error)
                )
            }
        }
    }

    /**
     * This is the first step of a phone change: success opens the OTP dialog, and the code entered
     * there goes to updatePhoneNumber.
     */
    fun verifyPhoneNumber(phoneNumber: String, resendOTP: Boolean) {
        viewModelScope.launch {
            _showLoader.value = true
            val networkResponse = userRepository.verifyPhoneNumber(phoneNumber, resendOTP)
            _showLoader.value = false
            if (networkResponse.success) {
                _showOtpDialog.value = Event.create(true)
                _successMessage.value = Event.create(networkResponse.message ?: "Operation Successful")
            } else {
                _errorMessage.value = Event.create(
                    networkResponse.message ?: resourcesRepository.getString(R.string.error_message_server_error)
                )
            }
        }
    }

    fun updatePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            _showLoader.value = true
            val networkResponse = userRepository.updatePassword(oldPassword, newPassword)
            _showLoader.value = false
            if (networkResponse.success) {
                // On success the settings screen is shown again before the success message is
                // posted.
                navigateToSettings()
                _successMessage.value = Event.create(networkResponse.message ?: "Operation Successful")
            } else {
                _errorMessage.value = Event.create(
                    networkResponse.message ?: resourcesRepository.getString(R.string.error_message_server_error)
                )
            }
        }
    }

    fun resendOTPToVerifiedPhone(phoneNumber: String) {
        viewModelScope.launch {
            _showLoader.value = true
            val networkResponse = userRepository.resendOTPToVerifiedPhone(phoneNumber)
            if (networkResponse.success) {
                _showOtpDialog.value = Event.create(true)
            } else {
                _errorMessage.value = Event.create(
                    networkResponse.message ?: resourcesRepository.getString(R.string.error_message_server_error)
                )
            }
            // Unlike the other actions, here the loader is hidden only after the result has been
            // posted.
            _showLoader.value = false
        }
    }

    /**
     * A successful logout only posts a message (falling back to info_message_logout); this method
     * neither navigates nor clears the cached profile.
     */
    fun logoutUser() {
        viewModelScope.launch {
            _showLoader.value = true
            val networkResponse = userRepository.logout()
            _showLoader.value = false
            if (networkResponse.success) {
                _successMessage.value = Event.create(
                    networkResponse.message ?: resourcesRepository.getString(R.string.info_message_logout)
                )
            } else {
                _errorMessage.value = Event.create(
                    networkResponse.message ?: resourcesRepository.getString(R.string.error_message_server_error)
                )
            }
        }
    }
}

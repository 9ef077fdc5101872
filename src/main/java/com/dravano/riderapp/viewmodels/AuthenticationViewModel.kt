package com.dravano.riderapp.viewmodels

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.models.City
import com.dravano.riderapp.data.models.Relationship
import com.dravano.riderapp.data.models.Rider
import com.dravano.riderapp.data.models.RiderJobType
import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.ResourcesRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.extensions.getString
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Login, PIN reset and sign-up in LoginActivity. The rider being signed up, or whose PIN is being
 * reset, is kept in rider; its fields are filled in by the screens.
 */
class AuthenticationViewModel @Inject constructor(
    private val applicationContext: Context,
    private val userRepository: UserRepository,
    private val resourcesRepository: ResourcesRepository,
    private val networkManager: NetworkManager,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    object Events {
        const val NAVIGATE_TO_LOGIN = "NAVIGATE_TO_LOGIN"
        const val NAVIGATE_TO_ON_BOARDING = "NAVIGATE_TO_ON_BOARDING"
        const val NAVIGATE_TO_HOME = "NAVIGATE_TO_HOME"
        const val NAVIGATE_TO_CONTACTS_SYNCING = "NAVIGATE_TO_CONTACTS_SYNCING"
        const val NAVIGATE_TO_FORGOT_PIN = "NAVIGATE_TO_FORGOT_PIN"
        const val NAVIGATE_TO_RESET_PASSWORD = "NAVIGATE_TO_RESET_PASSWORD"
        const val NAVIGATE_TO_SIGN_UP_BASIC_INFO = "NAVIGATE_TO_SIGN_UP_BASIC_INFO"
        const val NAVIGATE_TO_SIGN_UP_UPLOAD_CNIC = "NAVIGATE_TO_SIGN_UP_UPLOAD_CNIC"
        const val NAVIGATE_TO_SIGN_UP_VERIFY_OTP = "NAVIGATE_TO_SIGN_UP_VERIFY_OTP"
        const val NAVIGATE_TO_SIGN_UP_SET_PIN_SCREEN = "NAVIGATE_TO_SIGN_UP_SET_PIN_SCREEN"
        const val NAVIGATE_TO_SIGN_UP_SHIFT_PREF = "NAVIGATE_TO_SIGN_UP_SHIFT_PREF"
    }

    private val _navigate = MutableLiveData<Event<String>>()
    val navigate: LiveData<Event<String>> get() = _navigate

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> get() = _showLoader

    private val _popupMessage = MutableLiveData<Event<String>>()
    val popupMessage: LiveData<Event<String>> get() = _popupMessage

    private val _showOTPDialog = MutableLiveData<Event<Boolean>>()
    val showOTPDialog: LiveData<Event<Boolean>> get() = _showOTPDialog

    private val _rider = MutableLiveData(Rider())
    val rider: LiveData<Rider> get() = _rider

    private val _cities = MutableLiveData<List<City>>()
    val cities: LiveData<List<City>> get() = _cities

    private val _relationships = MutableLiveData<List<Relationship>>()

    private val _riderJobTypes = MutableLiveData<List<RiderJobType>>()
    fun getRiderJobTypes(): LiveData<List<RiderJobType>> = _riderJobTypes

    /**
     * The number the login OTP was sent to.
     */
    private var loginMobileNumber = ""

    /**
     * The reason of the last forced logout, kept until the rider has seen it.
     */
    val fairUsagePolicy: String?
        get() = preferencesRepository.getFairUsageViolation()

    fun removeFairUsagePolicy() {
        preferencesRepository.removeFairUsageViolation()
    }

    fun start() {
        navigateToLogin()
    }

    fun riderLocation(location: Location) {
        _rider.value?.apply {
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    fun onBaseUrlChanged(url: String) {
        preferencesRepository.setBaseUrl(url)
    }

    private fun showPopupMessage(message: String?) {
        _popupMessage.value = Event.create(message ?: resourcesRepository.getString(R.string.error_message_server_error))
    }

    private fun updateRider(update: Rider.() -> Unit) {
        _rider.value = (_rider.value ?: Rider()).apply(update)
    }

    /**
     * Runs the call off the main thread with the loader shown; onSuccess gets the body when the
     * server reports success, otherwise its message is shown.
     */
    private fun <T : APIResponse> request(endpoint: () -> Call<T>, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = withContext(Dispatchers.IO) { networkManager.execute(endpoint()) }
            _showLoader.value = false
            val body = response.body()
            if (body?.success == true) onSuccess(body) else showPopupMessage(body?.message ?: response.getString())
        }
    }

    private fun navigateAfterLogin() {
        _navigate.value = Event.create(
            if (preferencesRepository.isRiderContactsUploadedOnServer()) Events.NAVIGATE_TO_HOME
            else Events.NAVIGATE_TO_CONTACTS_SYNCING)
    }

    fun login(mobileNumber: String, pin: String) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = userRepository.login(mobileNumber, pin)
            _showLoader.value = false
            when {
                !response.success -> showPopupMessage(response.message)
                response.data != null -> navigateAfterLogin()
                else -> {
                    loginMobileNumber = mobileNumber
                    _showOTPDialog.value = Event.create(true)
                }
            }
        }
    }

    fun verifyLoginOtp(otp: String) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = userRepository.verifyLoginOtp(loginMobileNumber, otp)
            _showLoader.value = false
            if (response.success) navigateAfterLogin() else showPopupMessage(response.message)
        }
    }

    fun resendOTPToVerifiedPhone(phoneNumber: String) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = userRepository.resendOTPToVerifiedPhone(phoneNumber)
            _showLoader.value = false
            if (!response.success) showPopupMessage(response.message)
        }
    }

    fun forgetPassword(phoneNumber: String) = request({ networkManager.forgetPassword(phoneNumber) }) {
        updateRider {
            mobileNumber = phoneNumber
            mobileNumberOTP = null
        }
        _showOTPDialog.value = Event.create(true)
    }

    /**
     * A verified OTP is kept in rider, which moves ForgotPinFragment on to the reset screen.
     */
    fun verifyOtp(otp: String) {
        val mobileNumber = _rider.value?.mobileNumber ?: return
        request({ networkManager.verifyForgetPasswordOtp(mobileNumber, otp) }) {
            updateRider { mobileNumberOTP = otp }
        }
    }

    fun resetPassword(pin: String) {
        val rider = _rider.value ?: return
        request({ networkManager.resetPassword(rider.mobileNumber, rider.mobileNumberOTP, pin) }) {
            _rider.value = Rider()
            showPopupMessage(it.message)
            navigateToLogin()
        }
    }

    // Sign-up
    fun fetchCityChoices() = request({ networkManager.getCityChoices() }) { _cities.value = it.data }

    fun fetchRelationships() = request({ networkManager.getRelationships() }) { _relationships.value = it.data }

    fun fetchRiderJobTypes() = request({ networkManager.getRiderJobTypes() }) { _riderJobTypes.value = it.data }

    fun uploadProfilePhoto(path: String) = request({ networkManager.uploadPhoto(path) }) {
        updateRider {
            profilePhotoPath = path
            profilePhotoUploadedId = it.data?.imageId
        }
    }

    fun uploadUserCnicFrontPhoto(path: String) = request({ networkManager.uploadPhoto(path) }) {
        updateRider {
            cnicFrontPhotoPath = path
            cnicFrontPhotoUploadedId = it.data?.imageId
        }
    }

    fun uploadUserCnicBackPhoto(path: String) = request({ networkManager.uploadPhoto(path) }) {
        updateRider {
            cnicBackPhotoPath = path
            cnicBackPhotoUploadedId = it.data?.imageId
        }
    }

    /**
     * Sends the sign-up OTP to mobileNumber; needToShowNumberVerified marks a resend.
     */
    fun verifyPhoneNumber(
        mobileNumber: String,
        needToShowNumberVerified: Boolean = false,
        checkForDuplicates: Boolean = true,
        onSuccess: () -> Unit
    ) = request({ networkManager.sendSignUpOtp(mobileNumber, needToShowNumberVerified, checkForDuplicates) }) {
        updateRider {
            this.mobileNumber = mobileNumber
            mobileNumberOTP = null
        }
        onSuccess()
    }

    fun verifySignUpOtp(otp: String, onSuccess: () -> Unit) {
        val mobileNumber = _rider.value?.mobileNumber ?: return
        request({ networkManager.verifySignUpOtp(mobileNumber, otp) }) {
            updateRider { mobileNumberOTP = otp }
            onSuccess()
        }
    }

    fun signUp() {
        val rider = _rider.value ?: return
        request({ networkManager.signUp(rider) }) {
            showPopupMessage(it.message)
            _navigate.value = Event.create(Events.NAVIGATE_TO_ON_BOARDING)
        }
    }

    // Navigation
    fun navigateToLogin() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_LOGIN)
    }

    fun navigateToForgotPassword() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_FORGOT_PIN)
    }

    fun navigateToResetPassword() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_RESET_PASSWORD)
    }

    fun navigateToSignUpBasicInfo() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_SIGN_UP_BASIC_INFO)
    }

    fun navigateToSignUpUploadCnic() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_SIGN_UP_UPLOAD_CNIC)
    }

    fun navigateToSignUpVerifyOtp() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_SIGN_UP_VERIFY_OTP)
    }

    fun navigateToSignUpSetPin() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_SIGN_UP_SET_PIN_SCREEN)
    }

    fun navigateToSignUpShiftPreference() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_SIGN_UP_SHIFT_PREF)
    }
}

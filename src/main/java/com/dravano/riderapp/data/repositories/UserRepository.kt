package com.dravano.riderapp.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravano.riderapp.application.RxBus
import com.dravano.riderapp.data.bo.UserEquipments
import com.dravano.riderapp.data.enums.FairUsagePolicyViolation
import com.dravano.riderapp.data.models.Equipment
import com.dravano.riderapp.data.models.ExpenseHistory
import com.dravano.riderapp.data.models.ExpenseType
import com.dravano.riderapp.data.models.Feedback
import com.dravano.riderapp.data.models.User
import com.dravano.riderapp.data.models.Wallet
import com.dravano.riderapp.data.models.newWallet.NewWalletData
import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.LoginResponseRider
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.extensions.getString
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * The signed-in rider: the token and id live in PreferencesRepository, the User row in Room.
 */
@Singleton
class UserRepository @Inject constructor(
    private val networkManager: NetworkManager,
    val preferencesRepository: PreferencesRepository,
    private val database: DatabaseRepository,
    @Named("REPOSITORY_DISPATCHER") private val dispatcher: CoroutineDispatcher
) {
    private val _authUser = MutableLiveData<User?>()

    /**
     * Callers read the same LiveData as authUser and as getAuthUser(); the property's JVM getter
     * is renamed so the two can coexist. It holds null once the rider logs out.
     */
    val authUser: LiveData<User?>
        @JvmName("authUserLiveData") get() = _authUser

    @Suppress("UNCHECKED_CAST")
    fun getAuthUser(): LiveData<User> = _authUser as LiveData<User>

    /**
     * Reads the stored rider into authUser; null when nobody is signed in.
     */
    suspend fun loadAuthUser(): User? = withContext(dispatcher) {
        val user: User? = if (preferencesRepository.isUserAuthenticated())
            database.userDao().loadById(preferencesRepository.getAuthUserID()) else null
        _authUser.postValue(user)
        user
    }

    fun saveAuthUser(user: User) {
        _authUser.postValue(user)
        CoroutineScope(dispatcher).launch { storeAuthUser(user) }
    }

    /**
     * Loads the stored rider, then replaces it with the server's profile.
     */
    fun refreshAuthUser() {
        CoroutineScope(dispatcher).launch {
            loadAuthUser()
            val body = networkManager.execute(networkManager.getRiderProfile()).body()
            body?.data?.user?.takeIf { body.success }?.let { saveAuthUser(it) }
        }
    }

    private fun storeAuthUser(user: User) {
        preferencesRepository.setAuthUserID(user.id)
        preferencesRepository.setIsRiderContactsUploadedOnServer(user.isContactsFileUploaded)
        database.userDao().insert(user)
    }

    /**
     * Stores the session of a login answer; null when it carries no rider or token (an OTP is
     * then still due).
     */
    private fun signIn(login: LoginResponseRider?): User? {
        val user = login?.user ?: return null
        if (login.token.isNullOrBlank()) return null
        preferencesRepository.setAuthUserToken(login.token)
        storeAuthUser(user)
        _authUser.postValue(user)
        return user
    }

    private fun clearAuthUser() {
        preferencesRepository.clearAuthUser()
        database.userDao().clearTable()
        database.clearAllOrders()
        _authUser.postValue(null)
        RxBus.onUserAuthorizationCleared()
    }

    /**
     * data is the signed-in rider, or null on success when the server has sent an OTP first.
     */
    suspend fun login(mobileNumber: String, pin: String): NetworkResponse<User> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.login(mobileNumber, pin))
        val body = response.body()
        val success = body?.success == true
        NetworkResponse(success, body?.message ?: response.getString(), if (success) signIn(body?.data) else null, response.code())
    }

    suspend fun verifyLoginOtp(mobileNumber: String, otp: String): NetworkResponse<User> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.verifyLoginOtp(mobileNumber, otp))
        val body = response.body()
        val user = if (body?.success == true) signIn(body.user) else null
        NetworkResponse(user != null, body?.message ?: response.getString(), user, response.code())
    }

    suspend fun logout(): NetworkResponse<APIResponse> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.logout(null))
        val body = response.body()
        if (body?.success == true) clearAuthUser()
        NetworkResponse(body?.success == true, body?.message ?: response.getString(), body, response.code())
    }

    /**
     * The session ends here whatever the server answers.
     */
    suspend fun forceLogoutAsync(violation: FairUsagePolicyViolation): NetworkResponse<APIResponse> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.logout(violation.value))
        clearAuthUser()
        NetworkResponse(true, response.body()?.message ?: response.getString(), response.body(), response.code())
    }

    /**
     * For a session the server has already refused: only the local data is cleared.
     */
    suspend fun forceLogoutUser() = withContext(dispatcher) {
        clearAuthUser()
    }

    private suspend fun <T : APIResponse> request(endpoint: Call<T>): NetworkResponse<T> = withContext(dispatcher) {
        val response = networkManager.execute(endpoint)
        val body = response.body()
        NetworkResponse(body?.success == true, body?.message ?: response.getString(), body, response.code())
    }

    suspend fun resendOTPToVerifiedPhone(phoneNumber: String) = request(networkManager.resendOtp(phoneNumber))

    suspend fun verifyPhoneNumber(phoneNumber: String, resendOTP: Boolean) =
        request(networkManager.verifyPhoneNumber(phoneNumber, resendOTP))

    suspend fun updatePhoneNumber(phoneNumber: String, otp: String) =
        request(networkManager.updatePhoneNumber(phoneNumber, otp))

    suspend fun updateEmail(email: String) = request(networkManager.updateEmail(email))

    suspend fun updatePassword(oldPassword: String, newPassword: String) =
        request(networkManager.updatePassword(oldPassword, newPassword))

    fun getDevicePushID(): String? = preferencesRepository.getFCMPushToken()

    suspend fun updatePushToken(pushId: String): NetworkResponse<Boolean> {
        val response = request(networkManager.updatePushToken(pushId))
        return NetworkResponse(response.success, response.message, response.success, response.responseCode)
    }

    suspend fun fetchEquipments(): NetworkResponse<List<Equipment>> {
        val response = request(networkManager.fetchEquipments())
        return NetworkResponse(response.success, response.message, response.data?.data, response.responseCode)
    }

    suspend fun getRiderEquipments(): NetworkResponse<UserEquipments> {
        val response = request(networkManager.getRiderEquipments())
        return NetworkResponse(response.success, response.message, response.data?.data, response.responseCode)
    }

    suspend fun markRiderEquipments(hasCompanyBike: Boolean?, markedEquipments: List<Long>) =
        request(networkManager.markRiderEquipments(hasCompanyBike, markedEquipments))

    suspend fun fetchFeedbackOptions(): NetworkResponse<List<Feedback>> {
        val response = request(networkManager.fetchFeedbackOptions())
        return NetworkResponse(response.success, response.message, response.data?.data, response.responseCode)
    }

    suspend fun fetchExpenseTypes(): NetworkResponse<List<ExpenseType>> {
        val response = request(networkManager.fetchExpenseTypes())
        return NetworkResponse(response.success, response.message, response.data?.data, response.responseCode)
    }

    suspend fun fetchExpenseHistory(): NetworkResponse<List<ExpenseHistory>> {
        val response = request(networkManager.fetchExpenseHistory())
        return NetworkResponse(response.success, response.message, response.data?.data, response.responseCode)
    }

    suspend fun addExpense(amount: Int, expenseType: Int, receiptPhoto: String) =
        request(networkManager.addExpense(amount, expenseType, receiptPhoto))

    suspend fun uploadContacts(contactsFile: File) = request(networkManager.uploadContacts(contactsFile))

    suspend fun fetchRiderWallet(): NetworkResponse<Wallet> {
        val response = request(networkManager.fetchRiderWallet())
        val wallet = response.data?.data?.let { body ->
            Wallet(body.initiatedAmount, body.receivableAmount, body.orders.map { it.asOrder() })
        }
        return NetworkResponse(response.success, response.message, wallet, response.responseCode)
    }

    suspend fun fetchRiderNewWallet(start_date: String, end_date: String, page_number: Int, transaction_type: String): NetworkResponse<NewWalletData> {
        val response = request(networkManager.fetchRiderNewWallet(start_date, end_date, page_number, transaction_type))
        return NetworkResponse(response.success, response.message, response.data?.data, response.responseCode)
    }
}

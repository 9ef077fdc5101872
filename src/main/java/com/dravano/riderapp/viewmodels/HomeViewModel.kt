/*
 * Drives the rider home screen: it turns section taps into navigation events, loads wallet data
 * through UserRepository, and builds month boundary dates for wallet queries. Each fetch runs in
 * viewModelScope, which uses the main dispatcher that setting LiveData values requires. Each fetch
 * sets showLoader to true before the repository call and back to false afterward. Failures use the
 * server message or, if that is null, a fallback string resource. Observers see only the read-only
 * LiveData views of the private mutable fields.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.bo.AppConfigurations
import com.dravano.riderapp.data.enums.FairUsagePolicyViolation
import com.dravano.riderapp.data.models.User
import com.dravano.riderapp.data.models.Wallet
import com.dravano.riderapp.data.models.newWallet.NewWalletData
import com.dravano.riderapp.data.repositories.ResourcesRepository
import com.dravano.riderapp.data.repositories.SharedRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.helper.AlertDialogParams
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Of the three injected repositories, only sharedRepository is left public.
 */
class HomeViewModel @Inject constructor(
        private val userRepository: UserRepository,
        val sharedRepository: SharedRepository,
        private val resourcesRepository: ResourcesRepository
): ViewModel() {

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    /**
     * Failures from fetchRiderWallet arrive here as plain text, while fetchRiderNewWallet reports
     * its failures through errorMessageForFragment as dialog parameters.
     */
    private val _errorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>>
        get() = _errorMessage

    private val _errorMessageForFragment = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessageForFragment: LiveData<Event<AlertDialogParams>>
        get() = _errorMessageForFragment

    private val _navigate = MutableLiveData<Event<String>>()
    val navigate: LiveData<Event<String>>
        get() = _navigate

    private val _successMessage = MutableLiveData<Event<String>>()
    val successMessage: LiveData<Event<String>>
        get() = _successMessage

    private val _wallet = MutableLiveData<Wallet>()
    val wallet: LiveData<Wallet>
        get() = _wallet

    /**
     * Reads through to sharedRepository on every access instead of keeping a local copy.
     */
    val configurations: LiveData<AppConfigurations>
        get() = sharedRepository.configurations

    val authUser: LiveData<User> = userRepository.getAuthUser()

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * The task section is the default first destination.
     */
    fun start() {
        navigateToTask()
    }

    fun navigateToTask() {
        navigateToSection(Events.NAVIGATE_TO_TASK)
    }

    fun navigateToEarnings() {
        navigateToSection(Events.NAVIGATE_TO_EARNINGS)
    }

    fun navigateToAlerts() {
        navigateToSection(Events.NAVIGATE_TO_ALERTS)
    }

    fun navigateToProblem() {
        navigateToSection(Events.NAVIGATE_TO_PROBLEM)
    }

    fun navigateToWallet() {
        navigateToSection(Events.NAVIGATE_TO_WALLET)
    }

    /**
     * Accepts any string; the Events object holds the values that the navigateTo methods send.
     */
    fun navigateToSection(eventContent: String) {
        _navigate.value = Event.create(eventContent)
    }

    fun fetchRiderWallet() {
        viewModelScope.launch {
            _showLoader.value = true
            val response = userRepository.fetchRiderWallet()
            // The loader is hidden before the result is checked. If the call succeeds with null
            // data, wallet keeps its old value and no error is shown.
            _showLoader.value = false

            if(response.success) {
                val resource = response.data
                resource?.let {
                    _wallet.value = it
                }
            } else {
                val errorMessage = (response.message ?: resourcesRepository.getString(R.string.error_message_server_error))
                _errorMessage.value = Event.create(errorMessage)
            }
        }
    }

    /**
     * Works on the current year, with monthNumber counted from zero. The calendar is lenient, so
     * 12 rolls into January of the next year. For monthNumber 1 the result is the first of
     * February.
     */
    fun getStartDateOfTheGivenMonth(monthNumber: Int): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        // avoid rolling into the next month when today's day doesn't exist in the given month
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Setting day 1 first matters: on the 31st of a month, switching straight to month 1 would
        // overflow February into early March.
        calendar.set(Calendar.MONTH, monthNumber) //monthNumber starts from zero

        calendar.set(Calendar.DAY_OF_MONTH,
            calendar.getActualMinimum(Calendar.DAY_OF_MONTH))

        //following lines reset the time of day
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Locale.US keeps the digits ASCII whatever the device locale.
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        )

        return dateFormat.format(calendar.time)
    }

    fun getLastDateOfTheGivenMonth(monthNumber: Int): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        // avoid rolling into the next month when today's day doesn't exist in the given month
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, monthNumber) //monthNumber starts from zero

        // getActualMaximum reads the length of the chosen month in the current year: 31 for
        // monthNumber 0, and 28 or 29 for monthNumber 1 depending on leap year.
        calendar.set(Calendar.DAY_OF_MONTH,
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH))

        //following lines reset the time of day
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        )

        return dateFormat.format(calendar.time)
    }

    /**
     * The result goes to the caller's onSuccess callback rather than to a LiveData. Unlike
     * fetchRiderWallet, the loader stays visible until the callback or error posting has finished.
     */
    fun fetchRiderNewWallet(start_date: String, end_date: String, page_number: Int,
                            transaction_type: String, onSuccess: (NewWalletData) -> Unit) {
        viewModelScope.launch {
            _showLoader.value = true
            val response = userRepository.fetchRiderNewWallet(start_date, end_date, page_number,
                transaction_type)

            // A success with null data takes the error branch.
            if(response.success && response.data != null) {
                onSuccess(response.data!!)
            } else {
                val message = response.message ?: resourcesRepository.getString(R.string.error_message_server_error)
                val alertDialogParams = AlertDialogParams(message = message)
                _errorMessageForFragment.value = Event.create(alertDialogParams)
            }
            _showLoader.value = false
        }
    }

    /**
     * Both steps run in order in one coroutine, so the policy violation is recorded only after the
     * logout call returns.
     */
    fun forceLogoutUser() {
        viewModelScope.launch {
            userRepository.forceLogoutUser()
            sharedRepository.setFairUsagePolicy(FairUsagePolicyViolation.LOCATION_PERMISSION_DENIED)
        }
    }

    /**
     * String keys sent through navigate, which observers match to pick a section.
     */
    object Events {
        const val NAVIGATE_TO_TASK = "NAVIGATE_TO_TASK"
        const val NAVIGATE_TO_EARNINGS = "NAVIGATE_TO_EARNINGS"
        const val NAVIGATE_TO_ALERTS = "NAVIGATE_TO_ALERTS"
        const val NAVIGATE_TO_PROBLEM = "NAVIGATE_TO_PROBLEM"
        const val NAVIGATE_TO_WALLET = "NAVIGATE_TO_WALLET"
    }

}

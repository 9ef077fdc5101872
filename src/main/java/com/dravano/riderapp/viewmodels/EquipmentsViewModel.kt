/*
 * Drives the rider's daily equipment check. On start it loads the rider's marked equipments and
 * always emits a navigation to the equipments list. It then emits a navigation to the selection
 * screen when nothing is marked, when the last check fell on another calendar day, or when the
 * request failed. The selection screen loads the full catalogue with fetchEquipments.
 * markEquipments then sends the chosen IDs, stores the check time and rebuilds the marked list by
 * filtering that catalogue, so the catalogue must already be loaded for that list to be non-null.
 * Results reach the UI through LiveData, with navigation and errors wrapped in Event.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.models.Equipment
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.ResourcesRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.helper.AlertDialogParams
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The view-model for the equipment selection screen and the rider equipments list
 */
class EquipmentsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val resourcesRepository: ResourcesRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Holds one of the Events constants as the destination; fetchMarkedEquipments may set it twice
     * in a row, first to the list and then to the selection screen.
     */
    private val _navigate = MutableLiveData<Event<String>>()
    val navigate: LiveData<Event<String>>
        get() = _navigate

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>>
        get() = _errorMessage

    private val _equipments = MutableLiveData<List<Equipment>>()
    val equipments: LiveData<List<Equipment>>
        get() = _equipments

    private val _hasCompanyBike = MutableLiveData<Boolean>()
    val hasCompanyBike: LiveData<Boolean>
        get() = _hasCompanyBike

    private val _markedEquipments = MutableLiveData<List<Equipment>>()
    val markedEquipments: LiveData<List<Equipment>>
        get() = _markedEquipments

    private val _hasMarkedEquipments = MutableLiveData<Boolean>()
    val hasMarkedEquipments: LiveData<Boolean>
        get() = _hasMarkedEquipments

    // Navigation events sent from the view model
    object Events {
        const val NAVIGATE_TO_EQUIPMENT_SELECTION = "NAVIGATE_TO_EQUIPMENT_SELECTION"
        const val NAVIGATE_TO_EQUIPMENTS_LIST = "NAVIGATE_TO_EQUIPMENTS_LIST"
    }

    /**
     * Cancels any fetch or mark request still running in viewModelScope, so its results are not
     * written after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * Starts by fetching the equipments which the rider has marked
     */
    fun start() {
        fetchMarkedEquipments()
    }

    /**
     * Decides from the stored date alone, not from whether any equipments are stored: the result
     * is true only when the last check time falls on today's calendar day.
     */
    fun checkHasMarkedEquipments() {
        _hasMarkedEquipments.value = !shouldCheckEquipments()
    }

    /**
     * Checks whether the equipments were last checked on a different calendar day than today.
     * If so, the user is shown the screen to mark their equipments again.
     */
    private fun shouldCheckEquipments(): Boolean {
        // Both calendars use the default time zone. For example, a last check on day 365 of one
        // year compared with day 1 of the next differs by day; the same day-of-year in different
        // years is caught by the YEAR comparison.
        val lastMarkTimeCal = Calendar.getInstance()
        val lastMarkTimeMs = preferencesRepository.getLastEquipmentsCheckTime()
        lastMarkTimeCal.timeInMillis = lastMarkTimeMs

        val currentDateCal = Calendar.getInstance()
        return currentDateCal.get(Calendar.DAY_OF_YEAR) != lastMarkTimeCal.get(Calendar.DAY_OF_YEAR)
                || currentDateCal.get(Calendar.YEAR) != lastMarkTimeCal.get(Calendar.YEAR)
    }

    fun navigateToEquipmentSelection() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_EQUIPMENT_SELECTION)
    }

    private fun navigateToEquipmentsList() {
        _navigate.value = Event.create(Events.NAVIGATE_TO_EQUIPMENTS_LIST)
    }

    /**
     * Fetches the list of equipments from the server
     */
    fun fetchEquipments() {
        viewModelScope.launch {
            _showLoader.value = true
            // The call suspends, so the loader stays shown until the repository returns.
            val fetchEquipmentsResponse = userRepository.fetchEquipments()

            if (fetchEquipmentsResponse.success) {
                // A successful response with null data keeps the previous list unchanged.
                fetchEquipmentsResponse.data?.let {
                    _equipments.value = it
                }
            } else {
                _errorMessage.value = Event.create(
                    AlertDialogParams(message = fetchEquipmentsResponse.message)
                )
            }

            _showLoader.value = false
        }
    }

    /**
     * Marks a list of equipments which the rider has.
     * @param hasCompanyBike Whether the rider has a company bike
     * @param markedEquipments A list of IDs of equipments which the rider has
     */
    fun markEquipments(
        hasCompanyBike: Boolean?,
        markedEquipments: List<Long>
    ) {
        viewModelScope.launch {
            _showLoader.value = true
            val markRiderEquipmentsResponse = userRepository.markRiderEquipments(
                hasCompanyBike,
                markedEquipments
            )
            // The loader is hidden before branching, so it is off on both success and failure.
            _showLoader.value = false
            if (markRiderEquipmentsResponse.success) {
                // The equipments have been marked successfully
                preferencesRepository.setLastEquipmentsCheckTime(Calendar.getInstance().timeInMillis)
                _hasMarkedEquipments.value = true

                // A null hasCompanyBike leaves the previously held value in place.
                hasCompanyBike?.let {
                    _hasCompanyBike.value = it
                }
                // Built from the loaded catalogue rather than from the response, and null if the
                // catalogue was never loaded. For example, catalogue IDs 1, 2 and 3 with marked
                // IDs [2, 3] give equipments 2 and 3.
                _markedEquipments.value = equipments.value?.filter { equipment ->
                    equipment.id in markedEquipments
                }
                navigateToEquipmentsList()
            } else {
                _errorMessage.value = Event.create(
                    AlertDialogParams(message = markRiderEquipmentsResponse.message)
                )
            }
        }
    }

    /**
     * Fetches the list of equipments which the rider has from the server
     */
    private fun fetchMarkedEquipments() {
        viewModelScope.launch {
            _showLoader.value = true
            val riderEquipmentsResponse = userRepository.getRiderEquipments()
            // Emitted before any check, so a following navigateToEquipmentSelection replaces it as
            // the latest destination.
            navigateToEquipmentsList()
            if (riderEquipmentsResponse.success) {
                riderEquipmentsResponse.data?.let { riderEquipments ->
                    _hasCompanyBike.value = riderEquipments.hasCompanyBike ?: false
                    _markedEquipments.value = riderEquipments.equipments
                }
                // Reads _markedEquipments after the let, so null data falls back on whatever list
                // was held before.
                _hasMarkedEquipments.value = !_markedEquipments.value.isNullOrEmpty()

                // For example, a non-empty marked list whose last check was yesterday still sends
                // the rider to the selection screen.
                if (_hasMarkedEquipments.value == false || shouldCheckEquipments()) {
                    navigateToEquipmentSelection()
                }
            } else {
                // On failure the rider is sent to selection and also shown the server message.
                navigateToEquipmentSelection()
                _errorMessage.value = Event.create(
                    AlertDialogParams(message = riderEquipmentsResponse.message)
                )
            }
            _showLoader.value = false
        }
    }

}

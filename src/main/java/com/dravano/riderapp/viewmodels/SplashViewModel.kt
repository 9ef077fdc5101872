/*
 * Backs the splash screen: start() requests app configurations from the shared repository, and
 * navigate() picks the next screen from stored preferences. navigate() posts that screen as one of
 * the Events strings. The configurations and cancelled-orders properties read straight through to
 * their repositories, and the pending-order checks query the pushed-order repository on each call.
 * All work runs in viewModelScope, which onCleared cancels.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.bo.AppConfigurations
import com.dravano.riderapp.data.bo.PushNotificationOrderSummary
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.PushedOrderRepository
import com.dravano.riderapp.data.repositories.SharedRepository
import com.dravano.riderapp.data.repositories.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val userRepository: UserRepository,
    private val sharedRepository: SharedRepository,
    private val pushedOrderRepository: PushedOrderRepository
) : ViewModel() {

    /**
     * These are the destination names posted by navigate, so an observer must compare against
     * these exact strings.
     */
    object Events {
        const val NAVIGATE_TO_LOGIN = "NAVIGATE_TO_LOGIN"
        const val NAVIGATE_TO_HOME = "NAVIGATE_TO_HOME"
        const val NAVIGATE_TO_CONTACTS_SYNCING_SCREEN = "NAVIGATE_TO_CONTACTS_SYNCING_SCREEN"
    }

    private val _navigate = MutableLiveData<Event<String>>()
    val navigate: LiveData<Event<String>> = _navigate

    /**
     * The getter returns the repository's own LiveData, so whatever getConfigurations stores there
     * is what observers receive.
     */
    val configurations: LiveData<AppConfigurations> get() = sharedRepository.configurations

    /**
     * This is a read-through getter, so each access returns whatever map the repository holds at
     * that moment.
     */
    val cancelledOrdersMap: Map<Long, PushNotificationOrderSummary> get() = pushedOrderRepository.cancelledOrdersMap

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * A null LiveData value counts as no pending cancellations, so this returns false until the
     * repository has set a list.
     */
    fun areCancelledOrdersPending() = pushedOrderRepository.cancelledOrders.value.let {
        if(it == null) false else it.isNotEmpty()
    }

    fun areOrdersPending() = pushedOrderRepository.pushedOrders.isNotEmpty()

    fun start() {
        viewModelScope.launch {
            // minimum splash delay, run off the main thread
            launch(Dispatchers.IO) {
                Thread.sleep(1000)
            }
            sharedRepository.getConfigurations()
        }
    }

    fun navigate() {
        viewModelScope.launch {
            // Unauthenticated users go straight to login. Otherwise the authenticated user is
            // loaded first, and then the contacts-upload flag chooses between home and the
            // contacts syncing screen.
            if (!preferencesRepository.isUserAuthenticated()) {
                // postValue hands the event to the main thread, where the navigate observers
                // receive it.
                _navigate.postValue(Event.create(Events.NAVIGATE_TO_LOGIN))
            } else  {
                userRepository.loadAuthUser()
                if(preferencesRepository.isRiderContactsUploadedOnServer()){
                    _navigate.postValue(Event.create(Events.NAVIGATE_TO_HOME))
                } else {
                    _navigate.postValue(Event.create(Events.NAVIGATE_TO_CONTACTS_SYNCING_SCREEN))
                }
            }
        }
    }

}

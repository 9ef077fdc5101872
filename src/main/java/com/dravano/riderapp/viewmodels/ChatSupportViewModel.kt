/*
 * Drives a rider support screen: it loads the support issue list once and submits a rider issue
 * either through the chat support repository or as a task through the Bitrix repository. Every
 * network action runs in viewModelScope, shows the loader around the call, and on failure wraps
 * the repository message in an Event carrying alert dialog parameters. Both submit paths report
 * success through the same riderIssuePosted flag.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.bo.AppConfigurations
import com.dravano.riderapp.data.models.ChatSupportIssue
import com.dravano.riderapp.data.models.User
import com.dravano.riderapp.data.repositories.ChatSupportRepository
import com.dravano.riderapp.data.repositories.SharedRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.data.repositories.bitrix.BitrixRepository
import com.dravano.riderapp.helper.AlertDialogParams

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChatSupportViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val sharedRepository: SharedRepository,
    private val bitrixRepository: BitrixRepository,
    private val chatSupportRepository: ChatSupportRepository
) : ViewModel() {

    val authUser: LiveData<User> = userRepository.getAuthUser()

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>>
        get() = _errorMessage

    private val _supportIssues = MutableLiveData<List<ChatSupportIssue>>()
    val supportIssues: LiveData<List<ChatSupportIssue>>
        get() = _supportIssues

    /**
     * Only ever set to true, and only on a successful post or task, and never reset here, so once
     * true it stays true for this ViewModel.
     */
    private val _riderIssuePosted = MutableLiveData<Boolean>()
    val riderIssuePosted: LiveData<Boolean>
        get() = _riderIssuePosted

    val configurations: LiveData<AppConfigurations> = sharedRepository.configurations

    /**
     * Only refreshes configurations; support issues are loaded separately by fetchSupportIssues.
     */
    fun start() {
        fetchConfigurations()
    }

    // Refreshes the configurations exposed through the repository's LiveData
    private fun fetchConfigurations() {
        viewModelScope.launch {
            sharedRepository.getConfigurations()
        }
    }

    fun fetchSupportIssues() {
        // Loads only while no list is held: a failed fetch, or a success with null data, leaves
        // the value null so a later call tries again.
        if (_supportIssues.value == null) {
            viewModelScope.launch {
                _showLoader.value = true

                val result = chatSupportRepository.fetchSupportIssues()
                if (result.success) {
                    result.data?.let {
                        _supportIssues.value = it
                    }
                } else {
                    _errorMessage.value = Event.create(
                        AlertDialogParams(
                            message = result.message
                        )
                    )
                }

                // Reached on both branches, so the loader clears after success or failure alike.
                _showLoader.value = false
            }
        }
    }

    fun postRiderIssue(
        issueType: Int,
        description: String
    ) {
        viewModelScope.launch {
            _showLoader.value = true

            val result = chatSupportRepository.postRiderIssue(issueType, description)
            if (result.success) {
                // result.success is true inside this branch, so this always sets true.
                _riderIssuePosted.value = result.success
            } else {
                _errorMessage.value = Event.create(
                    AlertDialogParams(
                        message = result.message
                    )
                )
            }

            _showLoader.value = false
        }
    }

    /**
     * Returns the launched Job, so a caller can cancel or join the task creation.
     */
    fun createBitrixTask(
        description: String,
        subIssue: Int,
        attachments: List<String>
    ) = viewModelScope.launch {
        // Unlike the other methods, the loader uses postValue, which delivers later on the main
        // thread, so it may land after riderIssuePosted or errorMessage, which are set directly.
        _showLoader.postValue(true)

        val result = bitrixRepository.createBitrixTask(description, subIssue, attachments)
        if (result.success) {
            _riderIssuePosted.value = result.success
        } else {
            _errorMessage.value = Event.create(
                AlertDialogParams(
                    message = result.message
                )
            )
        }

        _showLoader.postValue(false)
    }
}

/*
 * Backs the problem-reporting screen: each public method launches a coroutine in viewModelScope
 * that calls ProblemRepository or UserRepository, and results reach the UI only through LiveData.
 * Logout, fetching problem choices and reporting share one loader flag, which is set true before
 * the repository call and false after it. Each of these three turns a failed response into an
 * error event holding the response message. The problem-status fetch and resolve calls touch no
 * LiveData here, and rider status and the signed-in user are passed straight through from their
 * repositories.
 */
package com.dravano.riderapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.bo.RiderStatusInfo
import com.dravano.riderapp.data.models.Problem
import com.dravano.riderapp.data.models.User
import com.dravano.riderapp.data.repositories.ProblemRepository
import com.dravano.riderapp.data.repositories.RiderStatusRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.helper.AlertDialogParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProblemViewModel @Inject constructor(
    private val repository: ProblemRepository,
    private val riderStatusRepository: RiderStatusRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Shared by logoutUser, fetchProblemChoices and reportProblem, and set with value because
     * viewModelScope runs on the main dispatcher.
     */
    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    val errorMessage: LiveData<Event<AlertDialogParams>>
        get() = _errorMessage

    private val _problems = MutableLiveData<List<Problem>>()
    val problems: LiveData<List<Problem>>
        get() = _problems

    val riderStatusInfo: LiveData<RiderStatusInfo>
        get() = riderStatusRepository.riderStatusInfo

    /**
     * Read once at construction, so the same LiveData returned by getAuthUser is exposed for the
     * whole life of this ViewModel.
     */
    val authUser: LiveData<User> = userRepository.getAuthUser()

    fun logoutUser() {
        viewModelScope.launch {
            _showLoader.value = true
            val response = userRepository.logout()
            if (!response.success) _errorMessage.value =
                Event.create(AlertDialogParams(message = response.message))

            _showLoader.value = false
        }
    }

    fun fetchProblemStatus() {
        viewModelScope.launch {
            // The return value is not used, and this call shows no loader and reports no error.
            repository.getProblemStatus()
        }
    }

    fun markProblemStatusResolved() {
        viewModelScope.launch {
            repository.markProblemStatusResolved()
        }
    }

    fun fetchProblemChoices() {
        viewModelScope.launch {
            _showLoader.value = true
            val response = repository.getProblemChoices()
            if (response.success) {
                // A successful response with null data leaves the previous list in place rather
                // than clearing it.
                response.data?.let {
                    _problems.value = it
                }
            } else {
                _errorMessage.value =
                    Event.create(AlertDialogParams(message = response.message))
            }
            _showLoader.value = false
        }
    }

    fun reportProblem(problemChoice: Long, problemText: String) {
        viewModelScope.launch {
            _showLoader.value = true
            // Success produces no signal here; only a failure is surfaced, as an error event.
            val response = repository.reportProblem(problemChoice = problemChoice, problemText = problemText)
            if (!response.success) {
                _errorMessage.value =
                    Event.create(AlertDialogParams(message = response.message))
            }
            _showLoader.value = false
        }
    }
}

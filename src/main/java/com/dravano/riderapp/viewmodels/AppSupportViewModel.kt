package com.dravano.riderapp.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.data.repositories.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class AppSupportViewModel @Inject constructor(
    private val userRepository: UserRepository
): ViewModel(){

    fun forceLogoutUser(){
        viewModelScope.launch {
            userRepository.forceLogoutUser()
        }
    }
}

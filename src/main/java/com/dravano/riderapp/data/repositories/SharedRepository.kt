package com.dravano.riderapp.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravano.riderapp.data.bo.AppConfigurations
import com.dravano.riderapp.data.enums.FairUsagePolicyViolation
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.extensions.getString
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The app configurations, cached in PreferencesRepository between runs.
 */
@Singleton
class SharedRepository @Inject constructor(
    private val networkManager: NetworkManager,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesRepository,
    @Named("REPOSITORY_DISPATCHER") private val dispatcher: CoroutineDispatcher
) {
    private val _configurations = preferencesRepository.getAppConfiguration()
        ?.let { MutableLiveData(it) } ?: MutableLiveData<AppConfigurations>()
    val configurations: LiveData<AppConfigurations> get() = _configurations

    /**
     * Fetches the configurations; a successful answer replaces the cached ones.
     */
    suspend fun getConfigurations(): NetworkResponse<AppConfigurations> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.getConfigurations())
        val body = response.body()
        val configurations = body?.data?.takeIf { body.success }
        configurations?.let {
            preferencesRepository.setAppConfiguration(it)
            _configurations.postValue(it)
        }
        NetworkResponse(configurations != null, body?.message ?: response.getString(), configurations, response.code())
    }

    /**
     * Kept in the device preferences, which outlive the logout, so the login screen can explain it.
     */
    fun setFairUsagePolicy(violation: FairUsagePolicyViolation) {
        preferencesRepository.setFairUsageViolation(violation)
    }
}

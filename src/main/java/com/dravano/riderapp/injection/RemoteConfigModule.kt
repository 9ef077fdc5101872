/*
 * Supplies the app's Firebase Remote Config instance to Dagger. The settings provider builds the
 * fetch limits, and the singleton provider applies them and the bundled XML defaults to the shared
 * instance, then starts one fetch-and-activate whose result is only logged. Callers get the
 * instance at once, before that fetch finishes, so early reads may return defaults.
 */
package com.dravano.riderapp.injection

import com.dravano.riderapp.R
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import timber.log.Timber

@Module
class RemoteConfigModule {

    @Provides
    @Singleton
    fun providesRemoteConfig(configSettings: FirebaseRemoteConfigSettings): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Settings and defaults are applied asynchronously and are not awaited before the fetch
        // below is started.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        fetchRemoteConfig(remoteConfig)
        return remoteConfig
    }

    @Provides
    fun providesRemoteConfigSettings(): FirebaseRemoteConfigSettings {
        return FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(TIMEOUT)
            .setMinimumFetchIntervalInSeconds(FETCH_INTERVAL_SECONDS)
            .build()
    }

    private fun fetchRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                logFetchComplete(it)
            }
    }

    private fun logFetchComplete(task: Task<Boolean>) {
        Timber.d("Remote Config fetch task complete. Success = ${task.isSuccessful}")
    }

    companion object {
        private const val FETCH_INTERVAL_MINUTES = 30L
        /**
         * 60 * 30 = 1800 seconds between fetches.
         */
        private const val FETCH_INTERVAL_SECONDS = 60 * FETCH_INTERVAL_MINUTES
        /**
         * Fetch timeout in seconds, passed to setFetchTimeoutInSeconds.
         */
        private const val TIMEOUT = 30L
    }
}

package com.dravano.riderapp.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravano.riderapp.utils.NetworkUtils
import javax.inject.Inject

/**
 * Watches connectivity while its lifecycle is started; networkStateObserver is true while a
 * network with internet is available.
 */
class InternetConnectivityListener @Inject constructor(private val applicationContext: Context) :
    DefaultLifecycleObserver {

    private val _networkState = MutableLiveData<Boolean>()
    val networkStateObserver: LiveData<Boolean> = _networkState

    private val connectivityManager: ConnectivityManager
        get() = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            _networkState.postValue(true)
        }

        override fun onLost(network: Network) {
            // Another network may still be up.
            _networkState.postValue(NetworkUtils.isNetworkAvailable(applicationContext))
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        _networkState.value = NetworkUtils.isNetworkAvailable(applicationContext)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onStop(owner: LifecycleOwner) {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

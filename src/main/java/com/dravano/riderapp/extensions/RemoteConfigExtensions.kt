package com.dravano.riderapp.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// Reads a remote config value as String, Boolean, Double, Float, Long or Int.
inline fun <reified T: Any> FirebaseRemoteConfig.get(key: String): T {
    return when(T::class) {
        String::class -> getString(key) as T
        Boolean::class -> getBoolean(key) as T
        Double::class -> getDouble(key) as T
        Float::class -> getDouble(key).toFloat() as T
        Long::class -> getLong(key) as T
        // toInt keeps only the low 32 bits, so values beyond Int range wrap instead of failing.
        Int::class -> getLong(key).toInt() as T
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
}

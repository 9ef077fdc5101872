/*
 * Reads a single string value, stored under the key "test", from the injected Firebase Remote
 * Config instance.
 */
package com.dravano.riderapp.data.repositories

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigRepository
@Inject constructor(
  private val remoteConfig: FirebaseRemoteConfig
) {

  fun getTest(): String = remoteConfig.getString(KEY_TEST)

  companion object {
    private const val KEY_TEST = "test"
  }
}

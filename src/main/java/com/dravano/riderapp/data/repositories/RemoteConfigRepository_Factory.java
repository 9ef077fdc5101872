/*
 * Creates RemoteConfigRepository around a FirebaseRemoteConfig instance taken from a provider. No
 * dispatcher or network manager is involved. get() resolves the remote config client on each call
 * and passes it to newInstance.
 */
package com.dravano.riderapp.data.repositories;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigRepository_Factory implements Factory<RemoteConfigRepository> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigRepository_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // Whether the same FirebaseRemoteConfig is reused depends on the provider, not on this
    // factory.
    return newInstance(remoteConfigProvider.get());
  }

  public static RemoteConfigRepository_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigRepository_Factory(remoteConfigProvider);
  }

  public static RemoteConfigRepository newInstance(FirebaseRemoteConfig remoteConfig) {
    return new RemoteConfigRepository(remoteConfig);
  }
}

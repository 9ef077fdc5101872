package com.dravano.riderapp.data.network;

import android.content.Context;

import com.dravano.riderapp.data.repositories.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  public NetworkManager_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    return newInstance(preferencesRepositoryProvider.get(), contextProvider.get());
  }

  public static NetworkManager_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new NetworkManager_Factory(preferencesRepositoryProvider, contextProvider);
  }

  public static NetworkManager newInstance(PreferencesRepository preferencesRepository,
      Context context) {
    return new NetworkManager(preferencesRepository, context);
  }
}

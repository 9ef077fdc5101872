/*
 * Builds SharedRepository from a NetworkManager, UserRepository, PreferencesRepository and
 * CoroutineDispatcher, each held behind its own provider. Construction resolves nothing. get()
 * queries the four providers in constructor order and passes the values to newInstance.
 * LocationRepository's factory also takes a UserRepository, so whether both receive the same
 * instance is settled by that binding's scope, not here.
 */
package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SharedRepository_Factory implements Factory<SharedRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SharedRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SharedRepository get() {
    // If any provider throws, the remaining ones are skipped and no SharedRepository is created.
    return newInstance(networkManagerProvider.get(), userRepositoryProvider.get(), preferencesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SharedRepository_Factory create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SharedRepository_Factory(networkManagerProvider, userRepositoryProvider, preferencesRepositoryProvider, dispatcherProvider);
  }

  /**
   * Parameters run network manager, user repository, preferences repository, dispatcher, and the
   * constructor call must keep that order.
   */
  public static SharedRepository newInstance(NetworkManager networkManager,
      UserRepository userRepository, PreferencesRepository preferencesRepository,
      CoroutineDispatcher dispatcher) {
    return new SharedRepository(networkManager, userRepository, preferencesRepository, dispatcher);
  }
}

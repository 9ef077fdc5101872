/*
 * Creates UserRepository objects for Dagger from providers of a NetworkManager, a
 * PreferencesRepository, a DatabaseRepository and a CoroutineDispatcher. get resolves the four
 * providers and forwards the values through newInstance to the UserRepository constructor. create
 * only wraps the providers without resolving them.
 */
package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DatabaseRepository> databaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UserRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DatabaseRepository> databaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * No instance is cached here, so two get calls yield two distinct UserRepository objects even if
   * the providers return shared dependencies.
   */
  @Override
  public UserRepository get() {
    return newInstance(networkManagerProvider.get(), preferencesRepositoryProvider.get(), databaseProvider.get(), dispatcherProvider.get());
  }

  public static UserRepository_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DatabaseRepository> databaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UserRepository_Factory(networkManagerProvider, preferencesRepositoryProvider, databaseProvider, dispatcherProvider);
  }

  /**
   * Direct construction path, used by get and by callers that already hold the four dependencies;
   * the arguments are passed through unchanged.
   */
  public static UserRepository newInstance(NetworkManager networkManager,
      PreferencesRepository preferencesRepository, DatabaseRepository database,
      CoroutineDispatcher dispatcher) {
    return new UserRepository(networkManager, preferencesRepository, database, dispatcher);
  }
}

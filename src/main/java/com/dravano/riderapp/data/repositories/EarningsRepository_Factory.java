/*
 * Produces EarningsRepository objects for dependency injection. The constructor and create() only
 * store two providers. A repository is built only when get() runs, which resolves the
 * NetworkManager and then the CoroutineDispatcher and passes both to newInstance.
 */
package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EarningsRepository_Factory implements Factory<EarningsRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public EarningsRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EarningsRepository get() {
    return newInstance(networkManagerProvider.get(), dispatcherProvider.get());
  }

  public static EarningsRepository_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EarningsRepository_Factory(networkManagerProvider, dispatcherProvider);
  }

  /**
   * Static and free of providers, so a caller can build the repository from concrete objects
   * without going through any Provider.
   */
  public static EarningsRepository newInstance(NetworkManager networkManager,
      CoroutineDispatcher dispatcher) {
    return new EarningsRepository(networkManager, dispatcher);
  }
}

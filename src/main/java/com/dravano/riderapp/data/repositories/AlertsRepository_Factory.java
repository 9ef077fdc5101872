/*
 * Builds AlertsRepository objects for Dagger by keeping a provider for each constructor dependency
 * and reading both only when get() is called. The static create method wraps a pair of providers
 * in a new factory, while newInstance takes dependencies that are already resolved.
 */
package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AlertsRepository_Factory implements Factory<AlertsRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AlertsRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AlertsRepository get() {
    // Each call reads both providers again and builds a new repository, so whether the network
    // manager or dispatcher is shared depends on the providers, not on this factory.
    return newInstance(networkManagerProvider.get(), dispatcherProvider.get());
  }

  public static AlertsRepository_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AlertsRepository_Factory(networkManagerProvider, dispatcherProvider);
  }

  public static AlertsRepository newInstance(NetworkManager networkManager,
      CoroutineDispatcher dispatcher) {
    return new AlertsRepository(networkManager, dispatcher);
  }
}

/*
 * Supplies PerformanceRepository objects for dependency injection. The network manager and
 * dispatcher providers are stored at construction and resolved only inside get(). get() passes
 * them to newInstance, which builds a new repository on each call.
 */
package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PerformanceRepository_Factory implements Factory<PerformanceRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PerformanceRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PerformanceRepository get() {
    // The network manager is resolved before the dispatcher, following the constructor's parameter
    // order.
    return newInstance(networkManagerProvider.get(), dispatcherProvider.get());
  }

  public static PerformanceRepository_Factory create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PerformanceRepository_Factory(networkManagerProvider, dispatcherProvider);
  }

  public static PerformanceRepository newInstance(NetworkManager networkManager,
      CoroutineDispatcher dispatcher) {
    return new PerformanceRepository(networkManager, dispatcher);
  }
}

/*
 * Builds RiderStatusRepository objects, which ProblemRepository's factory receives through a
 * provider. Its own inputs are a NetworkManager and a CoroutineDispatcher, stored as providers and
 * resolved only when get() runs. newInstance then builds the repository.
 */
package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RiderStatusRepository_Factory implements Factory<RiderStatusRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RiderStatusRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RiderStatusRepository get() {
    // Returns a new repository on each call, so any single shared instance for ProblemRepository
    // and other users has to come from the binding's scope.
    return newInstance(networkManagerProvider.get(), dispatcherProvider.get());
  }

  public static RiderStatusRepository_Factory create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RiderStatusRepository_Factory(networkManagerProvider, dispatcherProvider);
  }

  public static RiderStatusRepository newInstance(NetworkManager networkManager,
      CoroutineDispatcher dispatcher) {
    return new RiderStatusRepository(networkManager, dispatcher);
  }
}

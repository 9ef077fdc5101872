/*
 * Provides RyderLoyaltyRepository objects through dependency injection from two providers, a
 * NetworkManager and a CoroutineDispatcher. The constructor and create() store both without
 * reading them. Each get() resolves them, network manager first, and passes them to newInstance,
 * which can also be called directly with concrete objects.
 */
package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RyderLoyaltyRepository_Factory implements Factory<RyderLoyaltyRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RyderLoyaltyRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RyderLoyaltyRepository get() {
    // Returns a new RyderLoyaltyRepository on every call.
    return newInstance(networkManagerProvider.get(), dispatcherProvider.get());
  }

  public static RyderLoyaltyRepository_Factory create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RyderLoyaltyRepository_Factory(networkManagerProvider, dispatcherProvider);
  }

  public static RyderLoyaltyRepository newInstance(NetworkManager networkManager,
      CoroutineDispatcher dispatcher) {
    return new RyderLoyaltyRepository(networkManager, dispatcher);
  }
}

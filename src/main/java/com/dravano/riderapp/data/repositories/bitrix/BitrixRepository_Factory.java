/*
 * Supplies BitrixRepository objects for Dagger from a NetworkManager provider and a
 * CoroutineDispatcher provider. get resolves both on each call and passes them through newInstance
 * to the constructor.
 */
package com.dravano.riderapp.data.repositories.bitrix;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BitrixRepository_Factory implements Factory<BitrixRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public BitrixRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves the network manager before the dispatcher, matching the constructor's parameter
   * order, and builds a new repository every time.
   */
  @Override
  public BitrixRepository get() {
    return newInstance(networkManagerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static BitrixRepository_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BitrixRepository_Factory(networkManagerProvider, dispatcherProvider);
  }

  public static BitrixRepository newInstance(NetworkManager networkManager,
      CoroutineDispatcher dispatcher) {
    return new BitrixRepository(networkManager, dispatcher);
  }
}

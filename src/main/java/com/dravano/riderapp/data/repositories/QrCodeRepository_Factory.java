/*
 * Produces QrCodeRepository objects from a NetworkManager provider and a CoroutineDispatcher
 * provider. The factory holds nothing else. get() queries both providers each time it runs and
 * builds a new repository through newInstance, while create() is a static alternative to the
 * constructor that only stores the providers.
 */
package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class QrCodeRepository_Factory implements Factory<QrCodeRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public QrCodeRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public QrCodeRepository get() {
    return newInstance(networkManagerProvider.get(), dispatcherProvider.get());
  }

  public static QrCodeRepository_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new QrCodeRepository_Factory(networkManagerProvider, dispatcherProvider);
  }

  public static QrCodeRepository newInstance(NetworkManager networkManager,
      CoroutineDispatcher dispatcher) {
    // The repository is constructed only here, so any change to its constructor's parameters has
    // to be carried into this call and into get().
    return new QrCodeRepository(networkManager, dispatcher);
  }
}

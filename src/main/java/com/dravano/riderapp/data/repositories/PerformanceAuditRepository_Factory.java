/*
 * Provides PerformanceAuditRepository objects through Dagger's Factory contract from a
 * NetworkManager provider and a CoroutineDispatcher provider. The constructor and create() only
 * store these providers. get() resolves them on each call and builds a new repository through
 * newInstance, so any sharing of dependencies comes from how the providers are bound.
 */
package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PerformanceAuditRepository_Factory implements Factory<PerformanceAuditRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PerformanceAuditRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PerformanceAuditRepository get() {
    return newInstance(networkManagerProvider.get(), dispatcherProvider.get());
  }

  public static PerformanceAuditRepository_Factory create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PerformanceAuditRepository_Factory(networkManagerProvider, dispatcherProvider);
  }

  /**
   * Static and free of providers, so callers that already hold concrete dependencies can build the
   * repository directly.
   */
  public static PerformanceAuditRepository newInstance(NetworkManager networkManager,
      CoroutineDispatcher dispatcher) {
    return new PerformanceAuditRepository(networkManager, dispatcher);
  }
}

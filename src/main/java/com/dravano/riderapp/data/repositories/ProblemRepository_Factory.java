/*
 * Creates ProblemRepository objects, which need a RiderStatusRepository besides the network
 * manager and dispatcher. The RiderStatusRepository comes from its own provider, so building a
 * ProblemRepository can first cause that repository, with its own NetworkManager and dispatcher,
 * to be resolved. get() reads the three providers in order and leaves construction to newInstance.
 */
package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProblemRepository_Factory implements Factory<ProblemRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Because this is a Provider, RiderStatusRepository is not requested when the factory is
   * created, only when get() runs.
   */
  private final Provider<RiderStatusRepository> riderStatusRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProblemRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<RiderStatusRepository> riderStatusRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.riderStatusRepositoryProvider = riderStatusRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProblemRepository get() {
    return newInstance(networkManagerProvider.get(), riderStatusRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ProblemRepository_Factory create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<RiderStatusRepository> riderStatusRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProblemRepository_Factory(networkManagerProvider, riderStatusRepositoryProvider, dispatcherProvider);
  }

  public static ProblemRepository newInstance(NetworkManager networkManager,
      RiderStatusRepository riderStatusRepository, CoroutineDispatcher dispatcher) {
    return new ProblemRepository(networkManager, riderStatusRepository, dispatcher);
  }
}

/*
 * Connects MyLeavesRepository to dependency injection through two providers, one for
 * NetworkManager and one for CoroutineDispatcher. The factory keeps no other state. get() resolves
 * both at call time and builds the repository through newInstance, which callers holding ready
 * objects can also call directly.
 */
package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MyLeavesRepository_Factory implements Factory<MyLeavesRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MyLeavesRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyLeavesRepository get() {
    // Returns a new MyLeavesRepository on every call; this factory caches no instance.
    return newInstance(networkManagerProvider.get(), dispatcherProvider.get());
  }

  public static MyLeavesRepository_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MyLeavesRepository_Factory(networkManagerProvider, dispatcherProvider);
  }

  public static MyLeavesRepository newInstance(NetworkManager networkManager,
      CoroutineDispatcher dispatcher) {
    return new MyLeavesRepository(networkManager, dispatcher);
  }
}

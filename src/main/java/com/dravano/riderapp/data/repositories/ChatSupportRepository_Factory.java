/*
 * Supplies ChatSupportRepository objects through Dagger's Factory interface and stores providers
 * for the network manager and the coroutine dispatcher. The constructor resolves nothing. get()
 * reads both providers and passes the results to newInstance, the only place here that calls the
 * repository constructor.
 */
package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChatSupportRepository_Factory implements Factory<ChatSupportRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ChatSupportRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatSupportRepository get() {
    return newInstance(networkManagerProvider.get(), dispatcherProvider.get());
  }

  public static ChatSupportRepository_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChatSupportRepository_Factory(networkManagerProvider, dispatcherProvider);
  }

  public static ChatSupportRepository newInstance(NetworkManager networkManager,
      CoroutineDispatcher dispatcher) {
    // Argument order must match the repository constructor: network manager first, then
    // dispatcher.
    return new ChatSupportRepository(networkManager, dispatcher);
  }
}

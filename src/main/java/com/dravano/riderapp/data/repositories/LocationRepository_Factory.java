/*
 * Creates LocationRepository objects from five injected dependencies: the application Context,
 * UserRepository, TasksRepository, NetworkManager and a CoroutineDispatcher. Construction only
 * stores the providers, so nothing is requested from them until get() is called. Each get()
 * resolves all five in constructor order and passes them to newInstance, which returns a new
 * repository each time. create() gives callers the factory without naming its constructor.
 */
package com.dravano.riderapp.data.repositories;

import android.content.Context;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  /**
   * Passed on as the applicationContext argument; which Context it actually returns is decided by
   * whatever binding feeds this provider.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LocationRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocationRepository get() {
    // Providers are resolved left to right, so if one throws, the later ones are never queried and
    // no repository is created.
    return newInstance(applicationContextProvider.get(), userRepositoryProvider.get(), tasksRepositoryProvider.get(), networkManagerProvider.get(), dispatcherProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocationRepository_Factory(applicationContextProvider, userRepositoryProvider, tasksRepositoryProvider, networkManagerProvider, dispatcherProvider);
  }

  public static LocationRepository newInstance(Context applicationContext,
      UserRepository userRepository, TasksRepository tasksRepository,
      NetworkManager networkManager, CoroutineDispatcher dispatcher) {
    return new LocationRepository(applicationContext, userRepository, tasksRepository, networkManager, dispatcher);
  }
}

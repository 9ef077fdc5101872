/*
 * Builds PushServiceRepository from four providers: TasksRepository, NetworkManager,
 * LocationRepository and a CoroutineDispatcher. Unlike the two-provider factories, the first
 * argument here is TasksRepository rather than the network manager, so the argument order must
 * stay exactly as in the constructor. LocationRepository takes its own TasksRepository as well,
 * and whether that is the same object depends on how the binding is scoped. Each get() resolves
 * all four and builds a new repository through newInstance.
 */
package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PushServiceRepository_Factory implements Factory<PushServiceRepository> {
  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PushServiceRepository_Factory(Provider<TasksRepository> tasksRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PushServiceRepository get() {
    // If a provider throws, the providers after it are not called and no repository is built.
    return newInstance(tasksRepositoryProvider.get(), networkManagerProvider.get(), locationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static PushServiceRepository_Factory create(
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PushServiceRepository_Factory(tasksRepositoryProvider, networkManagerProvider, locationRepositoryProvider, dispatcherProvider);
  }

  public static PushServiceRepository newInstance(TasksRepository tasksRepository,
      NetworkManager networkManager, LocationRepository locationRepository,
      CoroutineDispatcher dispatcher) {
    return new PushServiceRepository(tasksRepository, networkManager, locationRepository, dispatcher);
  }
}

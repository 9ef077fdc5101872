/*
 * Builds OrderRepository from a Context, NetworkManager, DatabaseRepository, TasksRepository,
 * LocationRepository and a CoroutineDispatcher. It holds one provider per constructor argument and
 * waits until get() to look any of them up. get() then resolves them in declaration order and
 * passes them to newInstance. LocationRepository's own factory also takes a TasksRepository
 * provider, so whether OrderRepository and its LocationRepository see the same TasksRepository
 * depends on how that binding is scoped.
 */
package com.dravano.riderapp.data.repositories;

import android.content.Context;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Named databaseProvider, but it supplies a DatabaseRepository, which becomes newInstance's
   * databaseRepository argument.
   */
  private final Provider<DatabaseRepository> databaseProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OrderRepository_Factory(Provider<Context> contextProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<DatabaseRepository> databaseProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.databaseProvider = databaseProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OrderRepository get() {
    // Resolution runs context, network manager, database, tasks, location, dispatcher. A throw
    // from any provider stops the later ones from being queried, and the order matches both the
    // constructor parameters and newInstance.
    return newInstance(contextProvider.get(), networkManagerProvider.get(), databaseProvider.get(), tasksRepositoryProvider.get(), locationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static OrderRepository_Factory create(Provider<Context> contextProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<DatabaseRepository> databaseProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OrderRepository_Factory(contextProvider, networkManagerProvider, databaseProvider, tasksRepositoryProvider, locationRepositoryProvider, dispatcherProvider);
  }

  public static OrderRepository newInstance(Context context, NetworkManager networkManager,
      DatabaseRepository databaseRepository, TasksRepository tasksRepository,
      LocationRepository locationRepository, CoroutineDispatcher dispatcher) {
    return new OrderRepository(context, networkManager, databaseRepository, tasksRepository, locationRepository, dispatcher);
  }
}

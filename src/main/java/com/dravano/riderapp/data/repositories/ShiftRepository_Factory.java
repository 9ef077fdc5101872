/*
 * Builds ShiftRepository objects for Dagger by holding one Provider for each constructor
 * dependency and resolving all seven on demand. create wraps the providers in a factory. get pulls
 * a value from each provider and hands them to newInstance, which calls the ShiftRepository
 * constructor directly. The providers are final and set only in the constructor, so every get call
 * reads the same seven sources in the same order.
 */
package com.dravano.riderapp.data.repositories;

import com.dravano.riderapp.data.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps no cached ShiftRepository, so each get call ends in a new constructor call.
 */
public final class ShiftRepository_Factory implements Factory<ShiftRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<RiderStatusRepository> riderStatusRepositoryProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ShiftRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<RiderStatusRepository> riderStatusRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.riderStatusRepositoryProvider = riderStatusRepositoryProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Calls get on the seven providers from left to right, in the order of the ShiftRepository
   * constructor parameters. If any provider throws, no repository is built and the exception
   * propagates.
   */
  @Override
  public ShiftRepository get() {
    return newInstance(networkManagerProvider.get(), riderStatusRepositoryProvider.get(), tasksRepositoryProvider.get(), userRepositoryProvider.get(), databaseRepositoryProvider.get(), locationRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Does the same as the constructor: it stores the providers without calling any of them, so no
   * dependency is resolved until get runs.
   */
  public static ShiftRepository_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<RiderStatusRepository> riderStatusRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ShiftRepository_Factory(networkManagerProvider, riderStatusRepositoryProvider, tasksRepositoryProvider, userRepositoryProvider, databaseRepositoryProvider, locationRepositoryProvider, dispatcherProvider);
  }

  /**
   * get uses this method, and callers can also use it directly when the seven dependencies are
   * already at hand. It does no checks of its own on the arguments.
   */
  public static ShiftRepository newInstance(NetworkManager networkManager,
      RiderStatusRepository riderStatusRepository, TasksRepository tasksRepository,
      UserRepository userRepository, DatabaseRepository databaseRepository,
      LocationRepository locationRepository, CoroutineDispatcher dispatcher) {
    return new ShiftRepository(networkManager, riderStatusRepository, tasksRepository, userRepository, databaseRepository, locationRepository, dispatcher);
  }
}

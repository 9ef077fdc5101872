package com.dravano.riderapp.data.managers;

import android.content.Context;

import com.dravano.riderapp.data.repositories.DatabaseRepository;
import com.dravano.riderapp.data.repositories.OrderRepository;
import com.dravano.riderapp.data.repositories.SharedRepository;
import com.dravano.riderapp.data.repositories.TasksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies LocationQueueManager from its five dependencies, in constructor order.
 */
public final class LocationQueueManager_Factory implements Factory<LocationQueueManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public LocationQueueManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public LocationQueueManager get() {
    return newInstance(applicationContextProvider.get(), sharedRepositoryProvider.get(), tasksRepositoryProvider.get(), orderRepositoryProvider.get(), databaseRepositoryProvider.get());
  }

  public static LocationQueueManager_Factory create(Provider<Context> applicationContextProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new LocationQueueManager_Factory(applicationContextProvider, sharedRepositoryProvider, tasksRepositoryProvider, orderRepositoryProvider, databaseRepositoryProvider);
  }

  public static LocationQueueManager newInstance(Context applicationContext,
      SharedRepository sharedRepository, TasksRepository tasksRepository,
      OrderRepository orderRepository, DatabaseRepository databaseRepository) {
    return new LocationQueueManager(applicationContext, sharedRepository, tasksRepository, orderRepository, databaseRepository);
  }
}

/*
 * Supplies OrderProcessingViewModel objects to Dagger. The view model needs six dependencies:
 * order, tasks, location, shared, resources and preferences repositories, each reached through its
 * own provider. The constructor or create stores the six providers. get resolves all of them on
 * each call and passes them in a fixed order to newInstance, which alone calls the view model
 * constructor. Adding a dependency means extending the fields, both constructors, get and
 * newInstance in the same position.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.LocationRepository;
import com.dravano.riderapp.data.repositories.OrderRepository;
import com.dravano.riderapp.data.repositories.PreferencesRepository;
import com.dravano.riderapp.data.repositories.ResourcesRepository;
import com.dravano.riderapp.data.repositories.SharedRepository;
import com.dravano.riderapp.data.repositories.TasksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderProcessingViewModel_Factory implements Factory<OrderProcessingViewModel> {
  /**
   * The six provider fields are assigned once and read only in get. They are listed in the same
   * order as the view model constructor parameters.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public OrderProcessingViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public OrderProcessingViewModel get() {
    // Resolves the providers strictly left to right, from order through preferences. If one
    // throws, the ones after it are not asked and no view model is created.
    return newInstance(orderRepositoryProvider.get(), tasksRepositoryProvider.get(), locationRepositoryProvider.get(), sharedRepositoryProvider.get(), resourcesRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static OrderProcessingViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    // Argument order must mirror the constructor above; every parameter has a distinct type, so a
    // swap fails type checking.
    return new OrderProcessingViewModel_Factory(orderRepositoryProvider, tasksRepositoryProvider, locationRepositoryProvider, sharedRepositoryProvider, resourcesRepositoryProvider, preferencesRepositoryProvider);
  }

  public static OrderProcessingViewModel newInstance(OrderRepository orderRepository,
      TasksRepository tasksRepository, LocationRepository locationRepository,
      SharedRepository sharedRepository, ResourcesRepository resourcesRepository,
      PreferencesRepository preferencesRepository) {
    // Each argument has a distinct type, so passing one repository in another's position is a type
    // error rather than a silent mix-up.
    return new OrderProcessingViewModel(orderRepository, tasksRepository, locationRepository, sharedRepository, resourcesRepository, preferencesRepository);
  }
}

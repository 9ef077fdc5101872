/*
 * Constructs a NewOrderViewModel from seven dependencies: the location, push service, resources,
 * order, pushed order and user repositories, plus the event tracker. Unlike the module-backed
 * factories, it has no module and calls the view model constructor directly, so the result needs
 * no null check. get resolves every provider on each call and hands the results to newInstance,
 * which builds a new view model every time.
 */
package com.dravano.riderapp.newOrder.viewModels;

import com.dravano.riderapp.data.repositories.LocationRepository;
import com.dravano.riderapp.data.repositories.OrderRepository;
import com.dravano.riderapp.data.repositories.PushServiceRepository;
import com.dravano.riderapp.data.repositories.PushedOrderRepository;
import com.dravano.riderapp.data.repositories.ResourcesRepository;
import com.dravano.riderapp.data.repositories.UserRepository;
import com.dravano.riderapp.helper.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOrderViewModel_Factory implements Factory<NewOrderViewModel> {
  /**
   * Each provider field is held for the factory's lifetime and queried only when get runs, so
   * dependencies are resolved at construction of each view model, not when the factory is created.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<PushServiceRepository> pushServiceRepositoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PushedOrderRepository> pushedOrderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NewOrderViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<PushServiceRepository> pushServiceRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PushedOrderRepository> pushedOrderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.pushServiceRepositoryProvider = pushServiceRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.pushedOrderRepositoryProvider = pushedOrderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NewOrderViewModel get() {
    // Arguments are evaluated left to right, so the location repository is resolved first and the
    // user repository last. If any provider throws, no view model is created.
    return newInstance(locationRepositoryProvider.get(), pushServiceRepositoryProvider.get(), resourcesRepositoryProvider.get(), orderRepositoryProvider.get(), eventTrackerProvider.get(), pushedOrderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Builds the factory from its seven providers and is equivalent to calling the public
   * constructor with the same arguments in the same order.
   */
  public static NewOrderViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PushServiceRepository> pushServiceRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PushedOrderRepository> pushedOrderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NewOrderViewModel_Factory(locationRepositoryProvider, pushServiceRepositoryProvider, resourcesRepositoryProvider, orderRepositoryProvider, eventTrackerProvider, pushedOrderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Passes the seven dependencies straight to the constructor in the order they arrive. Callers
   * that already hold the instances can use this to build the view model without any providers.
   */
  public static NewOrderViewModel newInstance(LocationRepository locationRepository,
      PushServiceRepository pushServiceRepository, ResourcesRepository resourcesRepository,
      OrderRepository orderRepository, EventTracker eventTracker,
      PushedOrderRepository pushedOrderRepository, UserRepository userRepository) {
    return new NewOrderViewModel(locationRepository, pushServiceRepository, resourcesRepository, orderRepository, eventTracker, pushedOrderRepository, userRepository);
  }
}

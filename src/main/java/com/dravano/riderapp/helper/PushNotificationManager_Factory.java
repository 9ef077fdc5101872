/*
 * Assembles PushNotificationManager objects for dependency injection from ten dependencies: a
 * Context, an EventTracker, a CoroutineDispatcher and seven repositories covering users, orders,
 * tasks, the push service, pushed orders, preferences and location. Each dependency comes from its
 * own Provider stored at construction. get resolves all of them and forwards the values to
 * newInstance, which calls the manager's constructor. create is the static entry point that builds
 * the factory from the same ten providers, in the same order as the constructor.
 */
package com.dravano.riderapp.helper;

import android.content.Context;

import com.dravano.riderapp.data.repositories.LocationRepository;
import com.dravano.riderapp.data.repositories.OrderRepository;
import com.dravano.riderapp.data.repositories.PreferencesRepository;
import com.dravano.riderapp.data.repositories.PushServiceRepository;
import com.dravano.riderapp.data.repositories.PushedOrderRepository;
import com.dravano.riderapp.data.repositories.TasksRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PushNotificationManager_Factory implements Factory<PushNotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<PushServiceRepository> pushServiceRepositoryProvider;

  private final Provider<PushedOrderRepository> pushedOrderRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Supplies the dispatcher that is passed unchanged to the manager; which dispatcher it is
   * depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<LocationRepository> locationRespositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get, so building the factory touches none
   * of the dependencies.
   */
  public PushNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<PushServiceRepository> pushServiceRepositoryProvider,
      Provider<PushedOrderRepository> pushedOrderRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LocationRepository> locationRespositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.pushServiceRepositoryProvider = pushServiceRepositoryProvider;
    this.pushedOrderRepositoryProvider = pushedOrderRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.locationRespositoryProvider = locationRespositoryProvider;
  }

  @Override
  public PushNotificationManager get() {
    // Resolves the ten providers in argument order, Context first and the location repository
    // last, and returns a new manager each time; if any provider throws, no manager is built and
    // the exception propagates.
    return newInstance(contextProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get(), tasksRepositoryProvider.get(), pushServiceRepositoryProvider.get(), pushedOrderRepositoryProvider.get(), preferencesRepositoryProvider.get(), eventTrackerProvider.get(), dispatcherProvider.get(), locationRespositoryProvider.get());
  }

  public static PushNotificationManager_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<PushServiceRepository> pushServiceRepositoryProvider,
      Provider<PushedOrderRepository> pushedOrderRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LocationRepository> locationRespositoryProvider) {
    // Passes the providers straight through in constructor order; because all ten types differ, a
    // misordered argument fails to compile rather than wiring the wrong dependency.
    return new PushNotificationManager_Factory(contextProvider, userRepositoryProvider, orderRepositoryProvider, tasksRepositoryProvider, pushServiceRepositoryProvider, pushedOrderRepositoryProvider, preferencesRepositoryProvider, eventTrackerProvider, dispatcherProvider, locationRespositoryProvider);
  }

  public static PushNotificationManager newInstance(Context context,
      UserRepository userRepository, OrderRepository orderRepository,
      TasksRepository tasksRepository, PushServiceRepository pushServiceRepository,
      PushedOrderRepository pushedOrderRepository, PreferencesRepository preferencesRepository,
      EventTracker eventTracker, CoroutineDispatcher dispatcher,
      LocationRepository locationRespository) {
    // Parameter order here must match the PushNotificationManager constructor, which get relies on
    // when it forwards the resolved values.
    return new PushNotificationManager(context, userRepository, orderRepository, tasksRepository, pushServiceRepository, pushedOrderRepository, preferencesRepository, eventTracker, dispatcher, locationRespository);
  }
}

/*
 * Produces ShiftViewModel objects from seven injected providers: the shift, tasks, location,
 * shared, resources and user repositories plus an EventTracker. The constructor or the static
 * create keeps the providers, and get() resolves all seven in one pass. It passes them to
 * newInstance, which constructs a new view model on every call. The factory holds no other state,
 * so whether two view models share a repository depends only on what each provider returns.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.LocationRepository;
import com.dravano.riderapp.data.repositories.ResourcesRepository;
import com.dravano.riderapp.data.repositories.SharedRepository;
import com.dravano.riderapp.data.repositories.ShiftRepository;
import com.dravano.riderapp.data.repositories.TasksRepository;
import com.dravano.riderapp.data.repositories.UserRepository;
import com.dravano.riderapp.helper.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShiftViewModel_Factory implements Factory<ShiftViewModel> {
  /**
   * Provider fields are final and read only inside get(), so the set of dependencies is fixed once
   * the factory exists.
   */
  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * No provider is called or null-checked here; a null one fails with a NullPointerException only
   * when get() runs.
   */
  public ShiftViewModel_Factory(Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ShiftViewModel get() {
    // The seven providers are queried left to right in the order written; a throwing provider
    // stops the rest and no ShiftViewModel is created.
    return newInstance(shiftRepositoryProvider.get(), tasksRepositoryProvider.get(), locationRepositoryProvider.get(), sharedRepositoryProvider.get(), resourcesRepositoryProvider.get(), userRepositoryProvider.get(), eventTrackerProvider.get());
  }

  public static ShiftViewModel_Factory create(Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ShiftViewModel_Factory(shiftRepositoryProvider, tasksRepositoryProvider, locationRepositoryProvider, sharedRepositoryProvider, resourcesRepositoryProvider, userRepositoryProvider, eventTrackerProvider);
  }

  /**
   * Every parameter has its own type, so passing the repositories in the wrong order fails to
   * compile instead of silently swapping them.
   */
  public static ShiftViewModel newInstance(ShiftRepository shiftRepository,
      TasksRepository tasksRepository, LocationRepository locationRepository,
      SharedRepository sharedRepository, ResourcesRepository resourcesRepository,
      UserRepository userRepository, EventTracker eventTracker) {
    return new ShiftViewModel(shiftRepository, tasksRepository, locationRepository, sharedRepository, resourcesRepository, userRepository, eventTracker);
  }
}

/*
 * Produces TasksViewModel objects from providers for the tasks and location repositories; get()
 * resolves both, tasks first, and newInstance constructs a new view model from them each time.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.LocationRepository;
import com.dravano.riderapp.data.repositories.TasksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksViewModel_Factory implements Factory<TasksViewModel> {
  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Only stores the two providers; neither is called until get(), so a null provider fails there
   * rather than here.
   */
  public TasksViewModel_Factory(Provider<TasksRepository> tasksRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public TasksViewModel get() {
    return newInstance(tasksRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static TasksViewModel_Factory create(Provider<TasksRepository> tasksRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new TasksViewModel_Factory(tasksRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both repositories.
   */
  public static TasksViewModel newInstance(TasksRepository tasksRepository,
      LocationRepository locationRepository) {
    return new TasksViewModel(tasksRepository, locationRepository);
  }
}

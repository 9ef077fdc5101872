/*
 * Creates HelpViewModel instances from five repositories for rider status, tasks, users, shifts
 * and shared data, each supplied through its own provider. The constructor and create only store
 * the providers, so building the factory requests nothing. get resolves all five in field order
 * and passes them to newInstance, which calls the view model constructor in that same order.
 * Whenever the constructor's parameters change, the fields, both factory signatures and
 * newInstance must be kept aligned with it.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.RiderStatusRepository;
import com.dravano.riderapp.data.repositories.SharedRepository;
import com.dravano.riderapp.data.repositories.ShiftRepository;
import com.dravano.riderapp.data.repositories.TasksRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<RiderStatusRepository> riderStatusRepositoryProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  public HelpViewModel_Factory(Provider<RiderStatusRepository> riderStatusRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider) {
    this.riderStatusRepositoryProvider = riderStatusRepositoryProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public HelpViewModel get() {
    // Each call asks every provider again and constructs a distinct view model, and a provider
    // that throws aborts the call before later providers are invoked.
    return newInstance(riderStatusRepositoryProvider.get(), tasksRepositoryProvider.get(), userRepositoryProvider.get(), shiftRepositoryProvider.get(), sharedRepositoryProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<RiderStatusRepository> riderStatusRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new HelpViewModel_Factory(riderStatusRepositoryProvider, tasksRepositoryProvider, userRepositoryProvider, shiftRepositoryProvider, sharedRepositoryProvider);
  }

  public static HelpViewModel newInstance(RiderStatusRepository riderStatusRepository,
      TasksRepository tasksRepository, UserRepository userRepository,
      ShiftRepository shiftRepository, SharedRepository sharedRepository) {
    // Callers that already hold all five repositories can use this directly, bypassing the
    // providers entirely.
    return new HelpViewModel(riderStatusRepository, tasksRepository, userRepository, shiftRepository, sharedRepository);
  }
}

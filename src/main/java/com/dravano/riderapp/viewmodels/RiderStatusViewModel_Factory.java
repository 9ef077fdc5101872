/*
 * Creates RiderStatusViewModel objects for Dagger. The view model needs five repositories: rider
 * status, problem, shift, user and tasks, each behind its own provider. The providers are stored
 * once. Each get resolves all five in that order and passes them to newInstance, which is the only
 * place the view model constructor is called. Adding or reordering a dependency means changing the
 * fields, both constructors, get and newInstance together.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.ProblemRepository;
import com.dravano.riderapp.data.repositories.RiderStatusRepository;
import com.dravano.riderapp.data.repositories.ShiftRepository;
import com.dravano.riderapp.data.repositories.TasksRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiderStatusViewModel_Factory implements Factory<RiderStatusViewModel> {
  /**
   * The RiderStatusRepository provider, passed as the first constructor argument. The remaining
   * providers follow in the order they are declared.
   */
  private final Provider<RiderStatusRepository> repositoryProvider;

  private final Provider<ProblemRepository> problemRepositoryProvider;

  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  public RiderStatusViewModel_Factory(Provider<RiderStatusRepository> repositoryProvider,
      Provider<ProblemRepository> problemRepositoryProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider) {
    // Each field is final and assigned exactly once here, so the set of providers cannot change
    // after construction.
    this.repositoryProvider = repositoryProvider;
    this.problemRepositoryProvider = problemRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
  }

  @Override
  public RiderStatusViewModel get() {
    // Arguments are resolved left to right, rider status first and tasks last. If one provider
    // throws, the later ones are never asked and no view model is returned.
    return newInstance(repositoryProvider.get(), problemRepositoryProvider.get(), shiftRepositoryProvider.get(), userRepositoryProvider.get(), tasksRepositoryProvider.get());
  }

  public static RiderStatusViewModel_Factory create(
      Provider<RiderStatusRepository> repositoryProvider,
      Provider<ProblemRepository> problemRepositoryProvider,
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider) {
    // Mirrors the constructor argument for argument, giving callers a static way to build the
    // factory.
    return new RiderStatusViewModel_Factory(repositoryProvider, problemRepositoryProvider, shiftRepositoryProvider, userRepositoryProvider, tasksRepositoryProvider);
  }

  /**
   * The order here fixes how get must pass its arguments. All five types are distinct, so a
   * misplaced argument fails type checking instead of reaching the wrong parameter.
   */
  public static RiderStatusViewModel newInstance(RiderStatusRepository repository,
      ProblemRepository problemRepository, ShiftRepository shiftRepository,
      UserRepository userRepository, TasksRepository tasksRepository) {
    return new RiderStatusViewModel(repository, problemRepository, shiftRepository, userRepository, tasksRepository);
  }
}

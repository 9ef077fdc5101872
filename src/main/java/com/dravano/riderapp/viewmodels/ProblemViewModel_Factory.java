/*
 * Builds ProblemViewModel objects for Dagger from three providers: a ProblemRepository, a
 * RiderStatusRepository and a UserRepository. The constructor or create stores them. Each get
 * resolves all three in that order and passes them to newInstance, the single call site of the
 * view model constructor, so every call yields a separate view model.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.ProblemRepository;
import com.dravano.riderapp.data.repositories.RiderStatusRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProblemViewModel_Factory implements Factory<ProblemViewModel> {
  /**
   * Holds the ProblemRepository provider, which get passes as the view model's first argument.
   */
  private final Provider<ProblemRepository> repositoryProvider;

  private final Provider<RiderStatusRepository> riderStatusRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProblemViewModel_Factory(Provider<ProblemRepository> repositoryProvider,
      Provider<RiderStatusRepository> riderStatusRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.riderStatusRepositoryProvider = riderStatusRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProblemViewModel get() {
    // Resolved left to right: problem, rider status, then user. If any provider throws, those
    // after it are skipped and nothing is built.
    return newInstance(repositoryProvider.get(), riderStatusRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ProblemViewModel_Factory create(Provider<ProblemRepository> repositoryProvider,
      Provider<RiderStatusRepository> riderStatusRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProblemViewModel_Factory(repositoryProvider, riderStatusRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Parameter order matches the view model constructor. All three types differ, so a swap is a
   * type error.
   */
  public static ProblemViewModel newInstance(ProblemRepository repository,
      RiderStatusRepository riderStatusRepository, UserRepository userRepository) {
    return new ProblemViewModel(repository, riderStatusRepository, userRepository);
  }
}

/*
 * Supplies EarningsDetailViewModel instances built from an EarningsRepository and a
 * UserRepository, both held as providers, with get resolving them and newInstance running the
 * constructor.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.EarningsRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningsDetailViewModel_Factory implements Factory<EarningsDetailViewModel> {
  private final Provider<EarningsRepository> earningsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EarningsDetailViewModel_Factory(Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.earningsRepositoryProvider = earningsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EarningsDetailViewModel get() {
    // The earnings provider is invoked before the user provider because Java evaluates arguments
    // left to right, and the factory keeps neither result.
    return newInstance(earningsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static EarningsDetailViewModel_Factory create(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EarningsDetailViewModel_Factory(earningsRepositoryProvider, userRepositoryProvider);
  }

  public static EarningsDetailViewModel newInstance(EarningsRepository earningsRepository,
      UserRepository userRepository) {
    // Callers that already hold both repositories can call this directly and skip the providers,
    // and get relies on it so that construction lives in one place.
    return new EarningsDetailViewModel(earningsRepository, userRepository);
  }
}

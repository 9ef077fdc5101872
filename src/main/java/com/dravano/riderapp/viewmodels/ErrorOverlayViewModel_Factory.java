/*
 * Produces ErrorOverlayViewModel instances from a UserRepository provider, with get resolving the
 * provider and newInstance performing the construction.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorOverlayViewModel_Factory implements Factory<ErrorOverlayViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ErrorOverlayViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ErrorOverlayViewModel get() {
    // Each call produces a new overlay view model, and whether they share one repository depends
    // on the provider's binding, not on this factory.
    return newInstance(userRepositoryProvider.get());
  }

  public static ErrorOverlayViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ErrorOverlayViewModel_Factory(userRepositoryProvider);
  }

  public static ErrorOverlayViewModel newInstance(UserRepository userRepository) {
    return new ErrorOverlayViewModel(userRepository);
  }
}

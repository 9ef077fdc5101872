/*
 * Produces AppSupportViewModel instances around a UserRepository obtained from a stored provider,
 * with create building the factory, get resolving the provider and newInstance invoking the
 * constructor.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSupportViewModel_Factory implements Factory<AppSupportViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppSupportViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppSupportViewModel get() {
    // The provider is consulted on each call rather than once when the factory is built, so each
    // view model gets whatever the provider returns at that moment.
    return newInstance(userRepositoryProvider.get());
  }

  public static AppSupportViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AppSupportViewModel_Factory(userRepositoryProvider);
  }

  public static AppSupportViewModel newInstance(UserRepository userRepository) {
    return new AppSupportViewModel(userRepository);
  }
}

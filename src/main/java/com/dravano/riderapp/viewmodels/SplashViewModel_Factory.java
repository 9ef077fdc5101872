/*
 * Produces SplashViewModel objects from four injected providers for the preferences, user, shared
 * and pushed-order repositories. The providers are kept from the constructor or the static create.
 * Each get() pulls one value from each provider before newInstance constructs a new view model, so
 * repeated get() calls never hand back the same view model.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.PreferencesRepository;
import com.dravano.riderapp.data.repositories.PushedOrderRepository;
import com.dravano.riderapp.data.repositories.SharedRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<PushedOrderRepository> pushedOrderRepositoryProvider;

  public SplashViewModel_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<PushedOrderRepository> pushedOrderRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.pushedOrderRepositoryProvider = pushedOrderRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are consulted in field order, preferences first and pushed orders last; an
    // exception from any of them aborts the call before construction.
    return newInstance(preferencesRepositoryProvider.get(), userRepositoryProvider.get(), sharedRepositoryProvider.get(), pushedOrderRepositoryProvider.get());
  }

  /**
   * Same effect as the public constructor; the providers are stored as given and not invoked until
   * get().
   */
  public static SplashViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<PushedOrderRepository> pushedOrderRepositoryProvider) {
    return new SplashViewModel_Factory(preferencesRepositoryProvider, userRepositoryProvider, sharedRepositoryProvider, pushedOrderRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already own the four repositories.
   */
  public static SplashViewModel newInstance(PreferencesRepository preferencesRepository,
      UserRepository userRepository, SharedRepository sharedRepository,
      PushedOrderRepository pushedOrderRepository) {
    return new SplashViewModel(preferencesRepository, userRepository, sharedRepository, pushedOrderRepository);
  }
}

/*
 * Produces SettingsViewModel objects from three injected providers for the user, resources and
 * preferences repositories. The providers are stored once, through either the constructor or the
 * static create. Each get() then asks every provider for a value and hands the three results to
 * newInstance, which always constructs a fresh view model.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.PreferencesRepository;
import com.dravano.riderapp.data.repositories.ResourcesRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SettingsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order; if one
    // throws, the rest are skipped and nothing is built.
    return newInstance(userRepositoryProvider.get(), resourcesRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SettingsViewModel_Factory(userRepositoryProvider, resourcesRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Builds the view model from repositories the caller already holds, with no provider involved.
   */
  public static SettingsViewModel newInstance(UserRepository userRepository,
      ResourcesRepository resourcesRepository, PreferencesRepository preferencesRepository) {
    return new SettingsViewModel(userRepository, resourcesRepository, preferencesRepository);
  }
}

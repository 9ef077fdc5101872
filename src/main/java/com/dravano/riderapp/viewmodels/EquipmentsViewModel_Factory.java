/*
 * Creates EquipmentsViewModel instances from user, resources and preferences repositories held
 * behind three providers. create and the constructor only store the providers. get resolves each
 * one at call time and delegates to newInstance, which calls the view model constructor with the
 * repositories in that same order.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.PreferencesRepository;
import com.dravano.riderapp.data.repositories.ResourcesRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentsViewModel_Factory implements Factory<EquipmentsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public EquipmentsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public EquipmentsViewModel get() {
    // Each call resolves the providers afresh and constructs a new view model, so nothing from one
    // instance carries into the next through this factory.
    return newInstance(userRepositoryProvider.get(), resourcesRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static EquipmentsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new EquipmentsViewModel_Factory(userRepositoryProvider, resourcesRepositoryProvider, preferencesRepositoryProvider);
  }

  public static EquipmentsViewModel newInstance(UserRepository userRepository,
      ResourcesRepository resourcesRepository, PreferencesRepository preferencesRepository) {
    // This is the only place this factory calls the view model constructor, so changing its
    // parameters needs matching edits here, in get and in the fields.
    return new EquipmentsViewModel(userRepository, resourcesRepository, preferencesRepository);
  }
}

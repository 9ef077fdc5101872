/*
 * Builds HomeViewModel instances from user, shared and resources repositories held behind three
 * providers, with get resolving them per call and newInstance running the constructor.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.ResourcesRepository;
import com.dravano.riderapp.data.repositories.SharedRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public HomeViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments resolve left to right, user repository first and resources repository last, and
    // the factory keeps none of the results, so every call yields a new view model.
    return newInstance(userRepositoryProvider.get(), sharedRepositoryProvider.get(), resourcesRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    // This static helper does the same as the public constructor and likewise resolves no
    // provider.
    return new HomeViewModel_Factory(userRepositoryProvider, sharedRepositoryProvider, resourcesRepositoryProvider);
  }

  public static HomeViewModel newInstance(UserRepository userRepository,
      SharedRepository sharedRepository, ResourcesRepository resourcesRepository) {
    // Parameter order matches the constructor, and the three distinct types mean any reordering
    // fails to compile.
    return new HomeViewModel(userRepository, sharedRepository, resourcesRepository);
  }
}

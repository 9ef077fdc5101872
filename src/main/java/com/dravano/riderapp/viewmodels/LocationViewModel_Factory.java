/*
 * Builds LocationViewModel objects for Dagger from two stored providers, one for
 * LocationRepository and one for UserRepository. The constructor or the static create method
 * stores the providers. Each get call then resolves both providers and passes the results to
 * newInstance, which is the only place the view model constructor is called.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.LocationRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  /**
   * Set once in the constructor and read only in get, so every view model this factory builds
   * takes its repository from the same provider.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LocationViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LocationViewModel get() {
    // Java evaluates arguments left to right, so the location repository is requested before the
    // user repository. A new view model is returned on every call.
    return newInstance(locationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LocationViewModel_Factory(locationRepositoryProvider, userRepositoryProvider);
  }

  public static LocationViewModel newInstance(LocationRepository locationRepository,
      UserRepository userRepository) {
    return new LocationViewModel(locationRepository, userRepository);
  }
}

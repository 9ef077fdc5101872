/*
 * Produces HotspotViewModel instances from user, tasks, location, QR-code and preferences
 * repositories, each held behind its own provider. The constructor and create only capture the
 * providers. get resolves all five at call time and forwards them to newInstance, the single
 * construction point, which passes them to the view model constructor in the same order. The
 * QrCodeRepository travels under the scannerRepository names throughout, so those names and that
 * type refer to the same dependency.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.LocationRepository;
import com.dravano.riderapp.data.repositories.PreferencesRepository;
import com.dravano.riderapp.data.repositories.QrCodeRepository;
import com.dravano.riderapp.data.repositories.TasksRepository;
import com.dravano.riderapp.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotspotViewModel_Factory implements Factory<HotspotViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Holds the QrCodeRepository provider, and although the field name differs from the type, its
   * value is what goes into the fourth constructor position.
   */
  private final Provider<QrCodeRepository> scannerRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public HotspotViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<QrCodeRepository> scannerRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.scannerRepositoryProvider = scannerRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public HotspotViewModel get() {
    // Each call invokes all five providers left to right and builds a fresh view model, and if a
    // provider throws, the later ones are not invoked and nothing is constructed.
    return newInstance(userRepositoryProvider.get(), tasksRepositoryProvider.get(), locationRepositoryProvider.get(), scannerRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static HotspotViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<QrCodeRepository> scannerRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new HotspotViewModel_Factory(userRepositoryProvider, tasksRepositoryProvider, locationRepositoryProvider, scannerRepositoryProvider, preferencesRepositoryProvider);
  }

  public static HotspotViewModel newInstance(UserRepository userRepository,
      TasksRepository tasksRepository, LocationRepository locationRepository,
      QrCodeRepository scannerRepository, PreferencesRepository preferencesRepository) {
    return new HotspotViewModel(userRepository, tasksRepository, locationRepository, scannerRepository, preferencesRepository);
  }
}

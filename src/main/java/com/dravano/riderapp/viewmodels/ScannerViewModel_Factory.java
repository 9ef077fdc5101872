/*
 * Builds ScannerViewModel objects for Dagger from eight providers. Seven supply the QR code,
 * tasks, user, pushed order, push service and location repositories plus an EventTracker. The
 * eighth supplies a kotlinx CoroutineDispatcher. The constructor or create stores the eight
 * providers. Each get resolves all of them in declaration order and passes them to newInstance,
 * the sole call site of the view model constructor, so every call yields a distinct view model. A
 * new dependency has to be added in the same position in the fields, both constructors, get and
 * newInstance.
 */
package com.dravano.riderapp.viewmodels;

import com.dravano.riderapp.data.repositories.LocationRepository;
import com.dravano.riderapp.data.repositories.PushServiceRepository;
import com.dravano.riderapp.data.repositories.PushedOrderRepository;
import com.dravano.riderapp.data.repositories.QrCodeRepository;
import com.dravano.riderapp.data.repositories.TasksRepository;
import com.dravano.riderapp.data.repositories.UserRepository;
import com.dravano.riderapp.helper.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ScannerViewModel_Factory implements Factory<ScannerViewModel> {
  /**
   * First of eight final provider fields. They are declared in the same order as the view model
   * constructor parameters, which get relies on when it resolves them.
   */
  private final Provider<QrCodeRepository> qrCodeRepositoryProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PushedOrderRepository> pushedOrderRepositoryProvider;

  private final Provider<PushServiceRepository> pushServiceRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * The dispatcher is injected like the repositories, through its own provider, and is passed last
   * to the view model. Which dispatcher arrives depends on the binding that supplies this
   * provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ScannerViewModel_Factory(Provider<QrCodeRepository> qrCodeRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushedOrderRepository> pushedOrderRepositoryProvider,
      Provider<PushServiceRepository> pushServiceRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // All eight fields are assigned once here and never changed, so every view model built by this
    // factory draws from the same providers.
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushedOrderRepositoryProvider = pushedOrderRepositoryProvider;
    this.pushServiceRepositoryProvider = pushServiceRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ScannerViewModel get() {
    // Java evaluates these arguments left to right, from the QR code repository to the dispatcher.
    // An exception from any provider stops the later ones from being asked and leaves no view
    // model built.
    return newInstance(qrCodeRepositoryProvider.get(), tasksRepositoryProvider.get(), userRepositoryProvider.get(), pushedOrderRepositoryProvider.get(), pushServiceRepositoryProvider.get(), eventTrackerProvider.get(), locationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ScannerViewModel_Factory create(
      Provider<QrCodeRepository> qrCodeRepositoryProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushedOrderRepository> pushedOrderRepositoryProvider,
      Provider<PushServiceRepository> pushServiceRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Takes the same eight providers in the same order as the constructor, as a static entry
    // point.
    return new ScannerViewModel_Factory(qrCodeRepositoryProvider, tasksRepositoryProvider, userRepositoryProvider, pushedOrderRepositoryProvider, pushServiceRepositoryProvider, eventTrackerProvider, locationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Callers that already have all eight dependencies can build the view model here directly. Every
   * parameter type differs, so a swap is rejected by type checking.
   */
  public static ScannerViewModel newInstance(QrCodeRepository qrCodeRepository,
      TasksRepository tasksRepository, UserRepository userRepository,
      PushedOrderRepository pushedOrderRepository,
      PushServiceRepository pushServiceRepository, EventTracker eventTracker,
      LocationRepository locationRepository, CoroutineDispatcher dispatcher) {
    return new ScannerViewModel(qrCodeRepository, tasksRepository, userRepository, pushedOrderRepository, pushServiceRepository, eventTracker, locationRepository, dispatcher);
  }
}

/*
 * Supplies DropShiftViewModel instances for dependency injection by taking a ShiftRepository, an
 * EventTracker and a UserRepository from their providers and passing them to the view model's
 * constructor. create wraps the three providers in a factory, get resolves them on each call, and
 * newInstance builds the view model from values already in hand.
 */
package com.dravano.riderapp.dropshift.viewModels;

import com.dravano.riderapp.data.repositories.ShiftRepository;
import com.dravano.riderapp.data.repositories.UserRepository;
import com.dravano.riderapp.helper.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DropShiftViewModel_Factory implements Factory<DropShiftViewModel> {
  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DropShiftViewModel_Factory(Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DropShiftViewModel get() {
    // Each call asks every provider again and returns a new view model; the arguments are fetched
    // left to right, shift repository first.
    return newInstance(shiftRepositoryProvider.get(), eventTrackerProvider.get(), userRepositoryProvider.get());
  }

  public static DropShiftViewModel_Factory create(
      Provider<ShiftRepository> shiftRepositoryProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DropShiftViewModel_Factory(shiftRepositoryProvider, eventTrackerProvider, userRepositoryProvider);
  }

  /**
   * The three parameter types all differ, so the compiler rejects any swap of arguments against
   * the constructor.
   */
  public static DropShiftViewModel newInstance(ShiftRepository shiftRepository,
      EventTracker eventTracker, UserRepository userRepository) {
    return new DropShiftViewModel(shiftRepository, eventTracker, userRepository);
  }
}

/*
 * Builds EventTracker objects for injection from a FirebaseAnalytics instance and a Boolean flag
 * named isLoggingEnabled, each taken from its own provider on every get call.
 */
package com.dravano.riderapp.helper;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTracker_Factory implements Factory<EventTracker> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<Boolean> isLoggingEnabledProvider;

  public EventTracker_Factory(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<Boolean> isLoggingEnabledProvider) {
    this.analyticsProvider = analyticsProvider;
    this.isLoggingEnabledProvider = isLoggingEnabledProvider;
  }

  @Override
  public EventTracker get() {
    return newInstance(analyticsProvider.get(), isLoggingEnabledProvider.get());
  }

  public static EventTracker_Factory create(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<Boolean> isLoggingEnabledProvider) {
    return new EventTracker_Factory(analyticsProvider, isLoggingEnabledProvider);
  }

  /**
   * The flag parameter is a primitive boolean, so get unboxes the provider's Boolean and a null
   * from that provider would throw NullPointerException.
   */
  public static EventTracker newInstance(FirebaseAnalytics analytics, boolean isLoggingEnabled) {
    return new EventTracker(analytics, isLoggingEnabled);
  }
}
